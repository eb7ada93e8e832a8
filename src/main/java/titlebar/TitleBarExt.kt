/*
 * Helpers that set up a TitleBar's back button, right icon, title and secondary text. Each one
 * reaches its view through a nullable property and does nothing when that view is null.
 * showTitleText and setRightIcon also make their view visible, while the other helpers leave
 * visibility as it is.
 */
package titlebar

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.fragment.TitleBar

/** Title-bar helpers working on a TitleBar's views; a view the layout lacks is skipped. */
fun bindBackButton(bar: TitleBar, activity: Activity) {
    bar.backButton?.setOnClickListener { activity.finish() }
}

fun setRightIcon(bar: TitleBar, drawableRes: Int, listener: View.OnClickListener?) {
    bar.rightIconView?.apply {
        setImageResource(drawableRes)
        visibility = View.VISIBLE
        setOnClickListener(listener)
    }
}

fun showTitleText(bar: TitleBar, text: String?) {
    bar.titleView?.apply {
        this.text = text
        visibility = View.VISIBLE
    }
}

fun setSecondaryText(bar: TitleBar, text: String?) {
    bar.secondaryTextView?.text = text
}

/**
 * This overload resolves a colour resource through ContextCompat. The overload below takes a
 * colour value as it is.
 */
fun setTitleColor(bar: TitleBar, context: Context, colorRes: Int) {
    bar.titleView?.setTextColor(ContextCompat.getColor(context, colorRes))
}

fun setTitleColor(bar: TitleBar, color: Int) {
    bar.titleView?.setTextColor(color)
}

fun setTitleClickListener(bar: TitleBar, listener: View.OnClickListener?) {
    bar.titleView?.setOnClickListener(listener)
}
