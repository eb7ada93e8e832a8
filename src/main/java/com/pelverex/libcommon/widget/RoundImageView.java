/*
 * Draws its drawable clipped to a circle, a rounded rectangle or an oval, with an optional stroke
 * border, by painting the image through a BitmapShader instead of letting ImageView draw it. The
 * constructor reads the shape type, the border and the corner radii from XML, then builds the
 * paints. onMeasure sets the circle's geometry and onSizeChanged sets it for the other shapes.
 * Each onDraw rebuilds the shader from the current drawable, scaled to cover the shape, before
 * filling and stroking.
 */
package com.pelverex.libcommon.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.weltevia.kuaijianzhi.R;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {
  /**
   * 0 draws a circle and 1 a rounded rectangle; any other value, including the default 2, draws an
   * oval.
   */
  public int type;
  public BitmapShader bitmapShader;
  public Paint imagePaint;
  public Path path;
  public RectF rect;
  public Paint borderPaint;
  public Matrix matrix;
  public int borderColor;
  public float borderWidth;
  public float cornerRadius;
  public float leftTopRadius;
  public float leftBottomRadius;
  public float rightTopRadius;
  public float rightBottomRadius;
  public int size;
  public float radius;
  /**
   * Field initialisers run before the constructor body, so the constructor's dipToPx call for the
   * default corner radius always sees true. setUseUnitDip cannot change a radius already read.
   */
  public boolean useUnitDip = true;

  public RoundImageView(Context context) {
    this(context, null);
  }

  public RoundImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public final int dipToPx(int unit) {
    if (!useUnitDip) {
      return unit;
    }
    return (int) TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP, unit, getResources().getDisplayMetrics());
  }

  public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta = context.obtainStyledAttributes(
      attrs,
      R.styleable.RoundImageView,
      defStyleAttr,
      0
    );
    type = ta.getInt(R.styleable.RoundImageView_type, 2);
    borderColor = ta.getColor(R.styleable.RoundImageView_border_color, Color.WHITE);
    borderWidth = ta.getDimension(R.styleable.RoundImageView_border_width, 0);
    cornerRadius = ta.getDimension(R.styleable.RoundImageView_corner_radius, dipToPx(10));
    leftTopRadius = ta.getDimension(R.styleable.RoundImageView_leftTop_corner_radius, 0);
    leftBottomRadius = ta.getDimension(R.styleable.RoundImageView_leftBottom_corner_radius, 0);
    rightTopRadius = ta.getDimension(R.styleable.RoundImageView_rightTop_corner_radius, 0);
    rightBottomRadius = ta.getDimension(R.styleable.RoundImageView_rightBottom_corner_radius, 0);
    ta.recycle();
    // initPaints runs after the attributes are read, so the border paint starts with the XML
    // colour and width. Later changes to borderColor or borderWidth need updateBorderPaint.
    initPaints();
  }

  public final Bitmap drawableToBitmap(Drawable drawable) {
    Bitmap bitmap;
    // A BitmapDrawable's own bitmap is used directly. Other drawables are rasterised at their
    // intrinsic size, or at the view size when they have none.
    if (drawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) drawable).getBitmap();
    }
    int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
    int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
    if (width <= 0 || height <= 0) {
      return null;
    }
    bitmap = null;
    try {
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, width, height);
      drawable.draw(canvas);
    } catch (OutOfMemoryError e) {

    }
    // Null when allocation fails or no size is known. updateShader then returns and leaves the previous shader on
    // imagePaint.
    return bitmap;
  }

  public final void initPaints() {
    path = new Path();
    rect = new RectF();
    matrix = new Matrix();
    imagePaint = new Paint();
    imagePaint.setAntiAlias(true);
    borderPaint = new Paint();
    borderPaint.setAntiAlias(true);
    borderPaint.setStyle(Paint.Style.STROKE);
    updateBorderPaint();
  }

  public final void updatePath() {
    path.reset();
    // When no per-corner radius is set, all four corners use cornerRadius. Once any one is
    // non-zero, cornerRadius is ignored and the unset corners stay square.
    if (leftTopRadius == 0 && leftBottomRadius == 0 && rightTopRadius == 0
      && rightBottomRadius == 0) {
      path.addRoundRect(
        rect,
        new float[]{
          cornerRadius,
          cornerRadius,
          cornerRadius,
          cornerRadius,
          cornerRadius,
          cornerRadius,
          cornerRadius,
          cornerRadius
        },
        Path.Direction.CW
      );
    } else {
      // Radius pairs go clockwise from the top-left: top-left, top-right, bottom-right,
      // bottom-left, each given as an x and a y radius.
      path.addRoundRect(
        rect,
        new float[]{
          leftTopRadius,
          leftTopRadius,
          rightTopRadius,
          rightTopRadius,
          rightBottomRadius,
          rightBottomRadius,
          leftBottomRadius,
          leftBottomRadius
        },
        Path.Direction.CW
      );
    }
  }

  public final void updateShader() {
    Drawable drawable = getDrawable();
    if (drawable == null) {
      return;
    }
    Bitmap bitmap = drawableToBitmap(drawable);
    if (bitmap == null) {
      return;
    }
    bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    // setTranslate replaces the whole reused matrix, so nothing carries over from the previous
    // draw. When the bitmap already matches the view size, it stays the identity with scale 1.
    matrix.setTranslate(0, 0);
    float scale = 1;
    if (type == 0) {
      if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Centre-crop to a square of side size, with the shorter bitmap side scaled to size. For a
        // 200x100 bitmap and size 50, scale is 0.5, the scaled image is 100x50, and it is shifted
        // left by 25.
        scale = 1.0f * size / min;
        // 这里对于BitmapShader来说，缩放比例不一样会导致在中心无法对齐，所以要走缩放后的偏移
        float translateX = (bitmap.getWidth() * scale - size) / 2f;
        float translateY = (bitmap.getHeight() * scale - size) / 2f;
        matrix.setTranslate(-translateX, -translateY);
      }
    } else if (type == 1 || type == 2) {
      if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
        // Centre-crop to the view, where the larger axis ratio makes the image cover both sides.
        // For a 100x100 view and a 50x200 bitmap, scale is max(2, 0.5) = 2, giving 100x400, which
        // is shifted up by 150.
        scale = Math.max(1.0f * getWidth() / bitmap.getWidth(),
          1.0f * getHeight() / bitmap.getHeight());
        // 这里对于BitmapShader来说，缩放比例不一样会导致在中心无法对齐，所以要走缩放后的偏移
        float translateX = (bitmap.getWidth() * scale - getWidth()) / 2f;
        float translateY = (bitmap.getHeight() * scale - getHeight()) / 2f;
        matrix.setTranslate(-translateX, -translateY);
      }
    }
    // preScale puts the scale before the translation, so the bitmap is scaled first and then
    // shifted by the offsets computed in view pixels.
    matrix.preScale(scale, scale);
    bitmapShader.setLocalMatrix(matrix);
    imagePaint.setShader(bitmapShader);
  }

  public final void updateBorderPaint() {
    borderPaint.setColor(borderColor);
    borderPaint.setStrokeWidth(borderWidth);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // super.onDraw is never called, so ImageView's own drawing and scaleType are bypassed. With no
    // drawable nothing is drawn.
    if (getDrawable() == null) {
      return;
    }
    updateShader();
    if (type == 1) {
      updatePath();
      canvas.drawPath(path, imagePaint);
      if (borderWidth > 0) {
        canvas.drawPath(path, borderPaint);
      }
    } else if (type == 0) {
      // The centre, radius + borderWidth / 2, works out to size / 2, so a stroke centred on the
      // circle's edge stays inside the square.
      canvas.drawCircle(
        radius + borderWidth / 2,
        radius + borderWidth / 2,
        radius,
        imagePaint
      );
      if (borderWidth > 0) {
        canvas.drawCircle(radius + borderWidth / 2, radius + borderWidth / 2, radius,
          borderPaint);
      }
    } else {
      canvas.drawOval(rect, imagePaint);
      if (borderWidth > 0) {
        canvas.drawOval(rect, borderPaint);
      }
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (type == 0) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = MeasureSpec.getSize(heightMeasureSpec);
      size = Math.min(width, height);
      // size / 2 is integer division, so an odd size of 101 gives 50 before half the border width
      // is taken off. That inset keeps the border stroke inside the view.
      radius = size / 2 - borderWidth / 2;
      setMeasuredDimension(size, size);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // rect is only set for types 1 and 2; the circle never uses it and takes its geometry from
    // onMeasure.
    if (type == 1 || type == 2) {
      // -borderWidth / 2是为了使边框颜色的绘制不覆盖模块本身
      rect.set(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2);
    }
  }

  public void setUseUnitDip(boolean useUnitDip) {
    this.useUnitDip = useUnitDip;
  }

}
