/*
 * Shows a bottom sheet listing time choices and reports the tapped item to a listener. refreshType
 * sets which list the adapter loads and which title appears in onCreate, and later which of the
 * three listener methods a tap calls, so one value drives both steps. setAdapterRefreshData has to
 * run before the popup is first created, because onCreate reads refreshType only once.
 * setOnPicChoiceClick can be called any time before a tap.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.been.TaskTimeChoicePopBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.adapter.TaskTimeChoiceAdapter;

public class BottomTaskTimeChoicePopup extends BottomPopupView {
    /**
     * Receives the chosen item. While it is null, taps are ignored.
     */
    public TimeChoiceListener choiceListener;

    public TaskTimeChoiceAdapter adapter;
    public RecyclerView recyclerView;
    public TextView titleView;
    public int refreshType=1;//用于调用不同的接口：接单限时类型为1、结单审核时间类型为2，其它的类型为刷新频率.

    public BottomTaskTimeChoicePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        recyclerView = findViewById(R.id.rvTaskTimeList);
        adapter = new TaskTimeChoiceAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        titleView = findViewById(R.id.tvChoiceTimeTitle);
        if (adapter!=null){
            // Any value other than 1 or 2, including 0 or a negative number, falls to the
            // refresh-frequency list. For example, setAdapterRefreshData(3) loads minute choices
            // here and later leads to onFrequencySelected.
            if (refreshType==1){
                adapter.loadTaskTimeChoices();
                titleView.setText("接单限时");
            }else if (refreshType==2){
                adapter.loadDayChoices();
                titleView.setText("结单审核时间");
            }else {
                adapter.loadMinuteChoices();
                titleView.setText("请选择刷新频率");
            }
        }

    adapter.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The outer adapter field is read, not the callback parameter. position indexes the
            // list loaded in onCreate.
            TaskTimeChoicePopBeen taskTimeChoiceData = BottomTaskTimeChoicePopup.this.adapter.getData().get(position);
            // With no listener set, a tap does nothing and dismiss() is not called.
            if (choiceListener == null) return;
            // dismiss() runs before the listener is told, so the callback runs after that call returns.
            dismiss();
            // This is the same refreshType branch as in onCreate, so the callback matches the list
            // that was shown.
            if (refreshType==1){
                choiceListener.onTimeLimitSelected(taskTimeChoiceData);
            }else if (refreshType==2){
                choiceListener.onAuditTimeSelected(taskTimeChoiceData);
            }else {
                choiceListener.onFrequencySelected(taskTimeChoiceData);
            }

        }
    });
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_bottom_task_time_choice;
    }
    public void onDataChanged(boolean hasMore,String loadRefreshState) {
    }
    /**
     * The value becomes refreshType. Calling this after onCreate changes only which callback
     * fires, not the list or title already shown.
     */
    public void setAdapterRefreshData(int position){
        refreshType=position;
    }

    public void setOnPicChoiceClick(TimeChoiceListener clickListener) {
        this.choiceListener = clickListener;
    }

    public interface TimeChoiceListener {
        void onFrequencySelected(TaskTimeChoicePopBeen item);

        void onAuditTimeSelected(TaskTimeChoicePopBeen item);

        void onTimeLimitSelected(TaskTimeChoicePopBeen item);
    }
}
