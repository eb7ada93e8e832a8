/*
 * A VideoView that ignores the sizes its parent offers and always measures itself to the full
 * display width and height, so the video surface covers the screen whatever the surrounding layout
 * allows.
 */
package com.telsano.kuaijianzhi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.VideoView

class FullVideoView: VideoView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //通过WindowManager获取
        @Suppress("DEPRECATION")
        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        val width: Int = windowManager.defaultDisplay.width //屏幕宽度
        @Suppress("DEPRECATION")
        val height: Int = windowManager.defaultDisplay.height //屏幕高度
        // Both measure specs are discarded, so on a 1080 by 2340 display the view reports 1080 by
        // 2340 even inside a short container.
        setMeasuredDimension(width, height)
    }
}
