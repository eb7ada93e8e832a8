package spannable

import android.graphics.Typeface

/** Style settings for one piece of text added through SpannableBuilder.addText. */
interface SpanStyleScope {
    var hasColor: Boolean
    var color: Int
    var hasBackground: Boolean
    var backgroundColor: Int
    var hasRelativeSize: Boolean
    var relativeSize: Float
    var clickable: Boolean
    var onClick: (() -> Unit)?
    var underline: Boolean
    var hasTypeface: Boolean
    var typeface: Typeface
    var strikethrough: Boolean
}
