package app.util.tint

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat

object BackgroundTintHelper {
    /** Tints the view's background shape with a "#RRGGBB" colour; an empty colour leaves it as is. */
    fun applyBackgroundColor(view: View, color: String?) {
        if (color.isNullOrEmpty()) return
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(Color.parseColor(color)))
    }
}
