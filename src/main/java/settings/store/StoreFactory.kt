/*
 * Builds a DefaultStore from the application's context and returns it as a BaseStore.
 */
package settings.store

import android.app.Application

class StoreFactory {

    fun createStore(context: Application): BaseStore {
        val appContext = context.applicationContext
        return DefaultStore(appContext)
    }

}
