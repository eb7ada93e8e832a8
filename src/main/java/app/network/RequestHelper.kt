/*
 * Starts a request for a BaseObserver. It first prepares the observer and, if asked, shows the
 * loading dialog. It then either subscribes, with work on the io scheduler and results on the main
 * thread, or reports a ConnectException straight to onFailure when there is no network.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.os.Build
import app.util2.LoadingDialogManager
import okhttp3.ResponseBody
import io.reactivex.Observable
import java.net.ConnectException

object RequestHelper {

    @JvmStatic
    fun subscribe(
        observable: Observable<ResponseBody>,
        mContext: Context,
        baseObserver: BaseObserver,
        showDialog: Boolean = false
    ) {
        // 初始化上下文和对话框
        baseObserver.initContext(mContext)
        baseObserver.setShowDialog(showDialog)

        if (showDialog) {
            LoadingDialogManager.instance.showLoading(mContext)
        }

        // 检查 Activity 状态
        if (mContext is Activity) {
            // A destroyed Activity causes an early return without subscribing or calling
            // onFailure, after dismissing any dialog just shown.
            if (isActivityDestroyed(mContext)) {
                LoadingDialogManager.instance.dismissLoading()
                return
            }
        }

        // 网络检测
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // Subscribing triggers BaseObserver.onSubscribe, which reads mContext, so initContext must
            // already have run.
            observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(baseObserver)
        } else {
            baseObserver.onFailure(
                ConnectException("请检查网路连接"),
                true
            )
            LoadingDialogManager.instance.dismissLoading()
        }
    }

    @JvmStatic
    private fun isActivityDestroyed(activity: Activity): Boolean {
        // isDestroyed exists only from API 17; older devices fall back to isFinishing, which
        // becomes true once finish has been called.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity.isDestroyed
        } else {
            activity.isFinishing
        }
    }
}
