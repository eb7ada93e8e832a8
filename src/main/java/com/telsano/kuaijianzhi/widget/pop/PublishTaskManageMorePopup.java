/*
 * Shows a bottom sheet holding a five-column grid of task actions that TaskManageAdapter builds
 * from four values: the list setting, the suggestion and view counts, and the fast-review flag.
 * The setters only store these values, and onCreate passes them to buildMenu once, so they must be
 * set before the popup is created. A tap reports the item position to the listener and then closes
 * the sheet.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.weltevia.kuaijianzhi.R;

import app.adapter.TaskManageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 更多
 */
public class PublishTaskManageMorePopup extends BottomPopupView {

    public RecyclerView recyclerView;
    public TextView cancelText;

    public TaskManageAdapter adapter;
    /**
     * Defaults passed to buildMenu when no setter is called before creation.
     */
    public int initListData = 100001;
    public int suggestionCount = 0;
    public int viewCount = 0;
    public int fastExamine;

    public OnMoreOperationListener moreOperation;

    public PublishTaskManageMorePopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_task_manage_more_rv;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rvTaskManageMore);
        cancelText = findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PublishTaskManageMorePopup.this.dismiss();
            }
        });
        adapter = new TaskManageAdapter(this.getContext());
        // With vertical scrolling disabled, touch gestures do not scroll the grid inside the
        // sheet.
        GridLayoutManager manager = new GridLayoutManager(this.getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The menu is built once from the field values current at creation; changing them later
        // does not rebuild it.
        adapter.buildMenu(initListData, suggestionCount, viewCount, fastExamine);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (moreOperation != null) {
                    // Only the item position is reported, with an empty name. The listener runs
                    // before dismiss().
                    moreOperation.onOperation(position, "");
                }
                // This runs whether or not a listener is set, so any tap closes the sheet.
                PublishTaskManageMorePopup.this.dismiss();
            }
        });
    }

    public void setInitListData(int initListData) {
        this.initListData = initListData;
    }

    public void setSuggestionCount(int suggestionCount) {
        this.suggestionCount = suggestionCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setFastExamine(int fastExamine) {
        this.fastExamine = fastExamine;
    }

    public void setMoreOperation(OnMoreOperationListener moreOperation) {
        this.moreOperation = moreOperation;
    }

    public interface OnMoreOperationListener {
        void onOperation(int position, String moreTipName);
    }
}
