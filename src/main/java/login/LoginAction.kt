/*
 * Single-method contract for passing a user id to login.
 */
package login

interface LoginAction {

    fun login(userId: String)

}
