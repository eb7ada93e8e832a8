// Stand-in for SmartRefreshLayout 1.x ClassicsFooter (com.scwang.smartrefresh.layout.footer).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {
    private boolean noMoreData;

    public ClassicsFooter(Context context) { this(context, null); }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(textOf(RefreshState.None));
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (this.noMoreData == noMoreData) return true;
        this.noMoreData = noMoreData;
        setText(textOf(RefreshState.None));
        // Besides updating its own text, this stub passes the flag up to a SmartRefreshLayout
        // parent, whereas the library's footer only changes its text and arrow and is itself
        // called by the layout.
        if (getParent() instanceof SmartRefreshLayout) ((SmartRefreshLayout) getParent()).setNoMoreData(noMoreData);
        return true;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (noMoreData) return 0;
        setText(success ? "加载完成" : "加载失败");
        return 500;
    }

    @Override
    protected String textOf(RefreshState s) {
        if (noMoreData) return "没有更多数据了";
        switch (s) {
            case None: case PullUpToLoad: return "上拉加载更多";
            case ReleaseToLoad: return "释放立即加载";
            case LoadReleased: case Loading: return "正在加载...";
            default: return null;
        }
    }
}
