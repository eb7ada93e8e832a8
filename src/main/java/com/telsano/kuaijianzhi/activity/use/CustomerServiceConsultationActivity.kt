/*
 * Lets the user write a support question, attach up to three images, and send it all as chat
 * messages to a support contact. Picked images go to the presenter's saveThenUpload. The callbacks
 * showUserInfo and showNotice rebuild imgList, which backs the adapter and ends with an empty
 * "add" cell while fewer than three images are attached. Submitting checks the text, asks the
 * presenter for the support contact and opens the chat through openCustomerService. It then sends
 * the text first and the image URLs second, and finishes the activity stack this screen pushed
 * itself onto.
 */
package com.telsano.kuaijianzhi.activity.use

import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import app.activity2.ActivityStack
import app.adapter.FeedBackImgAdapter
import app.presenter.FileUploadPresenter
import app.util.AppEnvironment
import app.util.GlideImageEngine
import app.helper.UriPathUtils
import app.view.CustomerServiceView
import chat.ChatMessageHelper
import chat.im.CustomerServiceOpener
import chat.im.ImageSender
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.vb.BaseBackVBActivity
import com.telsano.kuaijianzhi.databinding.ActivityCustomerServiceConsultationBinding
import com.telsano.kuaijianzhi.model.been.FeedBackImgBeen
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen
import helper.PermissionView
import app.util.view.setOnClick

/**
 * 客服咨询
 */
