package app.network

import android.content.Context
import java.util.HashMap

object DisposableManager {

    // 保存所有请求的订阅
    private var compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    // 保存页面与其请求的映射
    private var disposableMap: MutableMap<Context, io.reactivex.disposables.Disposable> = HashMap()

    fun add(disposable: io.reactivex.disposables.Disposable, mContext: Context) {
        compositeDisposable.add(disposable)
        // A later request from the same Context replaces this entry; compositeDisposable keeps
        // both.
        disposableMap[mContext] = disposable
    }
}
