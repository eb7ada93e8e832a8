package pb

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** Image in text, moved by offsetX / offsetY and with padding on both sides, centred on the line. */
class CustomImageSpan(drawable: Drawable, private val offsetX: Int, private val offsetY: Int, private val padding: Int) :
    ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        drawable.bounds.right + padding * 2

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        canvas.save()
        canvas.translate(x + padding + offsetX, (top + bottom - d.bounds.bottom) / 2f + offsetY)
        d.draw(canvas)
        canvas.restore()
    }
}
