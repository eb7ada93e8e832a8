/*
 * Click-listener shorthands, plus a text check that rejects null, empty text and the literal
 * string "null".
 */
package app.util.view

import android.text.TextUtils
import android.view.View

fun View.setOnClick(method: (v: View) -> Unit) {
    this.setOnClickListener {
        method(it)
    }
}

fun String?.isValidText(): Boolean =
    !TextUtils.isEmpty(this) && !this.equals("null")

fun setOnViewClick(view: View, method: (v: View) -> Unit) = view.setOnClick(method)
