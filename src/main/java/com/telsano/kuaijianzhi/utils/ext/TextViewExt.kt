/*
 * Sets text on a TextView, mostly as a SpannableString whose characters from start up to, but not
 * including, end get colour, size or click spans, plus copy-on-long-press and HTML link handling.
 * Most span helpers follow the same order: build a new SpannableString, attach spans, set
 * LinkMovementMethod so ClickableSpans receive taps, set a white highlight colour, then assign the
 * text. Three helpers read textColor as an XML colour-state-list resource and fall back to a null
 * list when loading fails. buildHtmlText parses HTML and makes each URL forward http or https
 * addresses to an OnTextListener.
 */
package com.telsano.kuaijianzhi.utils.ext

import app.util.Logger
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.ToastUtils2
import app.util.view.OnTextListener
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException

/**
 * Null, empty and the literal string "null" all show as empty text; for example "null" shows
 * nothing, while "abc" shows as is.
 */
fun TextView.setTextOrEmpty(str: String?) {
    if (str.isNullOrEmpty()) {
        text = ""
    } else {
        if (str == "null") {
            text = ""
        } else {
            text = str
        }
    }
}


/**
 * From API N (Nougat) the legacy HTML mode is passed explicitly; older versions use the
 * one-argument overload.
 */
fun buildHtmlText(text: String, clickLink: OnTextListener): CharSequence {
    val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(text)
    }
    val ssb = SpannableStringBuilder(spanned)
    // Each URLSpan gets an extra ClickableSpan over the same range, and the URLSpan itself stays
    // in the builder.
    spanned.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
        addUrlClickSpan(ssb, span, clickLink)
    }
    return ssb
}

fun TextView.setLongClickCopy(textStr: String?) {
    // The listener's return value tells the view whether the long press was consumed, so it is
    // false whenever nothing is copied.
    setOnLongClickListener { view -> copyTextToClipboard(textStr, this, view) }
}

private fun copyTextToClipboard(
    textStr: String?,
    textView: TextView,
    view: View
): Boolean {
    // An empty or null string leaves the view unchanged and copies nothing.
    if (textStr.isNullOrEmpty()) return false
    // The literal "null" also clears the view's text before reporting that nothing was copied.
    if (textStr == "null") {
        textView.text = ""
        return false
    }
    val clipboard = textView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setText(textStr)
    // The success toast is throttled, so repeated long presses do not stack toasts.
    ToastUtils2.showToastThrottled(textView.context, "复制成功")
    return true
}

fun TextView.setHtmlTextWithLinks(str: String, clickLink: OnTextListener) {
    // Without LinkMovementMethod, the ClickableSpans added by buildHtmlText would never receive
    // taps.
    movementMethod = LinkMovementMethod.getInstance()
    text = buildHtmlText(str, clickLink)
}

