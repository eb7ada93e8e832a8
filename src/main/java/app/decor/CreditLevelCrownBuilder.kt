/*
 * Turns a credit level into a horizontal row of views, walking the kinds in icon order. The three
 * named entry points all use 14dp icons and differ only in the flags they pass to build.
 */
package app.decor

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telsano.kuaijianzhi.model.json.LevelMapBeen
import com.weltevia.kuaijianzhi.R

/**
 * Credit level as icons: crowns (hg), gold crowns (jg), diamonds (zs), stars, highest first.
 * Without showAll only the highest kind present is shown; showText shows each kind once with its count.
 */
object CreditLevelCrownBuilder {
    /**
     * The order must match counts in build, since each count picks the drawable at the same index.
     */
    private val icons = intArrayOf(R.drawable.icon_credit_level_hg, R.drawable.icon_credit_level_jg,
        R.drawable.icon_credit_level_zs, R.drawable.icon_credit_level_star)

    fun buildCrownView(context: Context, level: LevelMapBeen?): View = build(context, level, 14f, false)

    fun createLevelView(context: Context, level: LevelMapBeen?, showAll: Boolean): View = build(context, level, 14f, showAll)

    fun createCrownView(context: Context, level: LevelMapBeen?, showText: Boolean): View = build(context, level, 14f, false, showText)

    fun build(context: Context, level: LevelMapBeen?, sizeDp: Float, showAll: Boolean, showText: Boolean = false): View {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        // A null level gives an empty layout rather than null, so callers can always add the
        // result.
        if (level == null) return layout
        // Converts dp to pixels for the current screen. For example, 14dp on a screen with density
        // 2 becomes 28px.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, context.resources.displayMetrics).toInt()
        val counts = intArrayOf(level.hgCount, level.jgCount, level.zsCount, level.starCount)
        for (i in counts.indices) {
            if (counts[i] <= 0) continue
            // With showText, the inner loop runs once, so a count of 3 gives one icon followed by
            // "×3". Without it, a count of 3 gives three icons.
            for (n in 0 until if (showText) 1 else counts[i]) {
                val icon = ImageView(context)
                icon.setImageResource(icons[i])
                layout.addView(icon, LinearLayout.LayoutParams(size, size))
            }
            if (showText) {
                val text = TextView(context)
                text.text = "×${counts[i]}"
                layout.addView(text)
            }
            // Counts of zero or below are skipped before this break, so without showAll the first
            // positive kind is the one shown. For example, counts 0, 2, 5, 1 show two jg icons and
            // stop.
            if (!showAll) break
        }
        return layout
    }
}
