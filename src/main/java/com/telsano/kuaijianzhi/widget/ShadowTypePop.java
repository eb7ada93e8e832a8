/*
 * Partial-shadow popup that shows task types in a four-column grid, lets the user toggle several
 * of them, and reports the choice as a comma-joined id string. The type beans passed in are
 * mutated in place: item clicks flip each bean's choice flag, the adapter renders from those
 * flags, and the reset and confirm buttons clear or read the same beans. Both buttons dismiss the
 * popup and then call onTypesConfirmed, reset with an empty string after clearing every flag,
 * confirm with joinTypeIds. The listener's onDismiss is forwarded from every dismissal, including
 * those the buttons trigger.
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.TaskTypesModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ShadowTypePop extends PartShadowPopupView {
    public List<TaskTypesModel.DataBean.TypesBean> types;
    public TypeAdapter adapter;
    public final Context context;
    public ChangeTypeListener changeTypeListener;
    public TextView resetButton, sureButton;

    /**
     * types must be non-null when highType is not -1, because setHighType iterates it here.
     */
    public ShadowTypePop(@NonNull Context context, List<TaskTypesModel.DataBean.TypesBean> types, int highType) {
        super(context);
        this.context = context;
        this.types = types;
        setHighType(highType);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_shadow_type;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if(changeTypeListener!=null){
            changeTypeListener.onDismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = this.findViewById(R.id.rv);
        // Four columns: for example, nine types fill rows of 4, 4 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter = new TypeAdapter());
        adapter.setList(types);
        //点击切换item选中状态
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
                // Position i indexes types directly, so it relies on the adapter showing the beans
                // in the same order as this list.
                TaskTypesModel.DataBean.TypesBean typesBean = types.get(i);
                boolean choice = typesBean.isChoice();
                typesBean.setChoice(!choice);
                // A full refresh redraws every cell so that convert picks up the flipped flag.
                quickAdapter.notifyDataSetChanged();
            }
        });

        resetButton = this.findViewById(R.id.tvReSetType);
        sureButton = this.findViewById(R.id.tvSureType);
        resetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(changeTypeListener!=null) {
                    // Flags are cleared only when a listener is set; without one, reset just
                    // closes and the selections stay.
                    clearChoices(types);
                    changeTypeListener.onTypesConfirmed("");
                }
            }
        });
        sureButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (changeTypeListener != null) {
                    // For example, types with ids 3, 5 and 8 where 3 and 8 are chosen send "3,8";
                    // with none chosen they send "".
                    changeTypeListener.onTypesConfirmed(joinTypeIds(types));
                }
            }
        });
    }

    public static class TypeAdapter extends BaseQuickAdapter<TaskTypesModel.DataBean.TypesBean, BaseViewHolder> {
        public TypeAdapter() {
            super(R.layout.item_task_text);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, TaskTypesModel.DataBean.TypesBean types) {
            TextView textView = baseViewHolder.getView(R.id.tv_text);
            // Both branches set the selection and the colour explicitly because holders are
            // recycled and would otherwise keep a previous item's look.
            if (types.isChoice()) {
                textView.setSelected(true);
                baseViewHolder.setTextColor(R.id.tv_text, Color.parseColor("#604E02"));
            } else {
                textView.setSelected(false);
                baseViewHolder.setTextColor(R.id.tv_text, Color.parseColor("#333333"));
            }
            baseViewHolder.setText(R.id.tv_text, types.getTitle());
        }
    }

    public interface ChangeTypeListener {
        /**
         * ids is empty after a reset, otherwise it holds the chosen ids joined by commas.
         */
        void onTypesConfirmed(String ids);

        void onDismiss();
    }

    public void setChangeTypeCallBack(ChangeTypeListener listener) {
        this.changeTypeListener = listener;
    }

    /**
     * The id is only compared with -1: any other value clears the choice flag on every type, and
     * -1 leaves the caller's flags unchanged.
     */
    public void setHighType(int typeId) {
        if (typeId != -1) {
            for (TaskTypesModel.DataBean.TypesBean type : types) {
                type.setChoice(false);
            }
        }
    }

    //先清除之前的选择
    public final void clearChoices(List<TaskTypesModel.DataBean.TypesBean> choiceList) {
        // A null list is ignored, and the adapter refresh is skipped if onCreate has not created
        // the adapter yet.
        if (null != choiceList) {
            for (int i = 0; i < choiceList.size(); i++) {
                choiceList.get(i).setChoice(false);
            }
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final String joinTypeIds(List<TaskTypesModel.DataBean.TypesBean> choiceList) {
        StringBuffer typeIds = new StringBuffer();
        if (null != choiceList) {
            for (int i = 0; i < choiceList.size(); i++) {
                if (choiceList.get(i).isChoice()) {
                    // The comma is added only once an earlier id is present, so the result has no
                    // leading or trailing separator.
                    if (typeIds.length() > 0) {
                        typeIds.append(",");
                    }
                    typeIds.append(choiceList.get(i).getId());
                }
            }
            Log.i("TAG", "getTypeIds: " + typeIds.toString());
        }
        // Returns an empty string for a null list or when no type is chosen.
        return typeIds.toString();
    }
}
