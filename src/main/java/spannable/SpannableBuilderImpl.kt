/*
 * Appends styled pieces to one SpannableStringBuilder, which setSpannable then assigns to a
 * TextView. addText runs the caller's block on a fresh SpanStyle and wraps the text in one span
 * per enabled flag. addImage appends a single placeholder character that carries an image span.
 */
package spannable

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes

class SpannableBuilderImpl : SpannableBuilder {
    val builder = SpannableStringBuilder()

    override fun addText(text: String, init : (SpanStyleScope.() -> Unit)?) {
        val spanStyle = SpanStyle()

        // With no init block the text is appended unstyled, because every flag defaults to false.
        init?.invoke(spanStyle)

        // Each apply call returns a new SpannableString that keeps the spans added before it, so
        // the spans stack. A range ending at str.length works as an exclusive end, so the range
        // covers the whole text.
        var str: CharSequence = text
        if (spanStyle.hasColor) {
            str = str.applyForegroundColor(IntRange(0, str.length), spanStyle.color)
        }

        if (spanStyle.hasBackground) {
            str = str.applyBackgroundColor(IntRange(0, str.length), spanStyle.backgroundColor)
        }

        if (spanStyle.hasRelativeSize) {
            str = str.applyRelativeSize(IntRange(0, str.length), spanStyle.relativeSize)
        }

        if (spanStyle.clickable) {
            // The link is drawn in spanStyle.color, which stays black unless the block sets it.
            str = str.applyClickable(IntRange(0, str.length), spanStyle.color, spanStyle.underline, spanStyle.onClick)
        }

        if (spanStyle.hasTypeface) {
            str = str.applyTypeface(spanStyle.typeface, IntRange(0, str.length))
        }

        if (spanStyle.strikethrough) {
            str = str.applyStrikethrough(IntRange(0, str.length))
        }

        builder.append(str)
    }

    override fun addImage(
        context: Context,
        @DrawableRes id: Int,
        offsetX: Int,
        offsetY: Int,
        padding: Int,
        width: Int,
        height: Int
    ) {
        // placeholder character that the image span is drawn over
        val str = "1".applyImage(context,
            id,
            IntRange(0, 1),
            offsetX,
            offsetY,
            padding,
            width,
            height)

        builder.append(str)
    }
}
