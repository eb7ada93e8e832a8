/*
 * Base for key-value settings stores that keeps the context and builds a DataSheetManagerImpl when
 * constructed; subclasses reach it through getDataSheet.
 */
package settings.store

import android.content.Context

abstract class BaseStore(context: Context) {

    private var dataSheet: DataSheetManager? = null
    var appContext: Context

    abstract fun putBoolean(key: String, value: Boolean)

    init {
        appContext = context
        dataSheet = DataSheetManagerImpl(context)
    }

    abstract fun getValue(key: String): String

    abstract fun putValue(key: String, value: String)

    fun getDataSheet(): DataSheetManager? {
        return dataSheet
    }

}
