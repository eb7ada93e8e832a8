/*
 * A frame that owns two children of its own, a ShadowView at index 0 and a LQEmptyCardView above
 * it. Any other child added to it, including children inflated from XML, is moved into the card
 * and replaces the card's previous content. Measuring works in steps: the card is measured at its
 * natural size, the frame's size is derived from it, the card is measured again to an exact size,
 * and then the shadow is sized. The results are stored in cardRect and shadowRect, which onLayout
 * applies. A side whose shadow is hidden pushes both views past the frame's edge by shadowRadius +
 * cardCornerRadius.
 */
package com.pelverex.libcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.weltevia.kuaijianzhi.R;

public class ShadowFrameLayout extends FrameLayout {
    /**
     * These two fields have no initializers, so views created by setBackground while the
     * superclass constructor runs are kept and reused by the ensure methods.
     */
    public ShadowView shadowView;
    public LQEmptyCardView cardView;

    /**
     * These are the bounds computed during measuring and applied in onLayout, relative to this
     * frame; the left and top values go negative on hidden sides.
     */
    public Rect cardRect = new Rect();
    public Rect shadowRect = new Rect();

    /** 是否显示顶部阴影 */
    public boolean topShow;
    /** 是否显示底部阴影 */
    public boolean bottomShow;
    /** 是否显示左侧阴影 */
    public boolean leftShow;
    /** 是否显示右侧阴影 */
    public boolean rightShow;
    /** 阴影颜色 默认半透黑色 */
    public int shadowColor;
    /** 阴影实体颜色 默认透明色 */
    public int shadowSolidColor;
    /** 阴影半径 */
    public float shadowRadius;
    /** 阴影布局的圆角角度 */
    public float cardCornerRadius;

    /**
     * For a hidden side this is (int)(shadowRadius + cardCornerRadius), and for a shown side it is
     * 0. It is added to the card's content padding so that content stays clear of the part of the
     * card that hangs past the edge.
     */
    public int leftOffset;
    public int rightOffset;
    public int topOffset;
    public int bottomOffset;

    /**
     * This frame's padding plus the content child's margins, applied as the card's content padding
     * instead of being used as this view's padding.
     */
    public int paddingLeftBase;
    public int paddingTopBase;
    public int paddingRightBase;
    public int paddingBottomBase;

    /**
     * Margins taken from the content child, kept so that setPadding can add them back.
     */
    private int contentMarginLeft;
    private int contentMarginTop;
    private int contentMarginRight;
    private int contentMarginBottom;

    public ShadowFrameLayout(Context context) {
        this(context, null);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // This is the value that stays if readAttributes returns early because the TypedArray is
        // null.
        this.shadowSolidColor = Color.TRANSPARENT;

        ensureCardView();
        ensureShadowView();

        // Attributes are read before the two init calls because those calls pass shadowRadius,
        // cardCornerRadius and the colors on to the views.
        readAttributes(attrs);
        initShadowView();
        initCard();
    }

    public final void ensureCardView() {
        if (cardView == null) {
            cardView = new LQEmptyCardView(getContext());
        }
    }

    public final void ensureShadowView() {
        if (shadowView == null) {
            shadowView = new ShadowView(getContext());
        }
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        if (typeArray == null) {
            return;
        }
        try {
            bottomShow = typeArray.getBoolean(R.styleable.ShadowLayout_hl_bottomShow, true);
            topShow = typeArray.getBoolean(R.styleable.ShadowLayout_hl_topShow, true);
            leftShow = typeArray.getBoolean(R.styleable.ShadowLayout_hl_leftShow, true);
            rightShow = typeArray.getBoolean(R.styleable.ShadowLayout_hl_rightShow, true);
            shadowColor = typeArray.getColor(R.styleable.ShadowLayout_hl_shadowColor, Color.parseColor("#4D000000"));
            shadowSolidColor = typeArray.getColor(R.styleable.ShadowLayout_hl_shadowSolidColor, 0);
            shadowRadius = typeArray.getDimension(R.styleable.ShadowLayout_hl_shadowRadius, 0f);
            cardCornerRadius = typeArray.getDimension(R.styleable.ShadowLayout_hl_cardCornerRadius, 0f);
        } finally {
            typeArray.recycle();
        }
    }

