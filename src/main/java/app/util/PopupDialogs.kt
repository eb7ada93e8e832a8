/*
 * Shows the app's custom XPopup dialogs with one call each. Each method builds an XPopup.Builder
 * from the context, passes it a newly built popup view and casts asCustom's result back to the
 * concrete type. It then sets listeners and texts inside apply and shows the popup. Context must
 * be non-null, because every popup constructor receives context!!, which throws on null. Every
 * method except the time-choice and new-user ones uses the ScaleAlphaFromCenter animation.
 * showFollowWithTitle, showFollowWithTitleHtml and showNewUserGuide also change shared state:
 * EmoticonConstants.enabled, or UserSession and SPUtils flags.
 */
package app.util

import com.lxj.xpopup.XPopup
import android.content.Context
import constants.EmoticonConstants
import com.blankj.utilcode.util.SPUtils
import com.telsano.kuaijianzhi.widget.pop.BottomTaskTimeChoicePopup
import com.telsano.kuaijianzhi.widget.pop.FollowCancelDialog
import com.telsano.kuaijianzhi.widget.pop.FollowDialog
import com.telsano.kuaijianzhi.widget.pop.GuideNewUserTaskPop
import com.telsano.kuaijianzhi.widget.pop.NewUserPacketPop
import com.telsano.kuaijianzhi.widget.pop.PublishRealNameTipPop
import com.telsano.kuaijianzhi.widget.pop.TaskSubmitTipDialog
import com.telsano.kuaijianzhi.widget.pop.TipOneButDialog
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Dialog helper utilities using XPopup.
 */
object PopupDialogs {

    // region Time Choice
    /**
     * 弹出底部任务时间选择弹窗
     */
    @JvmStatic
    fun showTaskTimeChoice(
        context: Context?,
        level: Int,
        repeat: Boolean,
        endDate: String?,
        listener: BottomTaskTimeChoicePopup.TimeChoiceListener?
    ) {
        (XPopup.Builder(context)
            .asCustom(BottomTaskTimeChoicePopup(context!!)) as BottomTaskTimeChoicePopup)
            .apply {
                // The adapter is refreshed with level before repeat and endDate are passed in, and
                // the listener is attached before show().
                setAdapterRefreshData(level)
                onDataChanged(repeat, endDate)
                setOnPicChoiceClick(listener)
            }
            .show()
    }

    /**
     * 弹出底部任务时间选择弹窗简易版本
     */
    fun showTaskTimeChoiceSimple(
        context: Context?,
        level: Int,
        listener: BottomTaskTimeChoicePopup.TimeChoiceListener?
    ) {
        (XPopup.Builder(context)
            .asCustom(BottomTaskTimeChoicePopup(context!!)) as BottomTaskTimeChoicePopup)
            .apply {
                // Same as showTaskTimeChoice but without onDataChanged, so repeat and end date are
                // not set here. It also lacks @JvmStatic, so Java callers reach it through
                // PopupDialogs.INSTANCE.
                setAdapterRefreshData(level)
                setOnPicChoiceClick(listener)
            }
            .show()
    }
    // endregion

