/*
 * Optional hooks with empty defaults; implementers override only the ones they need.
 */
package app.http

interface ResultListener {
    fun onError(code: String, msg: String) {}

    fun onResultString(resultStr: String) {}

    fun onMessage(msg: String) {}
    fun onMessageWithFlag(msg: String, flag: Boolean) {}
}
