/*
 * Shows a full-screen popup where task types can be picked from a four-column grid. It keeps one
 * list of selection flags for each tab, and tabIndex decides which list the grid shows and which
 * list taps change. Tapping an item flips the flag at that position and gives the list back to the
 * adapter so the grid redraws. Confirm hands the adapter's current flags to the listener, which
 * must be set beforehand, and reset sets every flag to false.
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.TaskTypesModel;

import java.util.ArrayList;
import java.util.List;

import adapter.TaskTypeSelectedAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.OnIdsSelectedListener;

public class TaskTypeSelectedPop extends FullScreenPopupView implements View.OnClickListener {

    public static final String TAG = TaskTypeSelectedPop.class.getSimpleName();

    /**
     * A position in this list is also the index into whichever flag list is active, so each flag
     * list needs at least as many entries as there are types.
     */
    public final List<TaskTypesModel.DataBean.TypesBean> types;
    /**
     * Fixed at construction: 1 shows easyTaskTypes, 2 shows highTypes, and any other value shows
     * allTaskTypes, but taps change a list only for 0, 1 or 2.
     */
    public final int tabIndex;
    /**
     * The field holds the caller's list object, so the set calls that toggle entries are visible
     * to whoever passed it in.
     */
    public ArrayList<Boolean> allTaskTypes;
    public ArrayList<Boolean> easyTaskTypes;
    public ArrayList<Boolean> highTypes;
    public TaskTypeSelectedAdapter adapter;
    public Context context;
    public OnIdsSelectedListener idsListener;

    public TaskTypeSelectedPop(Context context,
                               List<TaskTypesModel.DataBean.TypesBean> types,
                               int tabIndex,
                               ArrayList<Boolean> allTaskTypes,
                               ArrayList<Boolean> easyTaskTypes,
                               ArrayList<Boolean> highTypes
                               ) {
        super(context);
        this.context = context;
        this.types = types;
        this.tabIndex = tabIndex;
        this.allTaskTypes = allTaskTypes;
        this.easyTaskTypes = easyTaskTypes;
        this.highTypes = highTypes;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_task_types;
    }

    @Override
    public void beforeShow() {
        super.beforeShow();

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_comfirm).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);

        RecyclerView rv = findViewById(R.id.rv);
        // The 4 is the number of columns; types fill each row left to right.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        rv.setLayoutManager(layoutManager);
        adapter = new TaskTypeSelectedAdapter(R.layout.item_task_type_selected);
        rv.setAdapter(adapter);
        adapter.setItems(types);
        // The chained ternary checks 1 first and then 2, and falls back to allTaskTypes, so tab 0
        // and any unexpected index both show the full list.
        adapter.setSelectedStates(tabIndex == 1 ? easyTaskTypes : tabIndex == 2 ? highTypes : allTaskTypes);

        // The lambda's adapter parameter shadows the field, and onItemClick passes this.adapter on
        // to setTypeSelected.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Log.i("TAG", "onItemClick: " + position + "currentTab:" + tabIndex);
        // All three cases do the same thing; with a tabIndex outside 0 to 2 a tap is only logged.
        switch (tabIndex) {
            case 0:
                setTypeSelected(this.adapter, position);
                break;
            case 1:
                setTypeSelected(this.adapter, position);
                break;
            case 2:
                setTypeSelected(this.adapter, position);
                break;
        }
    }

    // Toggles the selection of the type at the position in the current tab's list.
    public final void setTypeSelected(TaskTypeSelectedAdapter adapter, int position) {
        Log.i(TAG, "setTypeSelected: " + adapter.getData().size());
        switch (tabIndex) {
            case 0:
                // This throws IndexOutOfBoundsException if the list is shorter than the tapped
                // position; afterwards the whole list is passed back so the adapter can redraw.
                allTaskTypes.set(position, !allTaskTypes.get(position));
                adapter.setSelectedStates(allTaskTypes);
                break;
            case 1:
                easyTaskTypes.set(position, !easyTaskTypes.get(position));
                adapter.setSelectedStates(easyTaskTypes);
                break;
            case 2:
                highTypes.set(position, !highTypes.get(position));
                adapter.setSelectedStates(highTypes);
                break;
        }
    }

    public ArrayList<Boolean> getAllTaskTypes() {
        return allTaskTypes;
    }

    public ArrayList<Boolean> getEasyTaskTypes() {
        return easyTaskTypes;
    }

    public ArrayList<Boolean> getHighTypes() {
        return highTypes;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            dismiss();
        } else if (id == R.id.btn_comfirm) {
            if (idsListener != null) {
                // The popup stays open after confirm; it closes only through the back icon.
                idsListener.onIdsSelected(adapter.getSelectedStates());
            }
        } else if (id == R.id.btn_reset) {
            // The adapter's list is cleared in place and then set again, so the grid shows nothing
            // selected; the listener is not called.
            ArrayList<Boolean> typeIds = adapter.getSelectedStates();
            for (int i = 0; i < typeIds.size(); i++) {
                typeIds.set(i, false);
            }
            adapter.setSelectedStates(typeIds);
        }
    }

    public void setOnIdsSelectedListener(OnIdsSelectedListener listener) {
        idsListener = listener;
    }

    /**
     * These setters only swap the reference. The grid picks up the new list on the next beforeShow
     * or tap.
     */
    public void setAllTaskTypes(ArrayList<Boolean> allTaskTypes) {
        this.allTaskTypes = allTaskTypes;
    }

    public void setEasyTaskTypes(ArrayList<Boolean> easyTaskTypes) {
        this.easyTaskTypes = easyTaskTypes;
    }

    public void setHighTypes(ArrayList<Boolean> highTypes) {
        this.highTypes = highTypes;
    }
}
