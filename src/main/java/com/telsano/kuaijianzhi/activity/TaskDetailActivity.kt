/*
 * Shows one task's detail screen and runs the task taker's flow on it: accepting the task,
 * uploading step proof, submitting receipts, collecting, sharing and contacting the publisher. The
 * presenter does the remote work and calls back through the TaskDetailView overrides here. Those
 * callbacks rewrite shared state (recStatus, recId, canConcat, hasCollect, taskDetail) and restyle
 * the bottom buttons to match it. initToolbar must run first, because it binds every lateinit
 * view, reads the intent extras and then loads either the task or the preview draft. recStatus
 * decides what a tap on tvApplyTask does, and a Handler-driven countdown ticks once a second
 * toward the acceptance deadline.
 */
package com.telsano.kuaijianzhi.activity

import app.adapter.StepAdapter
import app.adapter.TaskDetailMoreAdapter
import app.adapter.TaskEvaluateAdapter
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.ChatMessageHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.pelverex.libcommon.been.bus.CollectionListRefreshBus
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.chat.ChatActivity
import com.telsano.kuaijianzhi.activity.task.PlayDoTaskVideoActivity
import com.telsano.kuaijianzhi.activity.use.PersonalPageActivity
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.TaskDetailBeen
import com.telsano.kuaijianzhi.model.TaskDetailDataBeen
import com.telsano.kuaijianzhi.model.TaskDetailStepBeen
import com.telsano.kuaijianzhi.model.UserInfoModel
import com.telsano.kuaijianzhi.model.been.SaveTaskBeen
import com.telsano.kuaijianzhi.model.been.SaveTaskHttpBeen
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.bus.AutoGiveUpTaskBus
import com.telsano.kuaijianzhi.model.bus.ReceiptListRefreshBus
import com.telsano.kuaijianzhi.model.bus.TaskFollowNumBus
import com.telsano.kuaijianzhi.model.bus.TaskPublishResultBus
import com.telsano.kuaijianzhi.model.bus.WeiXin
import com.telsano.kuaijianzhi.model.http.CreateImMsgHttpBeen
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskListBeen
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.task_detail_ev.TaskDetailEvPageBeen
import com.telsano.kuaijianzhi.utils.ext.setAutoLinkText
import com.telsano.kuaijianzhi.utils.ext.setColorSpan
import com.telsano.kuaijianzhi.utils.ext.setStyledSpanTextWithColor
import com.telsano.kuaijianzhi.widget.pop.ShareBottomKtPop
import de.hdodenhof.circleimageview.CircleImageView
import app.util.view.setOnClick
import app.helper.HtmlUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import helper.PermissionView
import app.share.ShareView
import app.share.WeChatView
import app.share.shareToQq
import app.share.shareToQzone
import app.share.shareToSession
import app.share.shareToTimeline
import app.presenter.TaskPresenter
import app.view.TaskDetailView
import app.util.AppEnvironment
import app.util.DurationLabels
import app.util.GlideImageEngine
import app.util.ImageLoader
import app.util.PopupDialogs
import app.util.TimeUtils
import app.util.ToastUtils2
import app.util.UserSession
import app.decor.CreditLevelCrownBuilder
import app.decor.SpaceItemDecoration
import java.io.File

/**
 * Implements WeChatView and ShareView by exposing the share fields and clients below as members,
 * so the share helper functions can read the target URL, title, summary and clients straight from
 * this activity.
 */
