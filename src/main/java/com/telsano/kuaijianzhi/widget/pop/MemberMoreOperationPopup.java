/*
 * Shows a white bubble menu whose rows come from MemberMoreOperationAdapter, and reports the
 * tapped row's position with an empty title before closing. setOperationData and
 * setAddOperationMenu must be called before the popup is created, because onCreate uses mode, the
 * titles and menuType once to build the list.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.adapter.MemberMoreOperationAdapter;

public class MemberMoreOperationPopup extends BubbleAttachPopupView {

    public MemberMoreOperationAdapter adapter;
    public RecyclerView recyclerView;
    public MoreOperationListener operationListener;
    public int menuType = 1;
    public String firstTitle, secondTitle, currentTitle;
    /**
     * Defaults to 0, so unless setOperationData passes 1, secondTitle is the one compared.
     */
    public int mode;

    public MemberMoreOperationPopup(@NonNull Context context) {
        super(context);
    }

    public void setOperationData(int mode, String firstTitle, String secondTitle, String currentTitle) {
        this.mode = mode;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.currentTitle = currentTitle;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setBubbleBgColor(Color.parseColor("#ffffff"));
        recyclerView = findViewById(R.id.rvTaskManageMore);
        adapter = new MemberMoreOperationAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        // The second argument tells the adapter whether currentTitle matches the title for this
        // mode. For example, mode 1 with firstTitle "A" and currentTitle "A" passes true, while
        // any other mode compares secondTitle instead. The compared title must be non-null, since
        // equals is called on it.
        if (mode == 1) {
            adapter.updateOperations(menuType, firstTitle.equals(currentTitle));
        } else {
            adapter.updateOperations(menuType, secondTitle.equals(currentTitle));
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (operationListener != null) {
                    // Only the position is passed, so a caller that needs the row text must map
                    // the position itself.
                    operationListener.onOperationClick(position, "");

                }
                // dismiss() runs whether or not a listener is set.
                dismiss();
            }
        });

    }

    public void setAddOperationMenu(int type) {
        menuType = type;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_task_manage_more;
    }

    public void setMoreOperation(MoreOperationListener clickListener) {
        this.operationListener = clickListener;
    }

    public interface MoreOperationListener {
        void onOperationClick(int position, String title);
    }
}
