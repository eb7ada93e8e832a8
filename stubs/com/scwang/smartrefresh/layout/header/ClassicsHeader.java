// Stand-in for SmartRefreshLayout 1.x ClassicsHeader (com.scwang.smartrefresh.layout.header).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Only a centred text line here; the library's ClassicsHeader also draws an arrow, a progress icon
 * and a line with the last update time.
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {
    public ClassicsHeader(Context context) { this(context, null); }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(textOf(RefreshState.None));
    }

    /**
     * Only the text color changes in this stub; in the library the accent color also tints the
     * arrow and the progress icon.
     */
    public ClassicsHeader setAccentColor(int color) {
        setTextColor(color);
        return this;
    }

    @Override
    protected String textOf(RefreshState s) {
        if (s == null) return "刷新失败";
        switch (s) {
            case None: case PullDownToRefresh: return "下拉可以刷新";
            case ReleaseToRefresh: return "释放立即刷新";
            case Refreshing: return "正在刷新...";
            case RefreshFinish: return "刷新完成";
            default: return null;
        }
    }
}