    // region Simple Tip Dialogs
    fun showTipOneButDialog(
        context: Context?,
        content: String?,
        listener: TipOneButDialog.OnSureClickListener?
    ) {
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TipOneButDialog(context!!, content)) as TipOneButDialog)
            .apply {
                // Content-only single-button dialog; a null listener is passed through unchanged.
                setOnButSureOnClick(listener)
            }
            .show()
    }

    /**
     * Mind the argument order: this method takes content before title, but TipOneButDialog's
     * constructor takes title before content.
     */
    fun showTitledTip(
        context: Context?,
        content: String?,
        title: String?,
        listener: TipOneButDialog.OnSureClickListener?
    ) {
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TipOneButDialog(context!!, title, content)) as TipOneButDialog)
            .apply {
                setOnButSureOnClick(listener)
            }
            .show()
    }

    @JvmStatic
    fun showTitledTipDialog(
        context: Context?,
        content: String?,
        title: String?,
        listener: TipOneButDialog.OnSureClickListener?
    ) {
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TipOneButDialog(context!!, title, content)) as TipOneButDialog)
            .apply {
                setOnButSureOnClick(listener)
                setHtmlAnalysis(false)
            }
            .show()
    }

    @JvmStatic
    fun showKnowTipDialog(
        context: Context?,
        content: String?,
        listener: TipOneButDialog.OnSureClickListener?
    ) {
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TipOneButDialog(context!!, content)) as TipOneButDialog)
            .apply {
                setOnButSureOnClick(listener)
                // Only the confirm text differs from showTipOneButDialog: it becomes "知道了" ("got
                // it").
                setSureContent("知道了")
            }
            .show()
    }

    @JvmStatic
    fun showPublishRealNameTip(context: Context?, tipCallback: PublishRealNameTipPop.RealNameClickCallback) {
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(PublishRealNameTipPop(context!!)) as PublishRealNameTipPop)
            .apply {
                // Adapts the popup's click lambda to the RealNameClickCallback interface: each
                // click it reports calls onConfirm. Unlike the nullable listeners elsewhere,
                // tipCallback is non-null.
                setPublishRealNameTipOnclick { tipCallback.onConfirm() }
            }
            .show()
    }
    // endregion

    // region Follow Dialogs
    fun showFollowSimple(context: Context?, content: String?, listener: FollowDialog.FollowListener?) {
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog)
            .apply {
                setFollowOnClick(listener)
            }
            .show()
    }

    fun showFollowWithCancel(
        context: Context?,
        content: String?,
        listener: FollowDialog.FollowListener?,
        cancelListener: FollowDialog.FollowCancelListener?
    ) {
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog)
            .apply {
                // Attaches both the confirm and the cancel listener; showFollowSimple attaches
                // only the confirm one.
                setFollowOnClick(listener)
                setFollowOnClickCancel(cancelListener)
            }
            .show()
    }

    /**
     * Ignores taps outside the dialog and sets custom confirm and cancel texts.
     * showRechargeFollowDialog and showFollowDoTask reuse it with fixed labels.
     */
    fun showFollowWithTexts(
        context: Context?,
        content: String?,
        sure: String?,
        cancel: String?,
        listener: FollowDialog.FollowListener?
    ) {
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnTouchOutside(false)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog)
            .apply {
                setFollowOnClick(listener)
                setCancelContent(cancel)
                setSureContent(sure)
            }
            .show()
    }

    @JvmStatic
    fun showRechargeFollowDialog(
        context: Context?,
        content: String?,
        listener: FollowDialog.FollowListener?
    ) {
        // Labels are confirm "去充值" (go top up) and cancel "再看看" (maybe later), passed as sure and
        // then cancel to match showFollowWithTexts.
        showFollowWithTexts(context, content, "去充值", "再看看", listener)
    }

    @JvmStatic
    fun showFollowDialogWithRange(
        context: Context?,
        content: String?,
        startOffset: Int,
        endOffset: Int,
        listener: FollowDialog.FollowListener?
    ) {
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog)
            .apply {
                setFollowOnClick(listener)
                setHtmlAnalysis(false)
                // endOffset is set before startOffset. Both go to FollowDialog as given, with no
                // range check here.
                setEndText(endOffset)
                setStartText(startOffset)
            }
            .show()
    }

    fun showFollowWithTitle(
        context: Context?,
        title: String?,
        content: String?,
        sure: String?,
        cancel: String?,
        listener: FollowDialog.FollowListener?,
        cancelListener: FollowDialog.FollowCancelListener?
    ) {
        // Clears the shared EmoticonConstants.enabled flag before the dialog is built. Nothing
        // here sets it back, so the change outlasts this dialog.
        EmoticonConstants.enabled = false
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog)
            .apply {
                setFollowOnClick(listener)
                setFollowOnClickCancel(cancelListener)
                setCancelContent(cancel)
                setSureContent(sure)
                setTitle(title)
            }
            .show()
    }

    fun showFollowWithTitleHtml(
        context: Context?,
        title: String?,
        content: String?,
        sure: String?,
        cancel: String?,
        listener: FollowDialog.FollowListener?,
        cancelListener: FollowDialog.FollowCancelListener?
    ) {
        EmoticonConstants.enabled = false
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog)
            .apply {
                setFollowOnClick(listener)
                setFollowOnClickCancel(cancelListener)
                setCancelContent(cancel)
                setSureContent(sure)
                setTitle(title)
                // Matches showFollowWithTitle, including clearing EmoticonConstants.enabled, and
                // then passes true to setHtmlAnalysis.
                setHtmlAnalysis(true)
            }
            .show()
    }

    fun showFollowWithTitleColor(
        context: Context?,
        title: String?,
        content: String?,
        sure: String?,
        cancel: String?,
        contentColor: Int,
        listener: FollowDialog.FollowListener?,
        cancelListener: FollowDialog.FollowCancelListener?
    ) {
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog)
            .apply {
                setFollowOnClick(listener)
                setFollowOnClickCancel(cancelListener)
                setCancelContent(cancel)
                setSureContent(sure)
                setTitle(title)
                // Unlike the two title variants above, this one sets the content colour and leaves
                // EmoticonConstants.enabled untouched.
                setContentColor(contentColor)
            }
            .show()
    }

    fun showFollowDoTask(
        context: Context?,
        content: String?,
        listener: FollowDialog.FollowListener?
    ) {
        // Same dialog as showRechargeFollowDialog but with the confirm label "去做任务" (go do the
        // task). It has no @JvmStatic.
        showFollowWithTexts(context, content, "去做任务", "再看看", listener)
    }
    // endregion

    // region Task Dialogs
    @JvmStatic
    fun showTaskSubmitTip(
        context: Context?,
        content: String?,
        listener: TaskSubmitTipDialog.OnSureClickListener?
    ) {
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TaskSubmitTipDialog(context!!, content)) as TaskSubmitTipDialog)
            .apply {
                setFollowOnClick(listener)
            }
            .show()
    }

    @JvmStatic
    fun showFollowCancelDialog(
        context: Context?,
        content: String?,
        sure: String?,
        cancel: String?,
        listener: FollowCancelDialog.FollowClickListener?
    ) {
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowCancelDialog(context!!, content)) as FollowCancelDialog)
            .apply {
                // FollowCancelDialog takes a single FollowClickListener. Unlike
                // showFollowWithTexts, touching outside still dismisses it.
                setFollowOnClick(listener)
                setCancelContent(cancel)
                setSureContent(sure)
            }
            .show()
    }
    // endregion

    // region Special Dialogs
    @JvmStatic
    fun showFollowDialog(
        context: Context?,
        content: String?,
        sure: String?,
        cancel: String?,
        htmlAnalysis: Boolean,
        listener: FollowDialog.FollowListener?
    ): FollowDialog {
        // The only method that returns the dialog. show() runs inside apply, so the instance the
        // caller gets is already on screen.
        return (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnTouchOutside(false)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog)
            .apply {
                setFollowOnClick(listener)
                setCancelContent(cancel)
                setSureContent(sure)
                // Lets the caller choose the HTML setting that the other variants fix or leave at
                // the popup's own setting.
                setHtmlAnalysis(htmlAnalysis)
                show()
            }
    }
    // endregion

    // region New User Guide
    /**
     * 显示新用户任务引导流程
     * @param context Activity context
     * @param totalAward 总奖励
     * @param showGuide 是否显示任务引导
     * @param callback 回调（在显示引导之前执行）
     */
    fun showNewUserGuide(
        context: Context?,
        totalAward: String,
        showGuide: Boolean,
        callback: () -> Unit
    ) {
        // On a call where isIMPlayMode is false, this sets it to true and stores true under
        // "VoicePlay". It runs before the login check, so it happens even for logged-out users.
        if (!UserSession.isIMPlayMode()) {
            UserSession.setIMPlayMode(true)
            SPUtils.getInstance().put("VoicePlay", true)
        }
        
        // Logged-out users see no popup, and callback is not run.
        if (!UserSession.isLoggedIn()) return
        
        // When the red-packet flag is set, only NewUserPacketPop appears: callback is skipped and
        // showGuide is ignored. Back presses and outside taps can't close it.
        if (UserSession.isShowNewUserRedPacket()) {
            (XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(NewUserPacketPop(context!!)) as NewUserPacketPop)
                .show()
        } else {
            // callback runs before the guide popup is built, whether or not showGuide is set, so
            // with showGuide false this branch shows nothing. totalAward reaches
            // GuideNewUserTaskPop unchanged.
            callback()
            if (showGuide) {
                (XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(GuideNewUserTaskPop(context!!, totalAward)) as GuideNewUserTaskPop)
                    .show()
            }
        }
    }
    // endregion
}
