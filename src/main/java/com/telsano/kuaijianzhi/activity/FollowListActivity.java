/*
 * Screen that shows a back arrow, the title "我的关注" and a pull-to-refresh layout, and asks
 * FansFollowPresenter for numbered pages through loadFansFollow. The refresh and load-more
 * callbacks both change the shared page field and then call loadList, which reads it. Opening the
 * screen fires a refresh at once, so the first request is for page 1.
 */
package com.telsano.kuaijianzhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.base.BaseActivity;

import app.view.PlainView;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.presenter.FansFollowPresenter;

public class FollowListActivity extends BaseActivity<
        PlainView,
        FansFollowPresenter
        > implements PlainView {


    public ImageView ivBack;
    public TextView tvTitle;

    /**
     * 加载分页
     */
    public int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_list;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setStatusBarColor(R.color.white);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(com.weltevia.kuaijianzhi.R.id.sfl);
        tvTitle.setText("我的关注");
        // The first callback resets page to 1 and the second advances it by one. Each callback sets page
        // before calling loadList, because loadList reads the field.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadList();
                // finishRefresh runs as soon as loadList returns, so the header closes without
                // waiting for the presenter's answer.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadList();
                smartRefreshLayout.finishLoadMore();
            }
        });
        // Triggers onRefresh in code, so page 1 loads when the screen opens without the user
        // pulling.
        smartRefreshLayout.autoRefresh();
    }


    @Override
    public FansFollowPresenter createPresenter() {
        return new FansFollowPresenter();
    }

    /**
     * Takes no argument and sends whatever page holds, so callers must set page first.
     */
    public final void loadList() {

        presenter.loadFansFollow(page);
    }


}
