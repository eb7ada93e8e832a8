/*
 * Keeps at most one plain loading popup and one text-and-progress popup, shared app-wide through
 * instance. Each show method dismisses the previous popup of its kind before replacing it.
 * dismissAll closes both popups and clears them, after which setProgress does nothing until
 * showLoadingWithText runs again.
 */
package app.util

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.telsano.kuaijianzhi.widget.pop.LoadingProgressPop

class LoadingManager {

    private var loadingPopup: LoadingPopupView? = null
    private var progressPop: LoadingProgressPop? = null

    // 全局关闭方法
    fun dismissAll() {
        progressPop?.dismiss()
        if (progressPop != null) {
            progressPop = null
        }
        loadingPopup?.dismiss()
        if (loadingPopup != null) {
            loadingPopup = null
        }
    }

    fun setProgress(progress: Float) {
        if (progressPop != null) {
            progressPop?.setProgress(progress)
        }
    }

    fun showLoading(mContext: Context) {
        loadingPopup?.dismiss()
        // Back presses and outside taps cannot close this popup, so it stays until dismissAll or
        // another showLoading.
        loadingPopup = XPopup.Builder(mContext)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(null)
            .hasShadowBg(false)
            .asLoading()

        loadingPopup?.show()
    }

    fun showCompressing(mContext: Context) {
        showLoadingWithText(mContext, "压缩中")
    }

    fun showLoadingWithText(mContext: Context, text: String) {
        progressPop?.dismiss()
        // The result of asCustom is cast back so that setLoadingState and setProgress can be
        // called on it.
        progressPop = XPopup.Builder(mContext)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(LoadingProgressPop(mContext)) as LoadingProgressPop
        progressPop?.setLoadingState(true, text)

        progressPop?.show()
    }

    companion object {
        var instance = LoadingManager()
            private set
    }
}
