/*
 * Fluent setters store which sides of an item get a line, and the line colour, in inherited
 * fields; each returns this so calls chain.
 */
package divider;

import android.content.Context;

import shape.ImageShape;

/** Builds the lines of one list item. */
public class DividerStyleBuilder extends ImageShape {
    public DividerStyleBuilder(Context context) {
    }

    public DividerStyleBuilder setSideLines(Boolean left, Boolean top, Boolean right, Boolean bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        return this;
    }

    public DividerStyleBuilder setLineColor(int color) {
        lineColor = color;
        return this;
    }
}
