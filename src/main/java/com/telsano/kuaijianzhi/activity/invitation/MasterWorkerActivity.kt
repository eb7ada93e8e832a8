/*
 * Shows either the current user's inviter or a form for binding one by invite code. initToolbar
 * looks up the views, and initView sets the title and the right-hand toolbar action before asking
 * the presenter for the inviter. The presenter answers through showMasterWorker, which switches
 * between the two layouts, and reports bind results through showBindMessage as a toast. The
 * right-hand action submits whatever is in the code field.
 */
package com.telsano.kuaijianzhi.activity.invitation

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.contract.MasterBindView
import app.presenter3.MasterBindPresenter
import app.util.ImageLoader
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.MasterWorkerDataBeen
import com.telsano.kuaijianzhi.utils.ext.setStyledSpanText
import de.hdodenhof.circleimageview.CircleImageView

class MasterWorkerActivity : BaseBackActivity<MasterBindView, MasterBindPresenter>(), MasterBindView {
    /**
     * Both layouts stay in the view tree, and showMasterWorker toggles which one is visible.
     */
    var addMasterLayout: LinearLayout? = null
    var haveMasterLayout: LinearLayout? = null
    var inviteCodeEdit: EditText? = null
    var nickNameText: TextView? = null
    var inviteCodeText: TextView? = null
    var headImage: CircleImageView? = null

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_invitation_master_worker
    }

    override fun createPresenter(): MasterBindPresenter {
        return MasterBindPresenter()
    }

    override fun initView() {
        super.initView()
        setTitleText("我的邀请人")
        setRightClickListener {
            bindInviteCode()
        }
        mPresent.loadMaster()
    }

    override fun initToolbar() {
        super.initToolbar()
        addMasterLayout = findViewById(R.id.llAddMasterWorker)
        haveMasterLayout = findViewById(R.id.llHaveMasterWorker)
        inviteCodeEdit = findViewById(R.id.edInviteCode)
        nickNameText = findViewById(R.id.tvNickName)
        inviteCodeText = findViewById(R.id.tvInviteCode)
        headImage = findViewById(R.id.iv_header)
    }

    /**
     * 绑定师傅的邀请码
     */
    private fun bindInviteCode() {
        // Surrounding whitespace is trimmed before sending, and an empty field is still passed on
        // to the presenter.
        mPresent.bindMaster(inviteCodeEdit?.text.toString().trim())
    }

    override fun showMasterWorker(data: MasterWorkerDataBeen) {
        // Comparing with true treats a null hasMaster the same as false, so the bind form is
        // shown.
        if (data.hasMaster == true) {
            // Clearing the right-hand text removes the save label once an inviter is bound, and
            // the else branch puts it back.
            setRightText("")
            addMasterLayout?.visibility = View.GONE
            haveMasterLayout?.visibility = View.VISIBLE
            nickNameText?.text = data.nickName ?: ""
            val text = "邀请码：" + (data.inviteCode ?: "")
            // The prefix "邀请码：" is four characters, so the span from 4 to the end colours only the
            // code. For a code "AB12" the text has length 8, and the range 4..8 is styled.
            inviteCodeText?.setStyledSpanText(text, 4, text.length, R.color.text_color_xml_ff8202)
            val url = data.headImgUrl ?: ""
            // With no URL, the image view keeps whatever the layout gives it.
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.loadWithIcon(this, url, headImage)
            }
        } else {
            setRightText("保存")
            addMasterLayout?.visibility = View.VISIBLE
            haveMasterLayout?.visibility = View.GONE
        }
    }

    override fun showBindMessage(msg: String) {
        showToast3(msg)
    }
}
