package settings.store

/** Key-value sheet behind a BaseStore; a missing key reads as an empty string. */
interface DataSheetManager {
    fun query(key: String): String

    fun put(key: String, value: String)
}
