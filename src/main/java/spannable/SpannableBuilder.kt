/*
 * Text-building contract used inside setSpannable, where each call appends styled text or an
 * inline drawable.
 */
package spannable

import android.content.Context
import androidx.annotation.DrawableRes

interface SpannableBuilder {
    fun addText(text: String, init : (SpanStyleScope.() -> Unit)? = null)
    fun addImage(context: Context, @DrawableRes id: Int, offsetX: Int = 0, offsetY: Int = 0, padding: Int = 0, width: Int = 0, height: Int = 0)
}
