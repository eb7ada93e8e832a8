/*
 * Single-method callback that receives the selected text and can be written as a Kotlin lambda.
 */
package app.util.view

fun interface OnTextListener {
    fun onSelected(text: String)
}
