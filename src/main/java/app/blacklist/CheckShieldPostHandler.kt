/*
 * Receives a blacklist check's outcome: finished, or blacklisted with a message.
 */
package app.blacklist

interface CheckShieldPostHandler {
    fun onCheckFinished(success: Boolean)

    fun onBlackListed(msg: String?)
}
