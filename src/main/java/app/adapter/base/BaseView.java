package app.adapter.base;

import android.content.Context;

/**
 * 所有 MVP 视图的基础接口。
 */
public interface BaseView {
    Context getContext();
}
