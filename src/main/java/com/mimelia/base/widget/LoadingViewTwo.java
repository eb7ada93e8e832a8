/*
 * Draws four filled circles in one fixed colour at the corners of a square spanning the middle
 * half of the view. onMeasure derives the circle positions and radius from the measured size and
 * stores them in public fields. onDraw only reads those fields, so the circles follow the latest
 * measure pass.
 */
package com.mimelia.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingViewTwo extends View {
    public int viewWidth;
    public int viewHeight;
    public Paint paint;
    // 四个小圆的圆心坐标
    public float topCircleX = 0;
    public float leftCircleY = 0;
    public float rightCircleY = 0;
    public float bottomCircleX = 0;

    // 小圆圆点半径
    public float circleRadius = 0;


    /******************************
     * 此处代码使用了自定义View常见的三个构造函数
     * ******************************/
    public LoadingViewTwo(Context context) {
        this(context, null);
    }

    public LoadingViewTwo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingViewTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /******************************
     * 此处代码使用了自定义View初始化画笔的方法
     * ******************************/
    public final void initPaint() {
        //创建画笔的时候建议使用抗锯齿，否则画的圆外围边缘会有锯齿
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#13B88A"));
    }

    /******************************
     * 绘制上下左右四个小圆
     * ******************************/
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 参数一和参数二为圆心的X和Y坐标
        // 参数3是圆的半径,参数4是Paint对象。
        canvas.drawCircle(topCircleX, viewHeight / 4, circleRadius, paint);
        // In int arithmetic, viewWidth / 4 * 3 divides before it multiplies, so a width of 201
        // puts the right circle at x 150, not 150.75.
        canvas.drawCircle(viewWidth / 4 * 3, rightCircleY, circleRadius, paint);
        canvas.drawCircle(viewWidth / 4, leftCircleY, circleRadius, paint);
        canvas.drawCircle(bottomCircleX, viewHeight / 4 * 3, circleRadius, paint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取View大小
        // 获取View的宽高
        viewWidth = getMeasuredWidth();
        // With a 200 by 200 view, the circles sit at x and y values of 50 or 150, and the radius
        // below is 200 / 5.5, about 36.4. The radius depends on width only, so a tall, narrow view
        // keeps small circles.
        viewHeight = getMeasuredHeight();

        // 默认显示 上下左右4个小圆，y为高度的1/4或3/4，x为宽度的1/4或3/4
        // 上
        topCircleX = viewWidth / 4;
        // 左
        leftCircleY = viewHeight / 4 * 3;
        // 右
        rightCircleY = viewHeight / 4;
        // 下
        bottomCircleX = viewWidth / 4 * 3;

        // 半径
        circleRadius = viewWidth / 5.5f;
    }
}
