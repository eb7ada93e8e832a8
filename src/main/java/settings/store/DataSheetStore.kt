/*
 * Backs getValue and putValue with the data sheet: with no sheet, a read returns an empty string
 * and a write is skipped.
 */
package settings.store

import android.content.Context

abstract class DataSheetStore(context: Context) :
    BaseStore(context) {

    override fun getValue(key: String): String {
        return if (getDataSheet() == null) {
            ""
        } else getDataSheet()!!.query(key)
    }

    override fun putValue(key: String, value: String) {
        if (getDataSheet() == null) {
            return
        } else getDataSheet()!!.put(key, value)
    }
}
