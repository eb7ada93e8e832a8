package app.network

import android.content.Context
import java.util.HashMap

object DisposableManager {

    // 保存所有请求的订阅
    private var compositeDisposable = ai.a_2()

    // 保存页面与其请求的映射
    private var disposableMap: MutableMap<Context, ai.b_2> = HashMap()

    fun add(disposable: ai.b_2, mContext: Context) {
        compositeDisposable.b(disposable)
        // A later request from the same Context replaces this entry; compositeDisposable keeps
        // both.
        disposableMap[mContext] = disposable
    }
}
