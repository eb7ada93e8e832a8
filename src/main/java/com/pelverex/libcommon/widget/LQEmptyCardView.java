package com.pelverex.libcommon.widget;

import android.content.Context;
import android.graphics.Color;

import androidx.cardview.widget.CardView;

/** Card of ShadowFrameLayout: rounded clip and background only, no shadow of its own. */
public class LQEmptyCardView extends CardView {
    public LQEmptyCardView(Context context) {
        super(context);
        setCardBackgroundColor(Color.TRANSPARENT);
        setCardElevation(0f);
        setMaxCardElevation(0f);
        setUseCompatPadding(false);
        setPreventCornerOverlap(false);
    }
}
