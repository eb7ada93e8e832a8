/*
 * Application subclass that, when the process starts, stores itself as the companion's instance,
 * builds the parameter store through StoreFactory and initializes ARouter; other code reaches it
 * through getInstance().
 */
package com.mimelia.base.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import settings.store.BaseStore
import settings.store.StoreFactory

open class BaseApplication : Application() {
    lateinit var paramsDB: BaseStore //参数存储库
    /**
     * Volatile, so a write on one thread is visible to reads on other threads.
     */
    @Volatile
    var againLoginDialog: Boolean = false

    var isAndPermissionTipPop: Boolean = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        paramsDB = StoreFactory().createStore(this)

        ARouter.init(this)

    }

    companion object {
        private var instance: BaseApplication = BaseApplication() //单例

        fun getInstance(): BaseApplication {
            return instance
        }
    }
}
