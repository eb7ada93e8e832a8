package settings.sheet

import android.content.Context
import settings.store.DataSheetStore

/** Store on the data sheet; a boolean is kept as its text. */
open class SheetStore(context: Context) : DataSheetStore(context) {
    override fun putBoolean(key: String, value: Boolean) = putValue(key, value.toString())
}
