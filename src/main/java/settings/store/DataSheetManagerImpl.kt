package settings.store

import android.content.Context

/** Data sheet kept in the app's "data_sheet" shared preferences. */
class DataSheetManagerImpl(context: Context) : DataSheetManager {
    private val prefs = context.getSharedPreferences("data_sheet", Context.MODE_PRIVATE)

    override fun query(key: String): String = prefs.getString(key, "") ?: ""

    override fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
