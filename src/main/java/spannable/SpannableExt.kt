/*
 * Extension helpers that each attach one Android span to a copy of a CharSequence, plus
 * setSpannable, which runs a builder block and puts the result into a TextView. Every apply
 * function takes range.first as the start and range.last as the exclusive end, with
 * inclusive-exclusive flags. For example, IntRange(0, 5) on "hello" covers all five characters,
 * and text inserted at index 0 would take the span.
 */
package spannable

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import pb.CustomImageSpan
import pb.CustomTypefaceSpan
import app.helper.AppUtils

fun TextView.setSpannable(init: SpannableBuilder.() -> Unit) {
    val spannableBuilder = SpannableBuilderImpl()
    init(spannableBuilder)
    // LinkMovementMethod lets a ClickableSpan receive taps. It is set on every call, even when no
    // clickable text was added.
    movementMethod = LinkMovementMethod.getInstance()
    text = spannableBuilder.builder
}

fun CharSequence.applyForegroundColor(range: IntRange, color: Int): CharSequence {
    // SpannableString copies the receiver's characters and any spans it already carries. Chained
    // calls therefore keep earlier styling, and the receiver itself is left unchanged.
    val spannableString = SpannableString(this)
    spannableString.setSpan(
        ForegroundColorSpan(color),
        range.first,
        range.last,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

fun CharSequence.applyBackgroundColor(range: IntRange, color: Int): CharSequence {
    val spannableString = SpannableString(this)
    spannableString.setSpan(
        BackgroundColorSpan(color),
        range.first,
        range.last,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

fun CharSequence.applyClickable(
    range: IntRange,
    color: Int,
    underline: Boolean,
    onClick: (() -> Unit)?
): CharSequence {
    val spannableString = SpannableString(this)
    spannableString.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A null onClick still makes the text clickable, but a tap does nothing.
                onClick?.invoke()
            }

            // Draws the linked text in the given colour, underlined only when requested, in place
            // of the default link style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        },
        range.first,
        range.last,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

fun CharSequence.applyRelativeSize(range: IntRange, size: Float): CharSequence {
    val spannableString = SpannableString(this)
    spannableString.setSpan(
        RelativeSizeSpan(size),
        range.first,
        range.last,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

fun CharSequence.applyStrikethrough(range: IntRange): CharSequence {
    val spannableString = SpannableString(this)
    spannableString.setSpan(
        StrikethroughSpan(),
        range.first,
        range.last,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

fun CharSequence.applyTypeface(typeface: Typeface, range: IntRange): CharSequence {
    val spannableString = SpannableString(this)
    spannableString.setSpan(
        CustomTypefaceSpan(typeface),
        range.first,
        range.last,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

fun CharSequence.applyImage(
    context: Context,
    @DrawableRes id: Int,
    range: IntRange,
    offsetX: Int,
    offsetY: Int,
    padding: Int,
    width: Int,
    height: Int
): CharSequence {
    val spannableString = SpannableString(this)

    val drawable = AppUtils.getDrawable(context, id)
    // A width or height of 0 means the drawable's intrinsic size on that axis. For example, width
    // 0 and height 40 keep the natural width but make the image 40 pixels tall.
    drawable.setBounds(0, 0, if (width == 0) drawable.intrinsicWidth else width
        , if (height == 0) drawable.intrinsicHeight else height)
    spannableString.setSpan(
        CustomImageSpan(drawable, offsetX, offsetY, padding),
        range.first,
        range.last,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return spannableString
}
