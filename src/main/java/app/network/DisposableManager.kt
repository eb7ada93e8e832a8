package app.network

import android.content.Context
import java.util.HashMap

object DisposableManager {

    // 保存所有请求的订阅
    private var compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    // 保存页面与其请求的映射
    private var disposableMap: MutableMap<Context, io.reactivex.disposables.CompositeDisposable> = HashMap()

    fun add(disposable: io.reactivex.disposables.Disposable, mContext: Context) {
        // Each Context keeps all its requests, and compositeDisposable holds one entry per Context.
        disposableMap.getOrPut(mContext) {
            io.reactivex.disposables.CompositeDisposable().also { compositeDisposable.add(it) }
        }.add(disposable)
    }

    // 页面销毁时取消并移除它的请求
    fun remove(mContext: Context) {
        disposableMap.remove(mContext)?.let { compositeDisposable.remove(it) }
    }
}
