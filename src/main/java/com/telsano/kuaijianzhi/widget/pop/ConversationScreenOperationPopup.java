/*
 * Shows a white bubble menu attached to another view, filled by TaskManageMoreAdapter from
 * menuType, and reports the tapped row's position and title before closing. setAddOperationMenu
 * must run before the popup is created, because onCreate passes menuType to loadTabs once.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.been.MemberMoreOperationBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import app.adapter.TaskManageMoreAdapter;

public class ConversationScreenOperationPopup extends BubbleAttachPopupView {

    public TaskManageMoreAdapter adapter;
    public RecyclerView recyclerView;
    public MoreOperationListener operationListener;
    /**
     * Menu variant handed to adapter.loadTabs. It stays 1 when setAddOperationMenu is never
     * called.
     */
    public int menuType=1;
    public ConversationScreenOperationPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The bubble background is forced to white each time the popup is created.
        setBubbleBgColor(Color.parseColor("#ffffff"));
        recyclerView = findViewById(R.id.rvTaskManageMore);
        adapter = new TaskManageMoreAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
     recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        adapter.loadTabs(menuType);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The title is read from the adapter's current data at tap time, and position
                // indexes that list. dismiss() runs whether or not a listener is set.
                if (operationListener != null) {
                    // The outer adapter field is used here, and the callback's own adapter
                    // parameter is ignored.
                    List<MemberMoreOperationBeen> listData = ConversationScreenOperationPopup.this.adapter.getData();
                    String title = listData.get(position).getTitle();
                    operationListener.onOperationClick(position,title);

                }
                dismiss();
            }
        });
    }
/**
 * Only affects a popup not yet created. A later call leaves the loaded tabs unchanged.
 */
public void setAddOperationMenu(int type){
    menuType=type;
}
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_task_manage_more;
    }

    public void setInitListData(int type) {

    }

    public void setMoreOperation(MoreOperationListener clickListener) {
        this.operationListener = clickListener;
    }

    /**
     * position is the row index in the adapter's list, and title is that row's getTitle() value.
     */
    public interface MoreOperationListener {
        void onOperationClick(int position,String title);
    }
}
