/*
 * Inflates a layout with this ViewGroup as parent for layout params, without attaching it, so the
 * caller adds the returned view.
 */
package app.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate2(layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
