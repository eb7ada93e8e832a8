/*
 * Draws grid lines over a GridView's children after the children are drawn, so the lines sit on
 * top. The column count is inferred by dividing the view width by the first child's width. Each
 * cell then gets its right and bottom edges, plus a top edge in the first row and a left edge in
 * the first column, so neighbouring cells share a single line.
 */
package com.mimelia.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.weltevia.kuaijianzhi.R;

public class LineGridView extends GridView {

   public LineGridView(Context context) {
      super(context);
   }

   public LineGridView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public LineGridView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   @Override
   public void dispatchDraw(Canvas canvas) {
      super.dispatchDraw(canvas);

      View firstChildView = getChildAt(0);
      if (firstChildView == null){
         return;
      }

      // Integer division: a 320-wide grid with 100-wide cells gives 3 columns, and the remainder
      // is ignored.
      int columNumber = getWidth() / firstChildView.getWidth();

      int count = getChildCount();
      System.out.println("子view的总数childCount=="+count);

      // A new stroke paint is built on each draw pass, coloured from the text_color_333333
      // resource.
      Paint paint = new Paint();
      paint.setStyle(Paint.Style.STROKE);//画笔的属性，FILL是填充，STROKE是画线条
      paint.setColor(getContext().getResources().getColor(R.color.text_color_333333));//设置颜色

      for (int i = 0; i < count; i++) {
         View childView = getChildAt(i);
         //第一行
         if (i < columNumber)
            canvas.drawLine(childView.getLeft(), childView.getTop(),
                    childView.getRight(), childView.getTop(), paint);

         //第一列
         if (i % columNumber == 0) {
            canvas.drawLine(childView.getLeft(), childView.getTop(),
                    childView.getLeft(), childView.getBottom(), paint);
         }


         // This branch catches cells that end a row by index, such as i = 2, 5 and 8 with 3
         // columns. The next branch catches cells past count - count % columNumber, such as index
         // 6 when count is 7. All three branches draw the same right and bottom edges.
         if ((i + 1) % columNumber == 0) {
            //最后一列
            //右边和下边
            canvas.drawLine(childView.getLeft(), childView.getBottom(),
                    childView.getRight(), childView.getBottom(), paint);
            canvas.drawLine(childView.getRight(), childView.getTop(),
                    childView.getRight(), childView.getBottom(), paint);

         } else if ((i + 1) > (count - count % columNumber)) {
            //最后一行
            //右边和下边
            canvas.drawLine(childView.getRight(), childView.getTop(),
                    childView.getRight(), childView.getBottom(), paint);
            canvas.drawLine(childView.getLeft(), childView.getBottom(),
                    childView.getRight(), childView.getBottom(), paint);
         } else {
            //右边和下边
            canvas.drawLine(childView.getRight(), childView.getTop(),
                    childView.getRight(), childView.getBottom(), paint);
            canvas.drawLine(childView.getLeft(), childView.getBottom(),
                    childView.getRight(), childView.getBottom(), paint);
         }
      }

   }
}
