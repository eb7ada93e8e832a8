/*
 * Drop-down panel that lets the user pick one sort type from four fixed entries shown in a
 * four-column grid. The constructor builds beenList from the parallel typeNames and typeValues
 * arrays and can pre-mark the entry matching an initial type. Taps in the grid move the single
 * mark and record its value in selectedType. The confirm button closes the panel and reports
 * selectedType with the skipInitialChoice flag, the reset button reports -1, and every dismissal
 * also calls the listener's onDismiss.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.been.ComprehensiveBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShadowComprehensivePop extends PartShadowPopupView {
    private Context context;
    private List<ComprehensiveBeen> beenList = new ArrayList<>();
    private TextView resetButton, sureButton;
    private ComprehensiveSelectListener selectListener;
    private ComprehensiveAdapter adapter;
    /**
     * Parallel arrays: entry i shows typeNames[i] and carries typeValues[i], so both must keep the
     * same length and order.
     */
    private String typeNames[] = {"综合", "最新", "价格", "审核快"};
    private int typeValues[] = {-1, 1, 2, 3};
    /**
     * Type to pre-mark. It stays 0 with the one-argument constructor, which matches no value, so
     * nothing starts marked.
     */
    private int initialType;
    /**
     * When true, the initial type is not pre-marked. It is reported as given until the user taps
     * an entry, which sets it to false.
     */
    private boolean skipInitialChoice;
    /**
     * Value reported on confirm. It is -1 unless an entry was pre-marked or tapped.
     */
    private int selectedType = -1;

    public ShadowComprehensivePop(Context context) {
        super(context);
        this.context = context;
        this.loadTypes();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (selectListener != null) selectListener.onDismiss();
    }

    /**
     * Builds the four entries and reads initialType and skipInitialChoice, so these must be
     * assigned first. Example: initialType 2 with skipInitialChoice false marks the third entry
     * and sets selectedType to 2. With skipInitialChoice true, nothing is marked and selectedType
     * stays -1.
     */
    private void loadTypes() {
        for (int i = 0; i < typeValues.length; i++) {
            ComprehensiveBeen comprehensiveBeen = new ComprehensiveBeen();
            comprehensiveBeen.setComprehensiveInt(typeValues[i]);
            comprehensiveBeen.setComprehensiveName(typeNames[i]);
            if (initialType == typeValues[i] && !skipInitialChoice) {
                comprehensiveBeen.setChoice(true);
                selectedType = typeValues[i];
            }
            beenList.add(comprehensiveBeen);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new ComprehensiveAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(beenList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every mark first so only one entry stays chosen, then marks the tapped
                // position and redraws the whole list.
                for (ComprehensiveBeen comprehensiveBeen1 : beenList) {
                    comprehensiveBeen1.setChoice(false);
                }
                ComprehensiveBeen comprehensiveBeen = beenList.get(position);
                comprehensiveBeen.setChoice(true);
                selectedType = comprehensiveBeen.getComprehensiveInt();
                // A tap counts as an explicit choice, so confirm now reports false for the flag.
                skipInitialChoice = false;
                adapter.notifyDataSetChanged();
            }
        });
        resetButton = findViewById(R.id.tvReSetType);
        sureButton = findViewById(R.id.tvSureType);
        resetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                for (ComprehensiveBeen comprehensiveBeen1 : beenList) {
                    comprehensiveBeen1.setChoice(false);
                }
                selectedType = -1;
                // Always reports -1 with true. selectedType is cleared to -1 as well.
                if (selectListener != null) selectListener.onTypeSelected(-1,true);
            }
        });

        sureButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Without any tap, this reports the pre-marked value or -1, together with the
                // constructor's skipInitialChoice.
                if (selectListener != null) selectListener.onTypeSelected(selectedType,skipInitialChoice);
            }
        });

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_comprehensive;
    }


    /**
     * Stores the listener that both buttons and onDismiss call. Without it, selections are not
     * reported.
     */
    public void setComprehensiveTypeInt(ComprehensiveSelectListener clickListener) {
        this.selectListener = clickListener;
    }

    /**
     * Assigns initialType and skipInitialChoice before loadTypes reads them. The field
     * initialisers for beenList and the arrays have already run at this point.
     */
    public ShadowComprehensivePop(Context context, int comprehensiveType,
                                  boolean skipInitialChoice) {
        super(context);
        this.context = context;
        this.initialType = comprehensiveType;
        this.skipInitialChoice = skipInitialChoice;
        this.loadTypes();
    }

    public class ComprehensiveAdapter extends BaseQuickAdapter<ComprehensiveBeen, BaseViewHolder> {

        public ComprehensiveAdapter() {
            super(R.layout.item_task_text);
        }

        /**
         * The marked entry gets the selected state and white text, and the others are unselected
         * with #333333 text. The label is set for every entry.
         */
        @Override
        public void convert(BaseViewHolder helper, ComprehensiveBeen item) {
            TextView textView = helper.getView(R.id.tv_text);
            if (item.isChoice()) {
                textView.setSelected(true);
                helper.setTextColor(R.id.tv_text, Color.parseColor("#ffffff"));
            } else {
                textView.setSelected(false);
                helper.setTextColor(R.id.tv_text, Color.parseColor("#333333"));
            }
            helper.setText(R.id.tv_text, item.getComprehensiveName());
        }
    }

    public interface ComprehensiveSelectListener {
        /**
         * type is -1 from reset, otherwise one of the typeValues entries or -1 when nothing was
         * chosen.
         */
        void onTypeSelected(int type,boolean skipInitialChoice);

        void onDismiss();
    }

}
