/*
 * Single-method callback interface with a no-argument onConfirm hook.
 */
package helper

interface ConfirmCallback {

    fun onConfirm()
}