class TaskDetailActivity : BaseActivity<TaskDetailView, TaskPresenter>(), TaskDetailView, WeChatView, ShareView,
    View.OnClickListener, PermissionView {
    /**
     * Filled by openCamera with the capture file path and its FileProvider uri; both stay null
     * until the camera has been opened once.
     */
    private var photoPath: String? = null
    private var photoUri: Uri? = null
    /**
     * Tencent client created in initView and read back through shareClient by the QQ share
     * helpers.
     */
    private var chatHelper: com.tencent.tauth.Tencent? = null
    private var chatListener: com.tencent.tauth.IUiListener? = null
    private var wxApi: IWXAPI? = null
    /**
     * The three share texts start null and are filled only by showShareConfig, just before the
     * share dialog opens.
     */
    private var shareUrl: String? = null
    private var shareTitle: String? = null
    private var shareContent: String? = null

    override val summary: String?
        get() = shareContent

    fun setSummary(summary: String?) {
        shareContent = summary
    }

    override val title: String?
        get() = shareTitle

    fun setShareTitle(title: String?) {
        shareTitle = title
    }

    override val targetUrl: String?
        get() = shareUrl

    fun setTargetUrl(url: String?) {
        shareUrl = url
    }

    override val shareClient: com.tencent.tauth.Tencent?
        get() = chatHelper

    fun setShareClient(client: com.tencent.tauth.Tencent?) {
        chatHelper = client
    }

    override fun getWxApi(): IWXAPI? {
        return wxApi
    }

    override fun setWxApi(wxApi: IWXAPI?) {
        this.wxApi = wxApi
    }

    override val shareListener: com.tencent.tauth.IUiListener?
        get() = chatListener

    override fun setShareListener(listener: com.tencent.tauth.IUiListener?) {
        chatListener = listener
    }

    /**
     * Only a true result puts the button and steps back into the acceptable state through
     * resetTaskStatus; false leaves the screen untouched.
     */
    override fun setFavorite(add: Boolean) {
        if (add) {
            resetTaskStatus()
        }
    }

    //任务评价
    override fun showEvPage(taskDetailEvPageBeen: TaskDetailEvPageBeen) {
        // Loads evaluation pages the same way showTaskDetail does: page 1 replaces the adapter
        // list and later pages append to it. A null total or a total of 0 leaves the list as it
        // is. page, and on later pages list, are asserted non-null with !!.
        if (taskDetailEvPageBeen != null) {
            val page = taskDetailEvPageBeen.page!!
            if (page.total != null) {
                evTotal = page.total!!
                if (evTotal > 0) {
                    val taskDetailEvPageListBeans = page.list
                    if (evPageNo == 1) {
                        evPageAdapter!!.setList(taskDetailEvPageListBeans)
                    } else {
                        evPageAdapter!!.addData(taskDetailEvPageListBeans!!)
                    }
                }
            }
        }
    }

    override fun createPresenter(): TaskPresenter {
        return TaskPresenter()
    }

    //更多任务浏览
    override fun showTopTasks(indexTopTasks: MutableList<HomeIndexTopTaskListBeen>) {
        // An empty list hides the whole more-tasks block; otherwise the block is shown and the
        // adapter gets the new list.
        if (indexTopTasks.isEmpty()) {
            llMoreTask?.visibility = View.GONE
        } else {
            llMoreTask?.visibility = View.VISIBLE
            moreTaskAdapter?.setNewData(indexTopTasks)
            // The click listener is set again on every call and captures this call's list, so a
            // position always indexes the list now shown. Items with isEmptyTop set open nothing;
            // the others start a new TaskDetailActivity on top of this one, with the task id as
            // text.
            moreTaskAdapter?.setOnItemClickListener { adapter, view, position ->
                val beans = indexTopTasks[position]
                if (beans != null && !beans.isEmptyTop) {
                    val intent = Intent(context, TaskDetailActivity::class.java)
                    intent.putExtra(TASK_ID_KEY, "" + beans.taskId)
                    context.startActivity(intent)
                }
            }
        }
    }

    //取消收藏
    override fun setApplyEnabled(canApply: Boolean) {
        // Handles a removed collection. canApply is not read: hasCollect is always cleared and the
        // star icon redrawn. When this screen was opened with IsCollection, the collection list is
        // told to refresh so it drops the task.
        hasCollect = false
        updateCollectIcon()
        showToast3("")
        if (isCollection) {
            EventBus.getDefault().post(CollectionListRefreshBus())
        }
    }

    /**
     * Copied from each loaded detail and passed to PersonalPageActivity when the publisher's
     * avatar is tapped.
     */
    private var hasFollowHim = false
    /**
     * Set from the IsReceipt extra; when true, accepting or resetting the task posts
     * ReceiptListRefreshBus so the receipt list reloads.
     */
    var isReceipt = false

    override fun showDialog(imageUrl: String, imgKey: String) {
        // Attaches an upload result to the step chosen in onImageUpload; without a pending
        // uploadStep nothing happens. A key already on the step is deleted through the presenter
        // first, so a step holds one file at a time. If either the url or the key is empty, both
        // are cleared, so a step never keeps half an upload. uploadFileUrl is copied onto the step
        // as it is.
        if (uploadStep != null) {
            if (!TextUtils.isEmpty(uploadStep!!.upLoadKey)) {
                //有图片先删除图片
                presenter.deleteFile(uploadStep!!.upLoadKey)
                uploadStep!!.upLoadKey = ""
                uploadStep!!.upLoadImg = ""
            }
            uploadStep!!.upLoadImg = imageUrl
            uploadStep!!.upLoadKey = imgKey
            uploadStep!!.upLoadFileUrl = uploadFileUrl
            if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(imgKey)) {
                uploadStep!!.upLoadImg = ""
                uploadStep!!.upLoadKey = ""
            }
            // The adapter holds these same step objects, so a full refresh is enough to show the
            // new image.
            stepAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The share texts must be stored before showShareDialog, because the share helpers read them
     * back through targetUrl, summary and title.
     */
    override fun showShareConfig(data: ShareConfigDataBeen) {
        setTargetUrl(data.url)
        setSummary(data.content)
        setShareTitle(data.title)
        showShareDialog()
    }

    override fun setSubscribed(subscribed: Boolean) {
        // After a successful submission the countdown stops, recStatus becomes "100" and the
        // button turns grey and disabled. With "100", onUploadDelete ignores deletions and the
        // tvApplyTask branch of onClick does nothing, so nothing can be submitted twice from this
        // screen.
        if (subscribed) {
            countdownHandler?.removeCallbacks(countdownTask)
            surplusTime.visibility = View.GONE
            showToast3("提交成功，等待任务主审核")
            tvApplyTask.text = ""
            tvMessageBut.text = ""
            ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
            tvApplyTask.isEnabled = false
            tvApplyTask.setTextColor(resources.getColor(R.color.text_basic_black))
            tvApplyTask.setBackgroundResource(R.drawable.shape_text_gray_25)
            recStatus = "100"
        }
    }

    override fun showToast2(msg: String) {
        showToast3(msg)
    }

    override fun setReported(reported: Boolean) {
        // Only a true result continues. Users whose managerRole is "3" get the presenter's manager
        // tip; all others have submitTask called with recId, taskId and the current recStatus.
        if (reported) {
            if (userInfo?.managerRole == "3") {
                presenter.showManagerTip()
            } else {
                presenter.submitTask(recId ?: "", taskId ?: "", recStatus)
            }
        }
    }

    //接单结果
    override fun showCountdown(success: Boolean, recId: String, expireTime: Long) {
        // A successful acceptance sets canConcat so the publisher can be contacted. The server's
        // recId replaces the stored one, and recStatus "-1" routes the next tvApplyTask tap to
        // receipt submission. expireTime first goes into countdownSeconds; startCountdown
        // overwrites it with the seconds left only when the deadline is still ahead.
        if (success) {
            canConcat = true
            countdownSeconds = expireTime
            startCountdown(expireTime)
            showToast3("")
            this.recId = recId
            recStatus = "-1"
            tvApplyTask.text = ""
            tvMessageBut.text = ""
            ivChangeIcon.setImageResource(R.drawable.icon_msg_task_detail)
            tvApplyTask.setTextColor(resources.getColor(R.color.text_color_604e02))
            tvApplyTask.isEnabled = true
            tvApplyTask.setBackgroundResource(R.drawable.shape_text_red_25)
            // Every step is made clickable and tagged with the new status so the adapter offers
            // its input controls. Without loaded detail data there is nothing to update and the
            // screen closes.
            if (taskDetail != null && taskDetail!!.data != null) {
                for (bean in taskDetail!!.data.steps) {
                    bean.setOnClickStep(true)
                    bean.setRecStatus(recStatus)
                }
                // Keeping the step list unfocusable stops it from taking focus when it redraws, so
                // the enclosing NestedScrollView is not scrolled to it.
                rvStep.isFocusable = false
                rvStep.isFocusableInTouchMode = false
                stepAdapter!!.notifyDataSetChanged()
                if (isReceipt) {
                    EventBus.getDefault().post(ReceiptListRefreshBus())
                }
            } else {
                finish()
            }
        }
    }

    //安装下载的apk
    override fun showLink(apkFile: String) {
        // Opens the system installer for a downloaded APK path; an empty path is ignored.
        // runOnUiThread lets callers on any thread use it.
        if (TextUtils.isEmpty(apkFile)) {
            return
        }
        runOnUiThread {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        this,
                        "com.cd_moment.preferred_comment.task_provider.fileProvide",
                        File(apkFile)
                    ),
                    "application/vnd.android.package-archive"
                )
                startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.fromFile(File(apkFile)), "application/vnd.android.package-archive")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    fun onManagerRole() {
        presenter.showManagerTip()
    }

    override fun setRefreshing(success: Boolean) {
        // Only a successful publish from preview mode reaches here. The dialog's single button
        // notifies listeners through TaskPublishResultBus and then closes the screen.
        if (success) {
            PopupDialogs.showTipOneButDialog(
                mContext,
                "发布任务申请成功！"
            ) { finishAfterPublish() }
        }
    }

    private fun finishAfterPublish() {
        EventBus.getDefault().post(TaskPublishResultBus())
        finish()
    }

    //收藏成功
    override fun setEnabled(enabled: Boolean) {
        // Handles an added collection. enabled is not read: hasCollect becomes true, the star is
        // drawn filled, and the collection list refreshes when this screen was opened from it.
        hasCollect = true
        updateCollectIcon()
        showToast3("")
        if (isCollection) {
            EventBus.getDefault().post(CollectionListRefreshBus())
        }
    }

    //任务详情接口
    override fun showTaskDetail(taskDetailBeen: TaskDetailBeen) {
        //存储详情
        this.taskDetail = taskDetailBeen
        // Every delivered detail rebuilds the whole screen from scratch, so the page scrolls back
        // to the top first.
        nestSvDetail.scrollTo(0, 0)
        val data = taskDetailBeen.data
        // These ids and flags drive later taps: taskUserId and nickName feed the chat, recId the
        // receipt submission, hasCollect the star icon, and canConcat whether the publisher may be
        // contacted.
        taskUserId = data.userId
        recId = data.recId
        nickName = data.nickName
        hasCollect = data.isHasCollect
        taskId = data.taskId
        canConcat = data.isCanConcat
        tvTaskType.text = data.typeName
        tvTaskUserId.text = "" + taskUserId
        //creditLevel
        llCreditLevelCrown.removeAllViews()
        // The crown container is emptied just before, so repeated loads add exactly one level
        // view.
        llCreditLevelCrown.addView(
            CreditLevelCrownBuilder.createLevelView(
                this,
                data.levelMap,
                showAll = true
            )
        )
        //做任务步骤小贴士
        HtmlUtils.setHtmlText(tvDoTaskTipExplain, data.doTaskExplain)
        tvDoTaskVideo.visibility = if (data.isShowVideo) View.VISIBLE else View.GONE
        // Message code 1000 is queued on messageHandler with no delay; TaskMessageHandler handles
        // it on a later pass of its looper, after this method has returned.
        val msg = Message.obtain()
        msg.what = 1000
        messageHandler.sendMessageDelayed(msg, 0)
        if (data.taskingLimit != null) {
            when (data.taskingLimit) {
                "1" -> {}
                "2" -> {}
                "3" -> {}
                "4" -> {}
                "5" -> {}
            }
        }
        // The average review time arrives as a numeric string. Null counts as "0", and "0" or an
        // empty value is shown as a dash.
        var temporaryString = data.taskExamineAverageTime ?: "0"
        //审核时长
        if (!TextUtils.isEmpty(temporaryString) && "0" != temporaryString) {
            // Values above 60 are formatted by TimeUtils.formatDurationChinese, and smaller ones
            // are shown as they are. Either way the last two characters get the size-35 coloured
            // span. For example, "45" stays "45", and both of its digits are styled.
            val averageTime = if (temporaryString.toInt() > 60) {
                TimeUtils.formatDurationChinese(temporaryString.toLong()) + ""
            } else {
                temporaryString + ""
            }
            tvExamineAverageTime.setTextColor(Color.parseColor(if (temporaryString.toInt() > 180) "" else ""))
            tvExamineAverageTime.setStyledSpanTextWithColor(averageTime, averageTime.length - 2, averageTime.length, 35, R.color.text_color_xml_ff3d444d)
        } else {
            tvExamineAverageTime.text = "-"
        }

        //人均耗时
        temporaryString = if (data.recAverageTime.isNullOrEmpty()) "" else data.recAverageTime
        if (!TextUtils.isEmpty(temporaryString)) {
            if (temporaryString.toInt() > 60) {
                temporaryString = TimeUtils.formatDurationChinese(temporaryString.toLong()) + ""
            } else {
                temporaryString = temporaryString + ""
            }
            tvCapitaTime.setStyledSpanTextWithColor(temporaryString, temporaryString.length - 2, temporaryString.length, 35, R.color.text_color_xml_ff3d444d)
        } else {
            tvCapitaTime.text = "-"
        }

        //极速审核
        llFastExamine.visibility = View.VISIBLE
        // Levels 1 to 3 pick the promised fast-review window text, and 0 hides the block. Any
        // other value keeps the block visible with whatever explanation text it already had.
        when (data.fastExamine) {
            0 -> {
                llFastExamine.visibility = View.GONE
                tvFastExamineExplain.text = ""
            }
            1 -> tvFastExamineExplain.text = "已上架极速审核 | 15分钟内必审核"
            2 -> tvFastExamineExplain.text = "已上架极速审核 | 30分钟内必审核"
            3 -> tvFastExamineExplain.text = "已上架极速审核 | 60分钟内必审核"
        }
        // The normal review time shows only when fast review is off, so the two never appear
        // together.
        tvShTime.visibility =
            if (data.fastExamine == 0) View.VISIBLE else View.GONE

        //VIP标签
        if (UserSession.isVipRole(data.role)) {
            // The VIP mark is hidden with INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            ivVipMark.visibility = View.VISIBLE
            ivVipMark.setImageResource(UserSession.getVipIconForRole(data.role))
        } else {
            ivVipMark.visibility = View.INVISIBLE
        }
        //停止倒计时
        countdownHandler?.removeCallbacks(countdownTask)
        //收藏
        updateCollectIcon()
        // Any countdown from an earlier load has just been stopped. The button starts out disabled
        // on the red background, and each status case below re-enables it as needed. A missing
        // status keeps the previous recStatus, and an unlisted status leaves the button disabled.
        tvApplyTask.isEnabled = false
        tvApplyTask.setBackgroundResource(R.drawable.shape_text_red_25)
        surplusTime.visibility = View.GONE
        // Set true for "0", "-1" and "-8"; it is later handed to every step as its clickable flag.
        var isGoToMessage = false
        if (!TextUtils.isEmpty(data.recStatus)) {
            recStatus = data.recStatus
            // By effect: "0" and "1" enable accepting the task, and "-1" and "-8" enable
            // submission, with "-1" also resuming the countdown. "-2" and "-3" grey out and
            // disable the button.
            when (data.recStatus) {
                "0" -> {
                    tvApplyTask.text = "" + ""
                    ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
                    tvApplyTask.setTextColor(resources.getColor(R.color.text_color_604e02))
                    tvApplyTask.isEnabled = true
                    tvApplyTask.setBackgroundResource(R.drawable.shape_text_red_25)
                    isGoToMessage = true
                }
                "1" -> {
                    // "1" changes the labels and icon only for a logged-in user; a guest keeps the
                    // label set in initToolbar.
                    tvApplyTask.isEnabled = true
                    tvApplyTask.setBackgroundResource(R.drawable.shape_text_red_25)
                    if (UserSession.isLoggedIn()) {
                        tvApplyTask.text = "" + ""
                        tvMessageBut.text = ""
                        ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
                    }
                    tvApplyTask.setTextColor(resources.getColor(R.color.text_color_604e02))
                }
                "-1" -> {
                    tvApplyTask.text = "" + ""
                    tvMessageBut.text = ""
                    ivChangeIcon.setImageResource(R.drawable.icon_msg_task_detail)
                    tvApplyTask.setTextColor(resources.getColor(R.color.text_color_604e02))
                    tvApplyTask.isEnabled = true
                    tvApplyTask.setBackgroundResource(R.drawable.shape_text_red_25)

                    //开始倒计时
                    startCountdown(data.recExpireDate)
                    isGoToMessage = true
                }
                "-2" -> {
                    tvApplyTask.text = "" + ""
                    tvMessageBut.text = ""
                    ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
                    tvApplyTask.isEnabled = false
                    tvApplyTask.setTextColor(resources.getColor(R.color.text_basic_black))
                    tvApplyTask.setBackgroundResource(R.drawable.shape_text_gray_25)
                }
                "-3" -> {
                    tvApplyTask.text = "" + ""
                    tvMessageBut.text = ""
                    ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
                    tvApplyTask.isEnabled = false
                    tvApplyTask.setTextColor(resources.getColor(R.color.text_basic_black))
                    tvApplyTask.setBackgroundResource(R.drawable.shape_text_gray_25)
                }
                "-8" -> {
                    tvApplyTask.text = "" + ""
                    tvMessageBut.text = ""
                    ivChangeIcon.setImageResource(R.drawable.icon_msg_task_detail)
                    tvApplyTask.setTextColor(resources.getColor(R.color.text_color_604e02))
                    tvApplyTask.isEnabled = true
                    tvApplyTask.setBackgroundResource(R.drawable.shape_text_red_25)
                    isGoToMessage = true
                }
            }
        }
        // Either permission to contact or being a new user switches the secondary button to the
        // message icon, whatever the status.
        if (canConcat || isNewUser) {
            tvMessageBut.text = ""
            ivChangeIcon.setImageResource(R.drawable.icon_msg_task_detail)
        }

        //任务内容标题
        mTvTitle.text = data.taskTitle
        //任务标题
        tvTaskTitle.text = data.projectName
        //系统类型
        var s2 = ""
        when (data.osType) {
            "0" -> s2 = ""
            "1" -> s2 = ""
            "2" -> s2 = ""
        }
        tvOsType.text = "" + s2
        tvPrice.text = "" + data.singlePrice
        tvTaskNum.text = "" + data.taskNum
        // The listener captures this load's data, so it always copies the number of the task now
        // shown; a long click on the number copies it as well.
        tvTaskNumCopy.setOnClickListener {
            val cmb = context!!.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = data.taskNum
            ToastUtils2.showToast(context!!, "")
        }
        UserSession.setLongClickCopy(mContext, tvTaskNum, data.taskNum)
        tvSxNum.text = "" + data.remainCount
        // Only the last character of the accepted count gets the span. For example, a count of 128
        // styles just the 8.
        s2 = "${data.recCount}"
        tvFinishNum.setStyledSpanTextWithColor(s2, s2.length - 1, s2.length, 35, R.color.text_color_xml_ff3d444d)
        //任务时长
        temporaryString = data.taskingTime.let { DurationLabels.toMinuteDurationLabel(it) }
        // Preview mode shows examineTime raw. Otherwise the value goes through
        // DurationLabels.toLongDurationLabel, and the frequency label is filled from taskingLimit,
        // which preview skips.
        if (isPreview) {
            if (temporaryString.length > 2) {
                tvZdTime.setStyledSpanTextWithColor(temporaryString, temporaryString.length - 2, temporaryString.length, 35, R.color.text_color_xml_ff3d444d)
            } else {
                tvZdTime.setStyledSpanTextWithColor(temporaryString, temporaryString.length - 1, temporaryString.length, 35, R.color.text_color_xml_ff3d444d)
            }
            tvShTime.text = "" + data.examineTime
        } else {
            if (temporaryString.length > 2) {
                tvZdTime.setStyledSpanTextWithColor(temporaryString, temporaryString.length - 2, temporaryString.length, 35, R.color.text_color_xml_ff3d444d)
            } else {
                tvZdTime.setStyledSpanTextWithColor(temporaryString, temporaryString.length - 1, temporaryString.length, 35, R.color.text_color_xml_ff3d444d)
            }
            //审核时长
            tvShTime.text = "" + DurationLabels.toLongDurationLabel(data.examineTime) + ""
            DurationLabels.setFrequencyLabel(tvTaskTimeLimit, data.taskingLimit)
        }
        //S 上级任务
        if (data.childTaskObj == null) {
            llSuperiorTask.visibility = View.GONE
            cardSuperiorTask.visibility = View.GONE
        } else {
            llSuperiorTask.visibility = View.VISIBLE
            cardSuperiorTask.visibility = View.VISIBLE
            val childTaskObjBeen = data.childTaskObj
            ImageLoader.loadImage(this, childTaskObjBeen.headImg, taskChildIvHeader)
            taskChildTitle.text = childTaskObjBeen.title
            tvTaskChildSinglePrice.text = childTaskObjBeen.singlePrice.toString()
            tvTaskChildType.text = childTaskObjBeen.typeName ?: ""
            tvTaskChildProjectName.text = childTaskObjBeen.projectName
            s2 = "${childTaskObjBeen.recCount}"
            // The colour span covers all but the last three characters of the count. For example,
            // "1500" colours only the leading "1".
            tvTaskChildRecCount.setColorSpan(s2, 0, s2.length - 3, Color.parseColor(""))
            // A remaining count of 0 gets its own text instead of the number.
            if (childTaskObjBeen.remainCount == 0) {
                tvTaskChildRemainCount.text = ""
            } else {
                tvTaskChildRemainCount.text = "" + childTaskObjBeen.remainCount
            }
            llSuperiorTask.setOnClick {
                val intent = Intent(this@TaskDetailActivity, TaskDetailActivity::class.java)
                intent.putExtra(TASK_ID_KEY, childTaskObjBeen.id.toString())
                startActivity(intent)
            }
        }
        HtmlUtils.setHtmlText(tvRemark, data.remarks)
        tvRemark.setAutoLinkText(data.remarks ?: "")
        //S 关注任务发布者状态
        hasFollowHim = data.isHasFollowHim
        updateFollowState(data.isHasFollowHim)
        //E 关注任务发布者状态
        if (!TextUtils.isEmpty(data.headImg)) {
            ImageLoader.loadImage(mContext, data.headImg, ivHeader)
            headImgUrl = data.headImg
        }
        // Each load builds a new StepAdapter over the detail's own step objects. The adapter and
        // taskDetail therefore share the beans, and later changes to them only need
        // notifyDataSetChanged.
        if (taskDetailBeen.data.steps != null && taskDetailBeen.data.steps.size > 0) {
            val steps = taskDetailBeen.data.steps
            for (bean in steps) {
                bean.setOnClickStep(isGoToMessage)
                bean.setRecStatus(recStatus)
                // For "-8", each step is pre-filled from a submitData entry whose stepType (as
                // text) and stepId both match it. That fills the earlier image, key, value and
                // file url, and the entry's recId replaces the stored one. With several matches,
                // the last one wins.
                if (taskDetailBeen.data.recStatus == "-8") {
                    for (modifyBean in taskDetailBeen.data.submitData) {
                        if (modifyBean.stepType.toString() == bean.type && bean.id == modifyBean.stepId.toString()) {
                            bean.setUpLoadImg(modifyBean.`val`)
                            bean.setUpLoadKey(modifyBean.imgKey)
                            bean.setCollectInfo(modifyBean.`val`)
                            bean.setVal(modifyBean.`val`)
                            bean.setUpLoadFileUrl(modifyBean.`val`)
                            bean.setSubmitModifyId(modifyBean.id)
                            recId = modifyBean.recId.toString()
                        }
                    }
                }
            }
            stepAdapter = StepAdapter(this, steps, density.toInt(), screenHeight)
            // With vertical scrolling and nested scrolling off, all step rows are laid out at once
            // and move with the page's NestedScrollView.
            rvStep.layoutManager = object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvStep.adapter = stepAdapter
            // The listener is attached to the adapter just created, which is why it is set after
            // the adapter exists.
            setStepClickListener(data)
            rvStep.isNestedScrollingEnabled = false
        }
        //评价
        var hasEvPage = false
        // The first page of evaluations comes with the detail. While evPageNo is 1 the list is
        // replaced; once load-more has moved evPageNo past 1, the page is appended instead.
        if (data.evPage != null && data.evPage.total != null) {
            evTotal = data.evPage.total!!
            if (evTotal > 0) {
                llEvPage.visibility = View.VISIBLE
                val taskDetailEvPageListBeans = data.evPage.list
                if (evPageNo == 1) {
                    evPageAdapter!!.setList(taskDetailEvPageListBeans)
                } else {
                    evPageAdapter!!.addData(taskDetailEvPageListBeans!!)
                }
                hasEvPage = true
            }
        }
        // Only on the first page does an empty result hide the section and turn off load-more.
        if (!hasEvPage && evPageNo == 1) {
            llEvPage.visibility = View.GONE
            sfl.setEnableLoadMore(false)
        }
    }

    //步骤点击回调
    private fun setStepClickListener(data: TaskDetailDataBeen) {
        stepAdapter!!.setListener(object : StepAdapter.StepActionListener {
            // The position is checked against the step list of the load that created this listener
            // before that step's url is passed to the presenter.
            override fun onStepClick(taskBeen: TaskDetailStepBeen, position: Int) {
                if (position >= data.steps.size) {
                    return
                }
                if (presenter != null) {
                    presenter.openStepUrl(this@TaskDetailActivity, data.steps[position].url)
                }
            }

            // Once recStatus is "100", deletions are ignored. Otherwise a non-empty key is deleted
            // remotely and the step's image and key are cleared locally; the adapter is not
            // refreshed here.
            override fun onUploadDelete(taskBeen: TaskDetailStepBeen, key: String) {
                if (recStatus == "100") return
                if (presenter != null && !TextUtils.isEmpty(key)) {
                    //图片删除
                    presenter.deleteFile(key)
                    taskBeen.setUpLoadKey("")
                    taskBeen.setUpLoadImg("")
                }
            }

            // Stores the step so showDialog can attach the uploaded image to it. Only type "6"
            // steps open the picker, one image at a time, and only once storage permission is
            // present. Without permission, showPermissionResult is called with an empty callback,
            // so the user has to tap again. Other step types do nothing.
            override fun onImageUpload(taskBeen: TaskDetailStepBeen, position: Int) {
                uploadStep = taskBeen
                when (taskBeen.type) {
                    "6" ->
                        if (!AppEnvironment.hasStoragePermission(this@TaskDetailActivity)) {
                            showPermissionResult(this@TaskDetailActivity) { }
                        } else {
                            PictureSelector.create(context)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideImageEngine.getInstance())
                                .forResult(MediaResultCallback(this@TaskDetailActivity))
                        }
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_taks_detail
    }

    /**
     * This override hides nothing; it asks the presenter to load the publisher's user info for
     * taskUserId.
     */
    override fun hideLoading() {
        if (presenter != null) {
            presenter.loadUserInfo(mContext, taskUserId ?: "")
        }
    }

    /**
     * The count is not read; any call opens the chat.
     */
    override fun showCount(count: Int) {
        startChat()
    }

    //私聊任务发布者
    fun startChat() {
        // Builds the CreateImMsgHttpBeen that ChatActivity receives as CreateMsg: chat type and
        // message type 1, the task ids, recId, and the title, price and avatar from taskDetail.
        // Without a stored user model nothing is opened and a failure toast is shown.
        val createMsg = CreateImMsgHttpBeen()
        createMsg.setChatType(1)
        createMsg.setType(1)
        createMsg.setTaskId(taskId)
        createMsg.setTaskUserId(taskUserId)
        createMsg.setRecId(recId)
        val data = taskDetail?.data
        createMsg.setTaskName(data?.projectName ?: "")
        createMsg.setTaskPrice(data?.singlePrice ?: "")
        createMsg.setTaskTitle(data?.taskTitle ?: "")
        createMsg.setTaskPublishUserHead(data?.headImg ?: "")
        val model = UserSession.getUserInfo2()
        if (model != null) {
            createMsg.setUserId("" + model.id)
            val intent = Intent(mContext, ChatActivity::class.java)
            intent.putExtra("TargetId", taskUserId)
            intent.putExtra("CustomerService", false)
            intent.putExtra("isSingle", true)
            intent.putExtra("TargetAppKey", "")
            intent.putExtra("NickName", nickName)
            // The conversation id comes from ChatMessageHelper.sumNumericStrings over the
            // publisher id and the own user id. The same id goes into the intent and into
            // saveChatListEntry, so the chat screen and the chat list refer to one conversation.
            val chatId = ChatMessageHelper.sumNumericStrings(taskUserId, createMsg.userId)
            intent.putExtra("ChatID", chatId)
            intent.putExtra("CreateMsg", createMsg)
            startActivity(intent)
            // The list entry is written right after the chat screen starts; headImgUrl holds the
            // avatar stored by showTaskDetail.
            ChatMessageHelper.saveChatListEntry(chatId, "" + model.id, false, taskUserId, nickName, headImgUrl.toString(), "", -1, 0)
        } else {
            showToast3("创建聊天消息失败")
        }
    }

    /**
     * Creates the Tencent client used for QQ sharing, drops any loading indicator and calls
     * launchApp with this activity.
     */
    override fun initView() {
        super.initView()
        setShareClient(com.tencent.tauth.Tencent.createInstance("", context?.applicationContext))
        dismissLoading()
        launchApp(this)
        val intent = intent
    }

    /**
     * Sets up the whole screen, not just the toolbar. Every lateinit view must be found here
     * before any callback touches it; then the extras are read and loading starts.
     */
    override fun initToolbar() {
        setStatusBarColor(R.color.text_basic_red)
        super.initToolbar()
        tvTitle = findViewById(R.id.tv_title)
        ivNext = findViewById(R.id.iv_next)
        ivBack = findViewById(R.id.iv_back)
        ivNextTwo = findViewById(R.id.iv_next_two)
        mTvTitle = findViewById(R.id.tvTitle)
        tvTaskTitle = findViewById(R.id.tvTaskTitle)
        tvOsType = findViewById(R.id.tvOsType)
        tvPrice = findViewById(R.id.tvPrice)
        tvTaskNum = findViewById(R.id.tvTaskNum)
        tvSxNum = findViewById(R.id.tvSxNum)
        tvFinishNum = findViewById(R.id.tvFinishNum)
        tvZdTime = findViewById(R.id.tvZdTime)
        tvShTime = findViewById(R.id.tvShTime)
        tvTaskType = findViewById(R.id.tvTaskType)
        ivHeader = findViewById(R.id.ivHeader)
        tvRemark = findViewById(R.id.tvRemark)
        rvStep = findViewById(R.id.rvStep)
        tvApplyTask = findViewById(R.id.tvApplyTask)
        llPublishOperation = findViewById(R.id.llPublishOperation)
        nestSvDetail = findViewById(R.id.nestSvDetail)
        tvTaskTimeLimit = findViewById(R.id.tvTaskTimeLimit)
        surplusTime = findViewById(R.id.surplusTime)
        tvGiveUpTask = findViewById(R.id.tvGiveUpTask)
        rvEvPage = findViewById(R.id.rvEvPage)
        llEvPage = findViewById(R.id.ll_EvPage)
        sfl = findViewById(R.id.sfl)
        footer = findViewById(R.id.footer)
        ivVipMark = findViewById(R.id.ivVipMark)
        tvMessageBut = findViewById(R.id.tvMessageBut)
        ivChangeIcon = findViewById(R.id.ivChangeIcon)
        tvCapitaTime = findViewById(R.id.tvCapitaTime)
        tvTaskNumCopy = findViewById(R.id.tvTaskNumCopy)
        tvExamineAverageTime = findViewById(R.id.tvExamineAverageTime)
        ivTaskMore = findViewById(R.id.iv_task_more)
        tvDoTaskTipExplain = findViewById(R.id.tvDoTaskTipExplain)
        llNextTaskAndSendMessage = findViewById(R.id.llNextTaskAndSendMessage)
        llFastExamine = findViewById(R.id.llFastExamine)
        tvFastExamineExplain = findViewById(R.id.tvFastExamineExplain)
        tvTaskUserId = findViewById(R.id.tvTaskUserId)
        tvDoTaskVideo = findViewById(R.id.tvDoTaskVideo)
        llCreditLevelCrown = findViewById(R.id.llCreditLevelCrown)
        tvTaskContactTA = findViewById(R.id.tvTaskContactTA)
        llSuperiorTask = findViewById(R.id.llSuperiorTask)
        cardSuperiorTask = findViewById(R.id.cardSuperiorTask)
        taskChildIvHeader = findViewById(R.id.taskChildIvHeader)
        taskChildTitle = findViewById(R.id.taskChildTitle)
        tvTaskChildSinglePrice = findViewById(R.id.tvTaskChildSinglePrice)
        tvTaskChildType = findViewById(R.id.tvTaskChildType)
        tvTaskChildProjectName = findViewById(R.id.tvTaskChildProjectName)
        tvTaskChildRecCount = findViewById(R.id.tvTaskChildRecCount)
        tvTaskChildRemainCount = findViewById(R.id.tvTaskChildRemainCount)
        llMoreTask = findViewById(R.id.ll_moreTask)
        rvDetailMoreTask = findViewById(R.id.rvDetailMoreTask)
        // One listener, onClick, serves these seven views and dispatches on the view id.
        tvApplyTask.setOnClickListener(this)
        ivHeader.setOnClickListener(this)
        ivTaskMore.setOnClickListener(this)
        llNextTaskAndSendMessage.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        tvDoTaskVideo.setOnClickListener(this)
        tvTaskContactTA.setOnClickListener(this)
        tvTitle.text = ""
        val intent = intent
        // Every extra is optional, and a missing one keeps the field default. highType, types and
        // the record id are later passed to requestRandomTask. PreviewTaskData is cast to
        // SaveTaskHttpBeen.
        if (intent != null) {
            if (intent.hasExtra(TASK_ID_KEY)) {
                taskId = intent.getStringExtra(TASK_ID_KEY)
            }
            if (intent.hasExtra(TASK_REC_ID_KEY)) {
                taskRecId = intent.getStringExtra(TASK_REC_ID_KEY) ?: ""
            }
            if (intent.hasExtra("highType")) {
                highType = intent.getStringExtra("highType")
            }
            if (intent.hasExtra("types")) {
                types = intent.getStringExtra("types")
            }
            if (intent.hasExtra("isPreview")) {
                isPreview = intent.getBooleanExtra("isPreview", false)
            }
            if (intent.hasExtra("PreviewTaskData")) {
                previewTaskData =
                    intent.getSerializableExtra("PreviewTaskData") as SaveTaskHttpBeen
            }
            if (intent.hasExtra("IsReceipt")) {
                isReceipt = intent.getBooleanExtra("IsReceipt", false)
            }
            if (intent.hasExtra("IsCollection")) {
                isCollection = intent.getBooleanExtra("IsCollection", false)
            }
            if (intent.hasExtra("IsNewUser")) {
                isNewUser = intent.getBooleanExtra("IsNewUser", false)
            }
        }
        // Pull-to-refresh is off; the refresh layout is used only to load more evaluations.
        sfl.setEnableRefresh(false)
        // Normal mode caches the user info for the managerRole checks and requests the detail at
        // once.
        if (!isPreview) {
            userInfo = UserSession.getUserInfo2()
            onRefresh()
            // The share icon stays hidden, but it keeps a listener that loads the share config,
            // and showShareConfig then opens the dialog.
            ivNextTwo.visibility = View.GONE
            ivNextTwo.setImageResource(R.drawable.icon_task_detail_share)
            ivNextTwo.setOnClickListener {
                presenter.loadShareConfig(taskId ?: "")
            }
            ivNext.visibility = View.VISIBLE
            ivNext.setImageResource(R.drawable.icon_collection_task_n)
            // The star toggles on hasCollect; setEnabled and setApplyEnabled then set the flag
            // from the presenter's answer.
            ivNext.setOnClickListener {
                if (!UserSession.isLoggedIn()) {
                    showToast3("")
                    UserSession.goToLogin()
                    return@setOnClickListener
                }
                if (hasCollect) {
                    presenter.removeTaskCollect(taskId ?: "")
                } else {
                    presenter.addTaskCollect(taskId ?: "")
                }
            }

            //更多任务
            moreTaskAdapter = TaskDetailMoreAdapter()
            // Three columns with scrolling off, so the grid grows inside the page scroll;
            // SpaceItemDecoration adds 15 and 15 of spacing.
            rvDetailMoreTask!!.layoutManager = object : GridLayoutManager(this, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvDetailMoreTask!!.adapter = moreTaskAdapter
            rvDetailMoreTask!!.addItemDecoration(SpaceItemDecoration(15, 15))

            //任务评价
            evPageAdapter = TaskEvaluateAdapter()
            rvEvPage.layoutManager = object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvEvPage.adapter = evPageAdapter
            rvEvPage.isNestedScrollingEnabled = false
            //加载更多评价
            sfl.setOnLoadMoreListener {
                if (++evPageNo > 0) {
                    if (evPageAdapter != null) {
                        if (evTotal - evPageAdapter!!.data.size > 0) {
                            footer.setNoMoreData(false)
                            presenter.loadTaskEvaluations(taskId ?: "", evPageNo)
                        } else {
                            footer.setNoMoreData(true)
                        }
                    }
                }
                sfl.finishLoadMore()
            }

            // Guests get a different apply label from the start.
            if (!UserSession.isLoggedIn()) {
                tvApplyTask.text = ""
            }
        } else {
            // Preview mode hides evaluations, messaging, more tasks and the contact link, and
            // turns off load-more. The draft is then loaded from the presenter when no
            // PreviewTaskData came in, or from that data otherwise.
            tvApplyTask.text = ""
            tvTitle.text = ""
            llEvPage.visibility = View.GONE
            tvMessageBut.visibility = View.GONE
            llMoreTask!!.visibility = View.GONE
            tvTaskContactTA.visibility = View.GONE
            sfl.setEnableLoadMore(false)
            if (previewTaskData == null) {
                presenter.loadPreview()
            } else {
                llPublishOperation.visibility = View.GONE
                // fastjson serialises the SaveTaskHttpBeen and parses the JSON back as a
                // SaveTaskBeen, so values carry over only where the JSON field names match.
                presenter.previewTask(JSON.parseObject(JSON.toJSONString(previewTaskData), SaveTaskBeen::class.java))
            }
        }
    }

    override fun onClick(v: View?) {
        // v may be null, in which case no branch matches and the tap does nothing.
        val id = v?.id
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.tvApplyTask) {
            if (!UserSession.isLoggedIn()) {
                showToast3("")
                UserSession.goToLogin()
                return
            }
            // Only "0", "1", "-1" and "-8" act; any other status, including "100" after
            // submission, is ignored.
            when (recStatus) {
                "0", "1" -> if (isPreview) {
                    PopupDialogs.showFollowDialogWithRange(mContext, HtmlUtils.TEXT_A, 4, 24) {
                        presenter.publishTask()
                    }
                } else {
                    presenter.addTaskRecord(this, taskId ?: "")
                }
                "-1", "-8" -> presenter.checkBeforeSubmit {
                    if (stepAdapter == null) {
                        return@checkBeforeSubmit
                    }
                    if (TextUtils.isEmpty(recId)) {
                        return@checkBeforeSubmit
                    }
                    val receiptHttpBeenList = stepAdapter!!.buildReceipts(recId, taskId)
                    if (stepAdapter!!.checkRequiredInput(receiptHttpBeenList)) {
                        return@checkBeforeSubmit
                    }
                    presenter.postReceipt(this, receiptHttpBeenList)
                }
                else -> {}
            }
        } else if (id == R.id.ivHeader) {
            //查看发布者信息
            if (!UserSession.isLoggedIn()) {
                showToast3("")
                UserSession.goToLogin()
                return
            }
            // Without loaded detail the screen closes instead of opening a profile without a user
            // id.
            if (taskDetail == null) {
                finish()
                return
            } else if (taskDetail!!.data == null) {
                finish()
                return
            }
            val intent = Intent(mContext, PersonalPageActivity::class.java)
            intent.putExtra(IS_PERSONAL_KEY, false)
            intent.putExtra(USER_ID_KEY, taskDetail!!.data.userId)
            intent.putExtra(IS_HAS_FOLLOW_HIM_KEY, hasFollowHim)
            mContext.startActivity(intent)
        } else if (id == R.id.llNextTaskAndSendMessage) {
            // Preview closes the screen. When the status is neither "-1" nor "-8", contact is not
            // allowed and the user is not new, the button fetches a random task instead. evPageNo
            // is reset so that the next detail replaces the evaluation list.
            if (isPreview) {
                finish()
            } else if (recStatus != "-1" && recStatus != "-8" && !canConcat && !isNewUser) {
                //下一个任务
                evPageNo = 1
                // Missing filters and record id are sent as empty strings.
                presenter.requestRandomTask(
                    this,
                    highType ?: "",
                    types ?: "",
                    taskRecId ?: ""
                )
            } else {
                if (!UserSession.isLoggedIn()) {
                    showToast3("")
                    UserSession.goToLogin()
                    return
                }
                if (userInfo != null && userInfo!!.managerRole == "3") {
                    presenter.showManagerTip()
                    return
                }
                if (!canConcat) {
                    if (isNewUser) {
                        showToast3("请接单后再联系")
                        return
                    }
                    showToast3("")
                    return
                }
                // taskUserId is asserted non-null here; it is filled from each loaded detail.
                presenter.contactPublisher(this, taskUserId!!, recStatus)
            }
        } else if (id == R.id.iv_task_more) {
            presenter?.showMoreMenu(ivTaskMore)
        } else if (id == R.id.tvTaskContactTA) {
            // Uses the same gates as the message button, but with no random-task fallback and no
            // new-user exception; preview ignores the tap.
            if (isPreview) return
            if (recStatus != "-1" && recStatus != "-8" && !canConcat) {
                showToast3("")
            } else {
                if (!UserSession.isLoggedIn()) {
                    showToast3("")
                    UserSession.goToLogin()
                    return
                }
                if (userInfo != null && userInfo!!.managerRole == "3") {
                    presenter.showManagerTip()
                    return
                }
                if (!canConcat) {
                    showToast3("")
                    return
                }
                presenter.contactPublisher(this, taskUserId!!, recStatus)
            }
        } else if (id == R.id.tvDoTaskVideo) {
            //新手视频
            val intent = Intent(context, PlayDoTaskVideoActivity::class.java)
            var url = ""
            if (taskDetail != null && taskDetail!!.data != null && taskDetail!!.data.newUserVideo != null) {
                url = taskDetail!!.data.newUserVideo
            }
            intent.putExtra("PlayUrl", url)
            intent.putExtra("IsPlayUrl", true)
            context.startActivity(intent)
        }
    }

    /**
     * Pending handler messages and the countdown tick are dropped here, so no tick runs after
     * destruction to write to tvApplyTask or reset the steps.
     */
    override fun onDestroy() {
        messageHandler.removeCallbacksAndMessages(null)
        countdownHandler?.removeCallbacks(countdownTask)
        super.onDestroy()
    }

    //分享 1、QQ, 2、QQ空间, 3、微信好友, 4、微信朋友圈，5 复制链接
    private fun showShareDialog() {
        // Each option hands this activity to a share helper, which reads the texts and clients
        // through the members above. The copy-link option copies targetUrl only when it is
        // present.
        val shareQQDialog = com.lxj.xpopup.XPopup.Builder(this).asCustom(ShareBottomKtPop(this, false)) as ShareBottomKtPop
        shareQQDialog.setShareQQClick {
            shareToQq(this@TaskDetailActivity)
        }
        shareQQDialog.setShareQQZoneClick {
            shareToQzone(this@TaskDetailActivity)
        }
        shareQQDialog.setShareWeiChatClick {
            shareToSession(this@TaskDetailActivity)
        }
        shareQQDialog.setShareWeiCircleClick {
            shareToTimeline(this@TaskDetailActivity)
        }
        shareQQDialog.setShareLinkClick {
            if (TextUtils.isEmpty(this@TaskDetailActivity.targetUrl)) {
                ToastUtils2.showToast(context!!, "")
            } else if (context != null) {
                val cmb = context!!.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = targetUrl ?: ""
                ToastUtils2.showToast(context!!, "")
            }
        }
        shareQQDialog.show()
    }

    //等待剩余时间
    private fun startCountdown(time: Long) {
        // time is an absolute epoch time in milliseconds, and 0 means no deadline; a past deadline
        // starts nothing. For a deadline 90.5 s ahead, integer division gives countdownSeconds 90,
        // and the first tick is posted at once.
        if (time == 0L) {
            return
        }
        if (time > System.currentTimeMillis()) {
            countdownSeconds = (time - System.currentTimeMillis()) / 1000
            countdownHandler!!.post(countdownTask)
        }
    }

    //倒计时结束，恢复为可接单状态
    private fun resetTaskStatus() {
        // Puts the screen back into the acceptable state "1". It stops the timer, re-enables the
        // red button and marks every step unclickable with the new status. It runs when the
        // countdown ends and on setFavorite(true), and it closes the screen when no detail is
        // loaded.
        countdownHandler?.removeCallbacks(countdownTask)
        surplusTime.visibility = View.GONE
        recStatus = "1"
        tvApplyTask.isEnabled = true
        tvApplyTask.setBackgroundResource(R.drawable.shape_text_red_25)
        if (UserSession.isLoggedIn()) {
            tvApplyTask.text = "" + "" + ""
            tvMessageBut.text = ""
            ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
        }
        tvApplyTask.setTextColor(resources.getColor(R.color.text_color_604e02))
        if (taskDetail != null && taskDetail!!.data != null) {
            for (bean in taskDetail!!.data.steps) {
                bean.setOnClickStep(false)
                bean.setRecStatus(recStatus)
            }
            rvStep.isFocusable = false
            rvStep.isFocusableInTouchMode = false
            stepAdapter!!.notifyDataSetChanged()
            if (isReceipt) {
                EventBus.getDefault().post(ReceiptListRefreshBus())
            }
        } else {
            finish()
        }
    }

    /**
     * Only reflects hasCollect, so callers set the flag before calling it.
     */
    private fun updateCollectIcon() {
        if (hasCollect) {
            ivNext.setImageResource(R.drawable.icon_collection_task)
        } else {
            ivNext.setImageResource(R.drawable.icon_collection_task_n)
        }
    }

    //重新获取数据
    override fun onRefresh() {
        // Reloads the detail for taskId and the record id passed in the extras; null values are
        // sent as empty strings.
        presenter.loadTaskDetail(taskId ?: "", taskRecId ?: "")
    }

    //拍照
    private fun openCamera() {
        // The photo goes to one fixed file, photo.jpeg in a money folder on external storage, so
        // each capture overwrites the previous one. The FileProvider authority is the package name
        // plus a suffix, and the result returns under request code 1012.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val path = Environment.getExternalStorageDirectory().toString() + File.separator + "money" + File.separator
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val tmpFile = File(dir, "photo.jpeg")
        photoPath = tmpFile.absolutePath
        photoUri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".task_provider.fileProvide",
            File(photoPath!!)
        )
        //设置EXTRA_OUTPUT参数
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(intent, 1012)
    }

    private fun openImagePicker() {
        val intent: Intent
        // Before KitKat a generic GET_CONTENT request for images is used; from KitKat on,
        // ACTION_PICK on the media store's external images. The result returns under request code
        // 1011.
        intent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            val intent = Intent()
            intent.action = Intent.ACTION_GET_CONTENT
            //选择图片
            intent.type = "image/*"
            intent
        } else {
            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            pickIntent
        }
        startActivityForResult(intent, 1011)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 1014 opens the camera only when exactly two permissions were asked and both were
        // granted. Request 1013 opens the picker without looking at the grants.
        when (requestCode) {
            1014 -> if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // 两个权限都被允许了
                openCamera()
            }
            1013 -> openImagePicker()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe
    fun onEventMainThread(weiXin: WeiXin) {
        when (weiXin.type) {
            1 -> {}
            2 -> when (weiXin.errCode) {
                0 -> showToast3("")
                -2, -4 -> showToast3("")
            }
        }
    }

    //自动放弃任务
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: AutoGiveUpTaskBus?) {
        // A giveUp signal abandons the current record by passing recId to presenter.forgiveTask.
        if (bus != null && bus.giveUp) {
            presenter.forgiveTask(recId ?: "")
        }
    }

    //登录成功切换按钮
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: LoginResultBus?) {
        // A successful login only swaps the labels and icon; recStatus and the steps stay as they
        // were.
        if (bus != null && bus.result && tvApplyTask != null) {
            tvApplyTask.text = ""
            tvMessageBut.text = ""
            ivChangeIcon.setImageResource(R.drawable.icon_task_detail_next_task)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: TaskFollowNumBus?) {
    }

    fun showFailMessage(msg: String) {
    }

    override fun onShareSuccess(result: Any?) {
    }

    //关注状态
    fun updateFollowState(hasFollow: Boolean) {
    }

    /**
     * Intent extra keys shared with the screens that open this one or are opened from it;
     * TASK_ID_KEY is also used when this screen opens another task.
     */
    companion object {
        const val TASK_ID_KEY = "TaskId"
        const val TASK_REC_ID_KEY = "TaskRecId"
        const val USER_ID_KEY = "UserID"
        const val IS_PERSONAL_KEY = "isPersonal"
        const val IS_HAS_FOLLOW_HIM_KEY = "isHasFollowHim"
    }

    /**
     * Cached in initToolbar outside preview; a managerRole of "3" routes the contact and report
     * actions to the manager tip.
     */
    private var userInfo: UserInfoModel? = null
    /**
     * Seconds left on the acceptance timer, written by startCountdown and decremented by
     * countdownTask.
     */
    private var countdownSeconds: Long = 0
    private var taskId: String? = null
    private var taskRecId: String? = null
    /**
     * Record id of the accepted task. It is set from the detail, from showCountdown and from "-8"
     * submit data, and it is needed for receipts, reporting, give-up and chat.
     */
    private var recId: String? = null
    private var taskUserId: String? = null
    private var nickName: String? = null
    /**
     * Last delivered detail; its step beans are the same objects stepAdapter shows.
     */
    var taskDetail: TaskDetailBeen? = null
    private var headImgUrl = ""
    lateinit var tvTaskUserId: TextView
    lateinit var tvDoTaskVideo: TextView
    lateinit var llCreditLevelCrown: LinearLayoutCompat
    lateinit var tvTaskContactTA: TextView
    /**
     * Step waiting for an upload result. onImageUpload sets it and showDialog reads it; nothing
     * clears it afterwards.
     */
    private var uploadStep: TaskDetailStepBeen? = null
    //副标题
    lateinit var tvTitle: TextView
    //任务内容标题
    lateinit var mTvTitle: TextView
    lateinit var ivNext: ImageView
    lateinit var ivBack: ImageView
    lateinit var ivNextTwo: ImageView
    lateinit var ivTaskMore: ImageView
    //上级任务标题
    lateinit var tvTaskChildProjectName: TextView
    //任务标题
    lateinit var tvTaskTitle: TextView
    //系统类型
    lateinit var tvOsType: TextView
    lateinit var tvPrice: TextView
    lateinit var tvTaskNum: TextView
    lateinit var tvTaskNumCopy: TextView
    lateinit var tvSxNum: TextView
    lateinit var tvFinishNum: TextView
    //任务时长
    lateinit var tvZdTime: TextView
    //审核时长
    lateinit var tvShTime: TextView
    lateinit var tvExamineAverageTime: TextView
    //人均耗时
    lateinit var tvCapitaTime: TextView
    lateinit var tvDoTaskTipExplain: TextView
    lateinit var llFastExamine: LinearLayoutCompat
    lateinit var tvFastExamineExplain: TextView
    lateinit var llNextTaskAndSendMessage: LinearLayout
    lateinit var cardSuperiorTask: CardView
    //上级任务
    lateinit var taskChildIvHeader: CircleImageView
    lateinit var taskChildTitle: TextView
    lateinit var tvTaskChildType: TextView
    lateinit var tvTaskChildSinglePrice: TextView
    lateinit var tvTaskChildRecCount: TextView
    lateinit var tvTaskChildRemainCount: TextView
    //上级任务
    lateinit var llSuperiorTask: LinearLayoutCompat
    //任务类型
    lateinit var tvTaskType: TextView
    //发布者头像
    lateinit var ivHeader: CircleImageView
    lateinit var tvRemark: TextView
    lateinit var tvMessageBut: TextView
    lateinit var ivChangeIcon: ImageView
    //S 更多任务
    var llMoreTask: LinearLayout? = null
    private var moreTaskAdapter: TaskDetailMoreAdapter? = null
    var rvDetailMoreTask: RecyclerView? = null
    //E 更多任务
    //评价数据
    lateinit var rvEvPage: RecyclerView
    /**
     * Last requested evaluation page. It starts at 1, is raised on each load-more pull, and is
     * reset to 1 before a random task is requested.
     */
    private var evPageNo = 1
    private var evTotal = 0
    private var evPageAdapter: TaskEvaluateAdapter? = null
    lateinit var sfl: SmartRefreshLayout
    lateinit var footer: ClassicsFooter
    //步骤RecyclerView
    lateinit var rvStep: RecyclerView
    private var stepAdapter: StepAdapter? = null
    //接单
    lateinit var tvApplyTask: TextView
    /**
     * Status string that drives the bottom buttons: "0" and "1" accept, "-1" and "-8" submit, and
     * "100" follows a submission. It stays "0" until a detail with a status arrives.
     */
    private var recStatus = "0"
    //放弃任务
    lateinit var tvGiveUpTask: TextView
    lateinit var llPublishOperation: LinearLayout
    //滚动
    lateinit var nestSvDetail: NestedScrollView
    lateinit var tvTaskTimeLimit: TextView
    //倒计时剩余时间
    lateinit var surplusTime: TextView
    //评价为空
    lateinit var llEvPage: LinearLayout
    lateinit var ivVipMark: ImageView

    //预览的任务数据
    private var previewTaskData: SaveTaskHttpBeen? = null
    /**
     * Copied onto the step by showDialog on every upload.
     */
    var uploadFileUrl: String? = ""

    private var isCollection = false
    private var hasCollect = false
    /**
     * Whether the publisher may be contacted; it comes from the detail and is set true on
     * acceptance.
     */
    private var canConcat = false
    var isNewUser = false
    private var highType: String? = null
    private var types: String? = null
    private var isPreview = false

    /**
     * Handler() with no looper binds to the looper of the thread creating the activity, normally
     * the main one, so the ticks can update views.
     */
    private var countdownHandler: Handler? = Handler()

    //接单倒计时
    private val countdownTask: Runnable = object : Runnable {
        // Each tick decrements first and checks afterwards, so with 90 seconds the label reads 89
        // on the first run, then 88 a second later. At 0 the task resets to acceptable. The
        // runnable reposts itself only while time remains.
        override fun run() {
            countdownSeconds--
            if (countdownSeconds > 0) {
                val time = TimeUtils.formatDurationParen(countdownSeconds)
                tvApplyTask.text = "" + time
                countdownHandler!!.postDelayed(this, 1000)
            } else {
                resetTaskStatus()
                val msg = Message()
                msg.what = 1
                countdownHandler!!.removeCallbacks(this)
            }
        }
    }

    /**
     * Receives message 1000 from showTaskDetail; onDestroy clears its queue.
     */
    @SuppressLint("HandlerLeak")
    val messageHandler = TaskMessageHandler(this)
}