    /**
     * addView(View) passes through the addView override, and cardView is let through to super, so
     * the card goes above the shadow that was already placed at index 0.
     */
    public final void initCard() {
        cardView.setElevation(0f);
        cardView.setRadius(cardCornerRadius);
        addView(cardView);
    }

    public final void initShadowView(){
        shadowView.setShadowParams(shadowColor, shadowRadius, cardCornerRadius, shadowSolidColor);
        addView(shadowView, 0);
    }

    // 阴影、卡片以外的子View都添加到cardView中
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only the frame's own two views become its direct children.
        if (child == shadowView || child == cardView) {
            super.addView(child, index, params);
            return;
        }
        // If the card does not exist yet, the child is not added anywhere.
        if (cardView != null) {
            addToCard(child, params);
        }
    }

    // 添加到card中
    public final void addToCard(View child, ViewGroup.LayoutParams params) {
        // Only one content child is kept: each new child replaces the last one.
        cardView.removeAllViews();

        FrameLayout.LayoutParams layoutParams;
        // The child's margins are folded into the card's content padding, and the child gets plain
        // width and height params, so each margin counts only once. For example, padding left 8
        // and leftMargin 4 give a paddingLeftBase of 12.
        if (params instanceof MarginLayoutParams) {
            MarginLayoutParams tmpParams = (MarginLayoutParams)params;
            layoutParams = new FrameLayout.LayoutParams(params.width, params.height);

            paddingLeftBase = getPaddingLeft() + tmpParams.leftMargin;
            paddingTopBase = getPaddingTop() + tmpParams.topMargin;
            paddingRightBase = getPaddingRight() + tmpParams.rightMargin;
            paddingBottomBase = getPaddingBottom() + tmpParams.bottomMargin;

            contentMarginLeft = tmpParams.leftMargin;
            contentMarginTop = tmpParams.topMargin;
            contentMarginRight = tmpParams.rightMargin;
            contentMarginBottom = tmpParams.bottomMargin;
        } else {
            layoutParams = new FrameLayout.LayoutParams(params.width, params.height);

            paddingLeftBase = getPaddingLeft();
            paddingTopBase = getPaddingTop();
            paddingRightBase = getPaddingRight();
            paddingBottomBase = getPaddingBottom();

            contentMarginLeft = 0;
            contentMarginTop = 0;
            contentMarginRight = 0;
            contentMarginBottom = 0;
        }

        // Offsets are only worked out here, so they stay at 0 until a content child is added.
        // Changing the show flags later has no effect until the next add.
        computeOffsets();
        cardView.addView(child, layoutParams);
    }

    public final void computeOffsets() {
        if (!topShow) {
            // For example, a shadowRadius of 10.5 and a cardCornerRadius of 8 give an offset of
            // 18.
            topOffset = (int) (shadowRadius + cardCornerRadius);
        } else {
            topOffset = 0;
        }
        if (!bottomShow) {
            bottomOffset = (int) (shadowRadius + cardCornerRadius);
        } else {
            bottomOffset = 0;
        }
        if (!leftShow) {
            leftOffset = (int) (shadowRadius + cardCornerRadius);
        } else {
            leftOffset = 0;
        }
        if (!rightShow) {
            rightOffset = (int) (shadowRadius + cardCornerRadius);
        } else {
            rightOffset = 0;
        }
    }

    // 需按照cardView、shadowView的顺序进行测量
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first measure uses the base padding without offsets, to get the card's natural size.
        // measureCard then sets the padding again with the offsets added.
        cardView.setContentPadding(paddingLeftBase, paddingTopBase, paddingRightBase, paddingBottomBase);

        cardView.measure(widthMeasureSpec, heightMeasureSpec);

        // measureSelf stores a provisional size that measureCard reads. computeMeasuredSize then
        // replaces it, and measureShadow reads the final value.
        measureSelf(widthMeasureSpec, heightMeasureSpec);
        measureCard(widthMeasureSpec, heightMeasureSpec);

        computeMeasuredSize();

        measureShadow();
    }

    public final void measureSelf(int widthMeasureSpec, int heightMeasureSpec) {
        int width = cardView.getMeasuredWidth();
        int height = cardView.getMeasuredHeight();

        // The spec size, used only to cap a WRAP_CONTENT result when that size is nonzero.
        int realW = View.MeasureSpec.getSize(widthMeasureSpec);
        int realH = View.MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        ViewGroup.LayoutParams params = getLayoutParams();
        if (widthMode == View.MeasureSpec.UNSPECIFIED) {
            if(leftShow) {
                // With the compound += the int is widened to float and truncated after the add.
                // With the card at 100, shadowRadius at 6 and both sides shown, the width is 112;
                // under a spec size of 110 the cap gives 110.
                width += shadowRadius;
            }
            if(rightShow) {
                width += shadowRadius;
            }
        } else if(params != null && params.width == LayoutParams.WRAP_CONTENT) {
            if(leftShow) {
                width += shadowRadius;
            }
            if(rightShow) {
                width += shadowRadius;
            }
            if(realW != 0) {
                width = Math.min(realW, width);
            }
        }

        if (heightMode == View.MeasureSpec.UNSPECIFIED) {
            if(topShow) {
                height += shadowRadius;
            }
            if(bottomShow) {
                height += shadowRadius;
            }
        } else if(params != null && params.height == LayoutParams.WRAP_CONTENT){
            if(topShow) {
                height += shadowRadius;
            }
            if(bottomShow) {
                height += shadowRadius;
            }
            if(realH != 0) {
                height = Math.min(realH, height);
            }
        }

        this.setMeasuredDimension(width, height);
    }

    // 测量卡片
    public final void measureCard(int widthMeasureSpec, int heightMeasureSpec) {
        cardView.setContentPadding(paddingLeftBase + leftOffset, paddingTopBase + topOffset,
                paddingRightBase + rightOffset, paddingBottomBase + bottomOffset);

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // A shown side takes shadowRadius off the card; a hidden side adds radius plus corner and
        // moves the origin negative. For example, a width of 112, radius 6, corner 4, left shown
        // and right hidden give w = 112 - 6 + 10 = 116 and a card spanning 6 to 122.
        if (leftShow) {
            w -= (int) shadowRadius;
            cardRect.left = (int) shadowRadius;
        } else {
            w += shadowRadius + cardCornerRadius;
            cardRect.left = - (int) (shadowRadius + cardCornerRadius);
        }
        if (rightShow) {
            w -= (int) shadowRadius;
        } else {
            w += shadowRadius + cardCornerRadius;
        }

        if (topShow) {
            h -= (int) shadowRadius;
            cardRect.top = (int) shadowRadius;
        } else {
            h += shadowRadius + cardCornerRadius;
            cardRect.top = - (int) (shadowRadius + cardCornerRadius);
        }
        if (bottomShow) {
            h -= (int) shadowRadius;
        } else {
            h += shadowRadius + cardCornerRadius;
        }

        int childWidthSpec = MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);

        // When the parent sets no limit, its spec is passed through, so the card keeps its natural
        // size on that axis.
        if(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            childWidthSpec = widthMeasureSpec;
        }
        if(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            childHeightSpec = heightMeasureSpec;
        }

        cardView.measure(childWidthSpec, childHeightSpec);

        cardRect.right = cardRect.left + cardView.getMeasuredWidth();
        cardRect.bottom = cardRect.top + cardView.getMeasuredHeight();
    }

    public final void computeMeasuredSize() {
        int realWidth = cardView.getMeasuredWidth();
        int realHeight = cardView.getMeasuredHeight();

        // This undoes measureCard's adjustment using the card's real measured size. In the
        // example, 116 + 6 - 10 = 112.
        if (leftShow) {
            realWidth += shadowRadius;
        } else {
            realWidth -= shadowRadius + cardCornerRadius;
        }

        if (rightShow) {
            realWidth += shadowRadius;
        } else {
            realWidth -= shadowRadius + cardCornerRadius;
        }

        if (topShow) {
            realHeight += shadowRadius;
        } else {
            realHeight -= shadowRadius + cardCornerRadius;
        }

        if (bottomShow) {
            realHeight += shadowRadius;
        } else {
            realHeight -= shadowRadius + cardCornerRadius;
        }

        setMeasuredDimension(realWidth, realHeight);
    }

    public final void measureShadow() {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // The shadow starts at 0 on shown sides, leaving a gap of shadowRadius around the card. On
        // hidden sides it reaches as far as the card does; in the example it is 122 wide, from 0
        // to 122.
        if (leftShow) {
            shadowRect.left = 0;
        } else {
            w = (int) (w + shadowRadius + cardCornerRadius);
            shadowRect.left = - (int) (shadowRadius + cardCornerRadius);
        }
        if (!rightShow) {
            w = (int) (w + shadowRadius + cardCornerRadius);
        }
        shadowRect.right = shadowRect.left + w;

        if (topShow) {
            shadowRect.top = 0;
        } else {
            h = (int) (h + shadowRadius + cardCornerRadius);
            shadowRect.top = - (int) (shadowRadius + cardCornerRadius);
        }
        if (!bottomShow) {
            h = (int) (h + shadowRadius + cardCornerRadius);
        }
        shadowRect.bottom = shadowRect.top + h;

        shadowView.measure(View.MeasureSpec.makeMeasureSpec(shadowRect.width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(shadowRect.height(), View.MeasureSpec.EXACTLY));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Uses the rects from the latest measure pass; negative coordinates place parts of the
        // views outside this frame's bounds.
        shadowView.layout(shadowRect.left, shadowRect.top, shadowRect.right, shadowRect.bottom);

        cardView.layout(cardRect.left, cardRect.top, cardRect.right, cardRect.bottom);
    }

    // 兼容其他设置背景的方式
    @Override
    public void setBackground(Drawable background) {
        // Only a ColorDrawable has an effect: its color becomes the card's background. No drawable
        // is passed to super, so the frame itself never has a background.
        if(background instanceof ColorDrawable) {
            // 一定要保证cardView、shadowView初始化，否则不生效
            ensureCardView();
            ensureShadowView();

            ColorDrawable tmp = (ColorDrawable)background;
            cardView.setCardBackgroundColor(tmp.getColor());
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // This is null until initCard has added the card, and in that case only this frame's
        // params change.
        ViewGroup.LayoutParams cardParams = cardView.getLayoutParams();
        if (cardParams != null) {
            cardParams.width = params.width;
            cardParams.height = params.height;
            cardView.setLayoutParams(cardParams);
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // super.setPadding is not called, so the values take effect only as the card's content
        // padding in the next onMeasure.
        paddingLeftBase  = left;
        paddingTopBase = top;
        paddingRightBase = right;
        paddingBottomBase = bottom;

        int count = cardView.getChildCount();
        if (count > 0) {
            ViewGroup.LayoutParams cardParams = cardView.getChildAt(0).getLayoutParams();
            // Children added through addToCard carry FrameLayout.LayoutParams, which extend
            // MarginLayoutParams, so this check holds for them. The saved margins are used, and
            // they are zero when the original params had no margins.
            if (cardParams instanceof MarginLayoutParams) {
                MarginLayoutParams tmpParams = (MarginLayoutParams) cardParams;
                paddingLeftBase = left + contentMarginLeft;
                paddingTopBase = top + contentMarginTop;
                paddingRightBase = right + contentMarginRight;
                paddingBottomBase = bottom + contentMarginBottom;
            }
        }

        requestLayout();
    }
}
