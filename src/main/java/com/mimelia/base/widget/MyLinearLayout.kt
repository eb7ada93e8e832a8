/*
 * A linear layout paints a white rounded rectangle with a grey drop shadow beneath its children.
 * initPaint builds the paint and path once, from every constructor. onDraw rebuilds the path from
 * the current width and height on each draw, so the shape follows any resize. The rectangle is
 * inset 20px on every side and has 40px corners.
 */
package com.mimelia.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class MyLinearLayout : LinearLayout {
    // 画带阴影的圆角线性布局
    private lateinit var path: Path
    private lateinit var paint: Paint
    private lateinit var startPoint: Point2
    private lateinit var endPoint: Point2
    /**
     * The radius is in raw pixels, not dp, so the corners look smaller on denser screens.
     */
    private val radius = 40f

    constructor(context: Context) : super(context, null) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint()
    }

    inner class Point2 internal constructor(val x: Float, val y: Float) //声明一个内部类，用来存点的坐标位置

    /**
     * 初始化画笔和路径
     */
    private fun initPaint() {
        paint = Paint()
        paint.reset()

        // 设置抗锯齿
        paint.setAntiAlias(true)

        // 设置填充
        paint.setStyle(Paint.Style.FILL_AND_STROKE)

        // 设置防抖动
        paint.setDither(true)

        path = Path()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        /** 起止两个点的坐标值  */
        startPoint = Point2(20f, 20f)
        endPoint = Point2(
            (width - 20).toFloat(), (height - 20).toFloat(),
        )
        // 设置画笔的颜色
        paint.setColor(Color.WHITE)

        // 设置软件渲染
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
        // Shadow layers on shapes need the software layer set above on hardware-accelerated
        // canvases.
        paint.setShadowLayer(15f, 1f, 1f, Color.GRAY)
        val p1 = startPoint
        val p2 = endPoint
        path.reset()
        // The path is traced clockwise from the left edge just below the top-left corner. Each
        // arcTo passes false, so it joins the current point with a line, and every line here ends
        // exactly where the next arc starts.
        path.moveTo(p1.x, p1.y + radius)
        path.arcTo(
            RectF(p1.x, p1.y, p1.x + radius * 2, p1.y + radius * 2),
            180f,
            90f,
            false
        )
        // For 300x200 the top edge runs to x=240 and the top-right arc uses box (200,20,280,100);
        // the view needs at least 120px each way, or the 80px corner boxes overlap.
        path.lineTo(p2.x - radius, p1.y)
        path.arcTo(
            RectF(
                p2.x - radius * 2, p1.y, p2.x, p1.y + radius * 2
            ), 270f, 90f, false
        )
        path.lineTo(p2.x, p2.y - radius)
        path.arcTo(
            RectF(
                p2.x - radius * 2, p2.y - radius * 2, p2.x, p2.y
            ), 0f, 90f, false
        )
        path.lineTo(p1.x + radius, p2.y)
        path.arcTo(
            RectF(
                p1.x, p2.y - radius * 2, p1.x + radius * 2, p2.y
            ), 90f, 90f, false
        )
        // This closes the outline back at the start point before the fill with shadow is drawn.
        path.lineTo(p1.x, p1.y + radius)
        canvas.drawPath(path, paint)
    }
}