class CustomerServiceConsultationActivity : BaseBackVBActivity<ActivityCustomerServiceConsultationBinding, CustomerServiceView, FileUploadPresenter>(),
    CustomerServiceView, ImageSender, CustomerServiceOpener, PermissionView {

    override fun createPresenter() = FileUploadPresenter()


    private var adapter: FeedBackImgAdapter? = null

    /**
     * 选择的图片
     */
    private val keyList = mutableListOf<String>()
    /**
     * Positions in the click callback index into this list, so every rebuild replaces it together
     * with adapter.setList, as showUserInfo and showNotice do.
     */
    private var imgList = mutableListOf<FeedBackImgBeen>()

    override fun initViews() {
        super.initViews()
        setTitleText("客服咨询")
        // Registered here so that onCustomerOpenedSuccess can close it through finishActivityStack
        // after sending.
        ActivityStack.getInstance().pushActivity(this)
        binding?.run {
            val gridLayoutManager = GridLayoutManager(hostContext, 3)
            adapter = FeedBackImgAdapter()
            adapter?.addChildClickViewIds(R.id.llChoiceIcon, R.id.ivChoicePic, R.id.ivDeleteChoicePic)
            rvCusConsultationImg.layoutManager = gridLayoutManager
            rvCusConsultationImg.adapter = adapter
            /**
             * 添加图片
             */
            var img = FeedBackImgBeen()
            // This empty bean is the "add image" cell; below, any entry with an empty imgUrl is
            // treated as this placeholder.
            imgList.add(img)
            adapter?.addData(imgList)
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.llChoiceIcon -> {
                        // Without storage permission the gallery stays closed and only the
                        // permission prompt is shown.
                        if (AppEnvironment.hasStoragePermission(this@CustomerServiceConsultationActivity)){
                            // One image can be picked per click; the three-image cap comes from
                            // showUserInfo dropping the add cell once three images are present.
                            PictureSelector.create(this@CustomerServiceConsultationActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideImageEngine.getInstance())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        uploadPickedMedia(result)
                                    }

                                    override fun onCancel() {

                                    }

                                })
                        }else{
                            showPermissionResult(this@CustomerServiceConsultationActivity) { }
                        }

                    }
                    R.id.ivChoicePic -> {

                    }
                    R.id.ivDeleteChoicePic -> {
                        val data = imgList[position]
                        val key = data.imgUrlKey
                        // Only asks the presenter to delete by key; the entry leaves the grid when
                        // showNotice is later called with that key.
                        presenter?.deleteFile(data.imgUrlKey)
                    }
                }
            }
            /**
             * 提交反馈
             */
            tvSubmit.setOnClick {
                val title = editCusConsultationTitle.text.toString()
                val questionExplain = editCusConsultationQuestionExplain.text.toString()
                if (TextUtils.isEmpty(title)){
                    showToast("请输入标题")
                }else{
                    // Checks run in order and stop at the first failure: a non-empty title of at
                    // least 5 characters, then a non-empty description of at least 10 characters.
                    // Only then is the support contact requested.
                    if (title.length < 5) {
                        showToast("标题内容不能小于5个字")
                    } else if (TextUtils.isEmpty(questionExplain)){
                        showToast("请输入问题的详细描述")
                    } else if (questionExplain.length < 10) {
                        showToast("详细描述不能少于10个字")
                    } else {
                        presenter?.loadCustomerId()
                    }
                }
                Unit
            }
        }
    }

    override fun showUserInfo( url: String, key: String) {
        var imgBeen = FeedBackImgBeen()
        imgBeen.imgUrl = url
        imgBeen.imgUrlKey = key
        // Example: with [A, add] and a new image B, the list becomes [A, add, B]. Filtering on
        // non-empty imgUrl gives [A, B], which is under three, so a fresh add cell is appended:
        // [A, B, add] and "2/3". A third image gives [A, B, C] with no add cell and "3/3".
        imgList.add(imgBeen)
        var validList = mutableListOf<FeedBackImgBeen>()
        imgList.forEach {
            if (!TextUtils.isEmpty(it.imgUrl)) {
                validList.add(it)
            }
        }
        if (validList.size >= 3) {
            adapter?.setList(validList)
            binding?.tvPicCount?.text = validList.size.toString() + "/3"
        } else {
            var feedBackImgBeen = FeedBackImgBeen()
            validList.add(feedBackImgBeen)
            // The placeholder was just appended, so the count leaves it out.
            binding?.tvPicCount?.text = (validList.size - 1).toString() + "/3"
            adapter?.setList(validList)
        }
        imgList.clear()
        imgList = validList
    }

    override fun showNotice(key: String) {
        var validList = mutableListOf<FeedBackImgBeen>()
        imgList.forEach {
            // One pass drops both the old placeholder and the entry with the matching key, then a
            // placeholder is re-added as in showUserInfo; deleting B from [A, B, C] gives [A, C,
            // add] and "2/3".
            if (!TextUtils.isEmpty(it.imgUrl) && !it.imgUrlKey.equals(key)) {
                validList.add(it)
            }
        }
        if (validList.size >= 3) {
            adapter?.setList(validList)
            binding?.tvPicCount?.text = validList.size.toString() + "/3"
        } else {
            var feedBackImgBeen = FeedBackImgBeen()
            validList.add(feedBackImgBeen)
            binding?.tvPicCount?.text = (validList.size - 1).toString() + "/3"
            adapter?.setList(validList)
        }
        imgList.clear()
        imgList = validList
    }

    private fun uploadPickedMedia(medias: ArrayList<LocalMedia>) {
        medias.forEach {
            // Media with a null or empty path are skipped.
            val path = it?.path?.let { path -> path } ?: ""
           if (!TextUtils.isEmpty(path)){
               var realPath = path
               if (path.startsWith("content://")) {
                   realPath = UriPathUtils.getPathFromUri(Uri.parse(it?.path), this)
               }
               presenter?.run {
                   saveThenUpload(this@CustomerServiceConsultationActivity, realPath,this@CustomerServiceConsultationActivity)
               }
           }
        }
    }



    override fun showCustomerId(customerUserIdDataBeen: CustomerUserIdDataBeen) {
        // onCustomerOpenedSuccess is passed as the callback, so messages are sent only after the
        // chat with the returned contact has been opened.
        openCustomerService(this,customerUserIdDataBeen,::onCustomerOpenedSuccess)
    }

    override fun showFailure(msg: String) {
        showToast(msg)
    }

    /**
     * 发送客服IM消息
     */
    private fun onCustomerOpenedSuccess(chatID: String, userId: String) {
        binding?.run {
            //发送客服咨询的内容
            var content = "用户ID: " + userId + "  " + "\n\n"  + "所遇问题：" + editCusConsultationTitle.text.toString() + " \n\n" + "问题描述：" + editCusConsultationQuestionExplain.text.toString()
            // The return inside run exits onCustomerOpenedSuccess entirely, so when no chat entry
            // is found nothing is sent and the screen stays open.
            var chatSingleDto = ChatMessageHelper.queryChatListEntry(chatID, userId)
            if (null == chatSingleDto) {
                return
            }
            // The text message goes first: user id, title and description, separated by blank
            // lines.
            sendMessage(
                chatID,
                "",
                chatSingleDto.targetId,
                chatSingleDto.chatUserNickName,
                content,
                false,
                false,
                chatSingleDto
            )
            // Collects image URLs, not keys, and skips the empty add placeholder.
            for (item in imgList) {
                if (!TextUtils.isEmpty(item.imgUrl)) {
                    keyList.add(item.imgUrl)
                }
            }
            //发送IM图片消息
            sendImageList(
                this@CustomerServiceConsultationActivity,
                keyList,
                chatID,
                "",
                chatSingleDto.targetId,
                chatSingleDto.chatUserNickName,
                false,
                chatSingleDto
            )
        }
        //关闭界面
        ActivityStack.getInstance().finishActivityStack()
    }
}
