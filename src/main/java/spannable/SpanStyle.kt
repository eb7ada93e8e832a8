/*
 * Mutable style record that addText's init block fills in. Each has flag decides whether its
 * paired value is applied, and clickable text still uses color when hasColor is false.
 */
package spannable

import android.graphics.Color
import android.graphics.Typeface

class SpanStyle: SpanStyleScope {
    override var hasColor = false
    override var color = Color.BLACK
    override var hasBackground = false
    override var backgroundColor = Color.TRANSPARENT
    override var hasRelativeSize = false
    override var relativeSize = 1f
    override var clickable = false
    override var onClick: (() -> Unit)? = null
    override var underline = false
    override var hasTypeface = false
    override var typeface: Typeface = Typeface.DEFAULT
    override var strikethrough = false
}