private fun addUrlClickSpan(
    ssb: SpannableStringBuilder,
    span: URLSpan?,
    listener: OnTextListener
) {
    // Start and end are read back from the builder, so the new span covers exactly the characters
    // of the URL span.
    val start = ssb.getSpanStart(span)
    val end = ssb.getSpanEnd(span)
    val end1 = ssb.getSpanEnd(span)
    ssb.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            val url: String? = span?.url
            // Only http and https addresses reach the listener; a tapped "mailto:" link does
            // nothing from this span.
            if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                listener.onSelected(url ?: "")
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Links are drawn in a fixed blue with an underline, whatever the view's link colour
            // is.
            ds.color = Color.parseColor("#315EFB")
            ds.isUnderlineText = true
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * The range must satisfy 0 <= start <= end <= text length, or setSpan throws. The same
 * holds for every span helper below.
 */
fun TextView.setColoredNoopLinkText(fullText: String, startColorIndex: Int, endColorIndex: Int, color: Int) {
    val spannableString = SpannableString(fullText)
    // The click does nothing, but the span still uses LinkMovementMethod, and it turns off the
    // underline; the colour comes only from the ForegroundColorSpan.
    val noopLink = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // 空实现，屏蔽点击事件
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    spannableString.setSpan(
        ForegroundColorSpan(color),
        startColorIndex,
        endColorIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(noopLink, startColorIndex, endColorIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    movementMethod = LinkMovementMethod.getInstance()
    // A white highlight colour keeps the tap flash from showing on a white background.
    highlightColor = Color.parseColor("#ffffff")
    text = spannableString
}

fun TextView.setColoredClickText(
    content: String,
    start: Int,
    end: Int,
    color: Int,
    onClick: (View) -> Unit,
) {
    val spannableString = SpannableString(content)

    // Works like setColoredNoopLinkText, except that taps are forwarded to the onClick lambda with
    // the tapped view.
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    spannableString.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.parseColor("#ffffff")
    text = spannableString
}

fun TextView.setUnderlineColorSpan(
    content: String,
    start: Int,
    end: Int,
    color: Int,
) {
    val spannableString = SpannableString(content)
    // Despite the type, this UnderlineSpan turns the underline off, so only the
    // ForegroundColorSpan colour is visible; no movement method is set because nothing here is
    // clickable.
    var clickableSpan = object : UnderlineSpan() {


        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    highlightColor = Color.parseColor("#ffffff")
    text = spannableString
}

fun TextView.setAppearanceLinkText(
    content: String,
    start: Int,
    end: Int,
    textSize: Int,
    textColor: Int,
) {
    val spannableString = SpannableString(content)
    val noopLink = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // 空实现，屏蔽点击事件
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    spannableString.setSpan(noopLink, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // textColor must be an XML colour-state-list resource id; a plain colour or a missing id ends
    // in the catch blocks and leaves the list null.
    var list: ColorStateList? = null
    try {
        val xmlResourceParser = this@setAppearanceLinkText.resources.getXml(textColor)
        try {
            list = ColorStateList.createFromXml(resources, xmlResourceParser)
        } finally {
            // The parser is closed in finally, so it is released even when parsing throws.
            xmlResourceParser.close()
        }
    } catch (e: XmlPullParserException) {
        Logger.log("spannableTextColorString  异常 XmlPullParserException")
    } catch (e: IOException) {
        Logger.log("spannableTextColorString  异常 IOException")
    } catch (e: Exception) {
        // The general Exception catch also takes in errors from getXml itself, such as a resource
        // that cannot be found.
        Logger.log("spannableTextColorString  异常 Exception${e}")
    }
    // The size is in pixels, with no font family and style 0; a null colour list leaves the text
    // colour as it was.
    var textAppearanceSpan =
        TextAppearanceSpan(null, 0, textSize, list, null)
    spannableString.setSpan(textAppearanceSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.parseColor("#ffffff")
    text = spannableString
}


fun TextView.setStyledSpanText(
    str: String,
    start: Int,
    end: Int,
    textColor: Int,
) {
    // Uses a fixed size of 42 pixels; the colour handling is that of setStyledSpanTextWithColor.
    setStyledSpanTextWithColor(str, start, end, 42, textColor)
}


fun TextView.setStyledSpanTextSecondary(
    str: String,
    start: Int,
    end: Int,
    textColor: Int,
) {
    // Same as setStyledSpanText but with a fixed size of 60 pixels.
    setStyledSpanTextWithColor(str, start, end, 60, textColor)
}

fun TextView.setStyledSpanTextWithColor(
    str: String,
    start: Int,
    end: Int,
    textSize: Int,
    textColor: Int,
) {
    val spannableString = SpannableString(str)
    var list: ColorStateList? = null
    try {
        val xmlResourceParser = this@setStyledSpanTextWithColor.resources.getXml(textColor)
        try {
            list = ColorStateList.createFromXml(resources, xmlResourceParser)
        } finally {
            xmlResourceParser.close()
        }
    } catch (e: XmlPullParserException) {
        Logger.log("spannableTextColorString  异常 XmlPullParserException")
    } catch (e: IOException) {
        Logger.log("spannableTextColorString  异常 IOException")
    } catch (e: Exception) {
        Logger.log("spannableTextColorString  异常 Exception${e}")
    }
    var textAppearanceSpan =
        TextAppearanceSpan(null, 0, textSize, list, null)
    spannableString.setSpan(textAppearanceSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // LinkMovementMethod is set here even though this helper adds no clickable span.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.parseColor("#ffffff")
    text = spannableString
}

fun TextView.setStyledClickSpanText(
    str: String,
    start: Int,
    end: Int,
    textSize: Int,
    textColor: Int,
    onClick: (View) -> Unit,
) {
    val spannableString = SpannableString(str)
    var list: ColorStateList? = null
    try {
        val xmlResourceParser = this@setStyledClickSpanText.resources.getXml(textColor)
        try {
            list = ColorStateList.createFromXml(resources, xmlResourceParser)
        } finally {
            xmlResourceParser.close()
        }
    } catch (e: XmlPullParserException) {
        Logger.log("spannableTextColorString  异常 XmlPullParserException")
    } catch (e: IOException) {
        Logger.log("spannableTextColorString  异常 IOException")
    } catch (e: Exception) {
        Logger.log("spannableTextColorString  异常 Exception${e}")
    }
    var textAppearanceSpan =
        TextAppearanceSpan(null, 0, textSize, list, null)
    spannableString.setSpan(textAppearanceSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


    // Besides forwarding taps, this span sets its own fixed colour and turns off the underline
    // over the same range as the appearance span.
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#604E02")
            ds.isUnderlineText = false
        }
    }
    spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.parseColor("#ffffff")
    text = spannableString
}

/**
 *  点击文字 有点击事件
 */
fun TextView.setClickSpanText(
    str: String,
    start: Int,
    end: Int,
    click: (View) -> Unit
) {
    val text = SpannableString(str)
    // No updateDrawState override, so ClickableSpan's default drawing, link colour with underline,
    // applies to the range.
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            click(widget)
        }
    }
    text.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = Color.parseColor("#ffffff");
    this.text = text;
}

fun TextView.setLinkColorSpanText(str: String, start: Int, end: Int) {
    val text = SpannableString(str)
    // A span with no click action that draws the range in the paint's link colour without an
    // underline.
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {

            // 设置文本的颜色
            ds.color = ds.linkColor;
            // 超链接形式的下划线，false 表示不显示下划线，true表示显示下划线
            ds.isUnderlineText = false;
        }

        override fun onClick(widget: View) {
        }
    }
    text.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = Color.parseColor("#ffffff");
    this.text = text;
}

/** Colours str[start, end) with the colour resource colorRes. */
fun TextView.setColorSpan(str: String, start: Int, end: Int, colorRes: Int) {
    // Turns the colour resource into a colour int through ContextCompat, then lets
    // setUnderlineColorSpan apply it without an underline.
    setUnderlineColorSpan(str, start, end, ContextCompat.getColor(context, colorRes))
}

/** Shows str with its web addresses as tappable links. */
fun TextView.setAutoLinkText(str: String) {
    text = str
    // Linkify looks through the text that was just set for web addresses and attaches URL spans to
    // them; the text must be assigned first, or there is nothing to scan.
    Linkify.addLinks(this, Linkify.WEB_URLS)
}
