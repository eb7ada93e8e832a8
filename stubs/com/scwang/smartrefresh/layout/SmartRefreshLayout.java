// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): hosts its
// content between a header and a footer; pulling past the header or footer height, autoRefresh(), or
// scrolling the content to its end (load more) call the listeners, and finish* moves back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {
    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData;
    private RefreshState state = RefreshState.None;
    private float downY;
    private int spinner;
    private ValueAnimator animator;
    private final ViewTreeObserver.OnScrollChangedListener autoLoad = () -> {
        if (state == RefreshState.None && canLoad() && content.canScrollVertically(-1) && !content.canScrollVertically(1))
            startLoadMore();
    };

    public SmartRefreshLayout(Context context) { this(context, null); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof RefreshHeader) header = (RefreshHeader) v;
            else if (v instanceof RefreshFooter) footer = (RefreshFooter) v;
            else content = v;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(autoLoad);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(autoLoad);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            boolean full = v == content;
            v.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    full ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int h = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int top = v == content ? 0 : header != null && v == header.getView() ? -v.getMeasuredHeight() : h;
            v.layout(0, top, v.getMeasuredWidth(), top + v.getMeasuredHeight());
        }
        if (changed && header != null) header.onInitialized(this, headerHeight(), h);
        if (changed && footer != null) footer.onInitialized(this, footerHeight(), h);
    }

    private int headerHeight() { return header == null ? 0 : header.getView().getMeasuredHeight(); }

    private int footerHeight() { return footer == null ? 0 : footer.getView().getMeasuredHeight(); }

    private boolean canLoad() {
        return enableLoadMore && !noMoreData && footer != null && loadMoreListener != null && content != null;
    }

    private void setState(RefreshState s) {
        RefreshState old = state;
        state = s;
        RefreshInternal part = s.name().contains("Load") ? footer : header;
        if (s == RefreshState.None && old.name().contains("Load")) part = footer;
        if (part != null && old != s) part.onStateChanged(this, old, s);
    }

    private void moveSpinner(int offset, boolean dragging) {
        spinner = offset;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(offset);
        RefreshInternal part = offset >= 0 ? header : footer;
        int size = offset >= 0 ? headerHeight() : footerHeight();
        if (part != null && size > 0) part.onMoving(dragging, Math.abs(offset) / (float) size, Math.abs(offset), size, getHeight());
    }

    private void animateSpinner(int to, Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, to).setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        if (end != null) animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) { end.run(); }
        });
        animator.start();
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight(), null);
        if (header != null) header.onStartAnimator(this, headerHeight(), getHeight());
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight(), null);
        footer.onStartAnimator(this, footerHeight(), getHeight());
        loadMoreListener.onLoadMore(this);
    }

    private void reset() { animateSpinner(0, () -> setState(RefreshState.None)); }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getAction() != MotionEvent.ACTION_MOVE || state != RefreshState.None || content == null) return false;
        float dy = ev.getY() - downY;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return dy > slop && enableRefresh && header != null && !content.canScrollVertically(-1)
                || dy < -slop && canLoad() && !content.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = (ev.getY() - downY) / 2;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dy > 0 && enableRefresh && header != null) {
                    moveSpinner((int) dy, true);
                    setState(dy >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (dy < 0 && canLoad()) {
                    moveSpinner((int) dy, true);
                    setState(-dy >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == RefreshState.ReleaseToRefresh) {
                    header.onReleased(this, headerHeight(), getHeight());
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    footer.onReleased(this, footerHeight(), getHeight());
                    startLoadMore();
                } else reset();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader h) {
        if (header != null) removeView(header.getView());
        header = h;
        addView(h.getView(), new LayoutParams(-1, -2));
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter f) {
        if (footer != null) removeView(footer.getView());
        footer = f;
        f.setNoMoreData(noMoreData);
        addView(f.getView(), new LayoutParams(-1, -2));
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        if (footer != null) footer.setNoMoreData(noMore);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) { enableRefresh = enabled; return this; }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) { enableLoadMore = enabled; return this; }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener l) { refreshListener = l; return this; }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener l) { loadMoreListener = l; return this; }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener l) {
        refreshListener = l;
        loadMoreListener = l;
        return this;
    }

    /**
     * Goes straight to Refreshing here, while the library first animates the header open.
     */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        post(this::startRefresh);
        return true;
    }

    /**
     * Finishes at once here, while the library's finishRefresh() keeps the refreshing state until
     * at least 300 ms after it began.
     */
    @Override
    public SmartRefreshLayout finishRefresh() { return finishRefresh(0); }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state != RefreshState.Refreshing) return;
            int d = header == null ? 0 : header.onFinish(this, true);
            setState(RefreshState.RefreshFinish);
            postDelayed(this::reset, d);
        }, delayed);
        return this;
    }

    /**
     * Finishes at once here, while the library's finishLoadMore() keeps the loading state until at
     * least 300 ms after it began.
     */
    @Override
    public SmartRefreshLayout finishLoadMore() { return finishLoadMore(0); }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) { return finishLoadMore(delayed, true, false); }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMore) {
        postDelayed(() -> {
            if (state != RefreshState.Loading) return;
            int d = footer.onFinish(this, success);
            setState(RefreshState.LoadFinish);
            setNoMoreData(noMore);
            postDelayed(this::reset, d);
        }, delayed);
        return this;
    }
}
