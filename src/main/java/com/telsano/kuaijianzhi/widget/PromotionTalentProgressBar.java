/*
 * Draws its own horizontal progress bar with a text label. onMeasure fixes the height to fit the
 * text, a 5 dp gap, the stroke and the padding, and stores the usable width in barWidth. onDraw
 * then uses barWidth to draw a white track, a gradient fill proportional to progress over max, and
 * the progress count plus "人" above the fill's end. onDraw depends on barWidth from a prior
 * onMeasure.
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.util.MediaUtils;

/**
 * @Description 自定义进度条
 */
public class PromotionTalentProgressBar extends ProgressBar {
    //文字大小
    public int textSize = 40;
    //文字的颜色
    public int textColor = Color.WHITE;
    //进度条高度
    public int strokeWidth = 20;
    //进度条颜色的开始渐变色
    public int gradientStartColor = 0xFFFFE898;
    //进度条颜色的结束渐变色
    public int gradientEndColor = 0xFFFDCC5F;
    //进度条底色
    public int trackColor = Color.WHITE;
    /**
     * One Paint is shared by track, fill and text; onDraw sets color, stroke width and shader
     * before each part.
     */
    public Paint paint = new Paint();
    //进度条总宽度
    public int barWidth = 0;

    public PromotionTalentProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromotionTalentProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(true);
        initAttributes(attrs);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void initAttributes(AttributeSet attrs) {
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {

        canvas.save();
        // Moves the origin to the left padding and the stroke's center line near the bottom, e.g.
        // height 100, stroke 20, no padding gives y = 90.
        canvas.translate(getPaddingLeft(), getHeight() - strokeWidth / 2 - getPaddingBottom());

        String text = getProgress() + "人";
        float textWidth = paint.measureText(text);

        // Fill length scales progress to barWidth, e.g. 30 of 100 on a 600 px bar gives 180.
        float progressLength = getProgress() * 1.0F / getMax() * barWidth;
        float testX = 0;

        float swidth = 0;
        paint.setColor(trackColor);
        paint.setStrokeWidth(strokeWidth);
        // The round cap adds half a stroke at each end, so the ends are inset by strokeWidth / 2
        // to keep the caps inside 0..barWidth.
        canvas.drawLine(testX + strokeWidth / 2, 0, barWidth - strokeWidth / 2, 0, paint);
        if (progressLength > 0) {
            int[] sweepColors = {gradientStartColor, gradientEndColor};
            Shader old = paint.getShader();
            // The gradient spans only the filled length, so the full start-to-end colour change
            // shows at any progress.
            Shader shader = new LinearGradient(0, 0, progressLength, 0, sweepColors, null, Shader.TileMode.MIRROR);
            paint.setShader(shader);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawLine(swidth + strokeWidth / 2, 0, progressLength - strokeWidth / 2, 0, paint);
            // Restoring the previous shader keeps the text and the next frame's track in plain
            // colour.
            paint.setShader(old);
        }

        paint.setColor(textColor);
        paint.setAntiAlias(true);
        // Aligns the text's right edge with the fill end, e.g. fill 180 and text width 60 give x =
        // 120; a fill no longer than the text pins it at 0.
        testX = progressLength <= textWidth ? 0 : progressLength - textWidth;
        // The baseline sits 5 dp above the stroke's top edge.
        canvas.drawText(text, testX, -MediaUtils.dpToPx(5.0F) - strokeWidth / 2, paint);
        canvas.restore();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // ascent is negative and descent positive, so the absolute value of their sum is used,
        // e.g. -37 + 10 gives 27.
        int textHeight = (int) (paint.ascent() + paint.descent());
        height = Math.abs(textHeight) + MediaUtils.dpToPx(5.0F) + strokeWidth + getPaddingTop() + getPaddingBottom() + 5;
        // barWidth is stored here for onDraw to use.
        barWidth = width - getPaddingLeft() - getPaddingRight();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
