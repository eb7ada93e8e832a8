/*
 * Base RxJava observer for requests that return an OkHttp ResponseBody. RequestHelper.subscribe
 * calls initContext and setShowDialog before subscribing, so onSubscribe can register the
 * Disposable with DisposableManager under mContext. Results go to subclasses through onSuccess and
 * errors through onFailure, whose flag is true only for connection-type failures. The loading
 * dialog is dismissed only when showDialog was set to true.
 */
package app.network

import android.accounts.NetworkErrorException
import android.content.Context
import app.activity.ActivityStack
import app.http2.HttpSchemeException
import app.util2.LoadingDialogManager
import app.util2.UserDataCleaner
import com.mimelia.base.app.BaseApplication
import com.mimelia.base.util.RsaKeyLoader
import okhttp3.ResponseBody
import io.reactivex.Observer
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

abstract class BaseObserver : Observer<ResponseBody> {

    /**
     * Must be set through initContext before subscribing; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    /**
     * Stays null until setShowDialog runs; null and false both skip dismissing the dialog.
     */
    private var showDialog: Boolean? = null

    override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
        DisposableManager.add(disposable, mContext)
        // onFinish runs here, at subscription time, before any onNext or onError.
        onFinish()
    }

    fun logoutAndRedirect() {
        ActivityStack.getInstance().finishAllActivities()
        UserDataCleaner.clearUserData()
        BaseApplication.getInstance().againLoginDialog = false
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/LoginActivity").navigation()
    }

    override fun onNext(t: ResponseBody) {
        if (showDialog == true) {
            LoadingDialogManager.instance.dismissLoading()
        }
        hideLoading()
        // An exception thrown by onSuccess is reported as onFailure with the toast flag false, and
        // it never reaches onError.
        try {
            onSuccess(t)
        } catch (e: Exception) {
            onFailure(e, false)
        }
    }

    fun decryptResponse(strResponse: String): String {
        return RsaKeyLoader.echo(strResponse)
    }

    override fun onComplete() {}

    abstract fun onSuccess(body: ResponseBody)

    abstract fun onFinish()

    fun hideLoading() {}

    fun initContext(context: Context) {
        mContext = context
    }

    fun setShowDialog(show: Boolean) {
        showDialog = show
    }

    @Synchronized
    fun onTokenExpired(context: Context, msg: String) {
        this.logoutAndRedirect()
        return
    }

    override fun onError(e: Throwable) {
        hideLoading()
        try {
            // For example, an UnknownHostException passes true, while an IllegalStateException
            // passes false.
            if (e is ConnectException
                || e is TimeoutException
                || e is NetworkErrorException
                || e is UnknownHostException
                || e is SocketTimeoutException
                || e is HttpSchemeException) {
                onFailure(e, true)
            } else {
                onFailure(e, false)
            }
        } catch (e1: Exception) {
            onFailure(e, false)
        }
        if (showDialog == true) {
            LoadingDialogManager.instance.dismissLoading()
        }
    }

    abstract fun onFailure(e: Throwable, showToast: Boolean)
}
