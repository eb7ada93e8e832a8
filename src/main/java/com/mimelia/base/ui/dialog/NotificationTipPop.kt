/*
 * A centred popup shows a message in a caller-chosen colour, with a "don't show again" checkbox
 * stored as a boolean under the preference key "NotificationNoTipKey". onCreate looks up the views
 * from the layout, fills in the text, then restores the saved checkbox state before attaching its
 * listener, so the restore itself writes nothing back. Each later toggle is persisted at once
 * through saveNoTipSetting. Both buttons close the popup, and only OK runs sureCallback.
 */
package com.mimelia.base.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import app.util.view.setOnClick

class NotificationTipPop(
    context: Context,
    var content: String,
    var contentColor: Int,
    var sureCallback: () -> Unit
) : CenterPopupView(context) {

    companion object {
        /**
         * Only isChecked is stored; the button parameter is not read, and it gives the method the
         * same (view, checked) shape as the checked-change listener that calls it.
         */
        fun saveNoTipSetting(button: CompoundButton, isChecked: Boolean) {
            SPUtils.getInstance().put("NotificationNoTipKey", isChecked)
        }
    }

    private var cancelButton: Button? = null
    private var okButton: Button? = null
    private var noTipCheckBox: CheckBox? = null
    private var contentView: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_notification_tip
    }

    override fun onCreate() {
        super.onCreate()

        // Each view is nullable because findViewById returns null when the layout lacks that id;
        // every use goes through ?. so a missing view is skipped rather than crashing.
        cancelButton = findViewById(R.id.btn_cancel)
        okButton = findViewById(R.id.btn_ok)
        noTipCheckBox = findViewById(R.id.doNotification)
        contentView = findViewById(R.id.tvNotificationContent)

        // Text and colour are read from the constructor fields only here, so changing content or
        // contentColor after onCreate does not update what is shown.
        contentView?.text = content
        contentView?.setTextColor(contentColor)

        // 从 SharedPreferences 读取保存的设置
        val dontShowAgain = SPUtils.getInstance().getBoolean("NotificationNoTipKey", false)

        // 设置 checkbox 初始状态
        noTipCheckBox?.isChecked = dontShowAgain

        // 监听 checkbox 状态变化
        noTipCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            // 保存状态到 SharedPreferences
            saveNoTipSetting(buttonView, isChecked)
        }

        cancelButton?.setOnClick {
            // 点击“取消”按钮，关闭弹出框
            dismiss()

        }
        okButton?.setOnClick {
            // 点击“确定”按钮，执行其他逻辑
            sureCallback()
            // The callback runs first, then dismiss(); cancel calls only dismiss().
            dismiss()
        }
    }
}
