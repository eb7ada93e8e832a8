/*
 * Single-method hook through which a user id is handed over for checking.
 */
package app.blacklist

interface UserCheckCallback {
    fun onUserChecked(checkUserID: String)
}
