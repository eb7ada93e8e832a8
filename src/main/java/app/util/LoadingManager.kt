package app.util

import android.content.Context
import aa.f_2
import com.lxj.xpopup.impl.LoadingPopupView
import com.telsano.kuaijianzhi.widget.pop.LoadingProgressPop

class LoadingManager {

    private var loadingPopup: LoadingPopupView? = null
    private var progressPop: LoadingProgressPop? = null

    // 全局关闭方法
    fun dismissAll() {
        progressPop?.r()
        if (progressPop != null) {
            progressPop = null
        }
        loadingPopup?.r()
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
        loadingPopup = f_2.a_2(mContext)
            .k(false)
            .l(false)
            .q(null)
            .i(false)
            .e()

        loadingPopup?.J()
    }

    fun showCompressing(mContext: Context) {
        showLoadingWithText(mContext, "压缩中")
    }

    fun showLoadingWithText(mContext: Context, text: String) {
        progressPop = f_2.a_2(mContext)
            .i(false)
            .k(true)
            .l(false)
            .c(LoadingProgressPop(mContext)) as LoadingProgressPop
        progressPop?.setLoadingState(true, text)

        progressPop?.J()
    }

    companion object {
        var instance = LoadingManager()
            private set
    }
}
