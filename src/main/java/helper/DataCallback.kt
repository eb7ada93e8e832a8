package helper

/** Receives the saved task types string. */
fun interface DataCallback {
    fun onData(data: String)
}
