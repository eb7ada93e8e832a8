/*
 * Builds the list of payment methods from a support-status object and draws each method as a row.
 * A row has a title, an optional explanation, an optional unsupported message, an icon and a
 * choice mark. Both loaders walk the parallel slot arrays by index, keep a bean only for a slot
 * whose support flag is true, and pass the result to setList. loadPayTypes also preselects the
 * first kept entry and reports it through the callback. showChoice decides whether convert touches
 * the choice mark at all.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.been.RechargeChoiceBeen;
import com.telsano.kuaijianzhi.model.json.PayTypeInfoStatusBeen;

import java.util.ArrayList;
import java.util.List;

import helper.RechargeChoiceCallback;

public class PayTypeAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<RechargeChoiceBeen, BaseViewHolder> {
    /**
     * The four arrays are parallel and indexed by slot. Slots 0 and 1 share the same icon and
     * labels and differ only in the flag, codes and message the loaders assign. The loaders loop
     * to icons.length, so every array needs at least that many entries.
     */
    public int[] icons = {R.drawable.icon_ali_pay_pop, R.drawable.icon_ali_pay_pop, R.drawable.icon_wx_pay_pop};
    public String[] payTypeNames = {"支付宝支付", "支付宝支付", "微信支付"};
    public String[] payTypeShortNames = {"支付宝", "支付宝", "微信"};
    public String[] payTypeExplains = {"支付宝安全支付", "支付宝安全支付", "微信安全支付"};

    public boolean showChoice = true;

    public PayTypeAdapter() {
        super(R.layout.item_recharge_type);
    }

    @Override
    public void convert(BaseViewHolder holder, RechargeChoiceBeen item) {
        holder.setText(R.id.tvPayTypeTitle, item.getPayType());
        // An empty explanation hides the content line. loadPayTypesPlain always sets "", so rows
        // built that way show only the title.
        if (TextUtils.isEmpty(item.getPayTypeExplain())) {
            holder.setGone(R.id.tvPayTypeContent, true);
        } else {
            holder.setGone(R.id.tvPayTypeContent, false);
            holder.setText(R.id.tvPayTypeContent, item.getPayTypeExplain());
        }

        TextView tvPayTypeMsg = holder.getView(R.id.tvPayTypeMsg);

        // The message shows only for an unsupported method with a non-empty message. Loader-built
        // entries are added only when their flag is true and take that true as their support
        // value, so for them this line stays hidden.
        if (!item.isSupport() && !TextUtils.isEmpty(item.getSupportMsg())) {
            tvPayTypeMsg.setVisibility(View.VISIBLE);
            tvPayTypeMsg.setText(item.getSupportMsg());
        } else {
            tvPayTypeMsg.setVisibility(View.GONE);
        }
        holder.setImageResource(R.id.ivPayType, item.getIcon());
        // When showChoice is false, the choice icon is not set here and keeps whatever the layout
        // or an earlier bind left in it.
        if (showChoice) {
            if (item.isChoice()) {
                holder.setImageResource(R.id.ivChoice, R.drawable.icon_pay_type_choice);
            } else {
                holder.setImageResource(R.id.ivChoice, R.drawable.icon_pay_type_no_choice);
            }
        }
    }

    /**
     * 是否显示选中标识
     */
    public void setShowChoice(boolean showChoice) {
        this.showChoice = showChoice;
        // Rebinds the rows so the new flag takes effect at once.
        notifyDataSetChanged();
    }

    public void loadPayTypes(PayTypeInfoStatusBeen beans, RechargeChoiceCallback rechargeChoiceCallback) {
        List<RechargeChoiceBeen> payTypes = new ArrayList<>();
        for (int i = 0; i < icons.length; i++) {
            // A bean is created for every slot but kept only if its slot's check below passes.
            // Each index can match at most one of the three conditions.
            RechargeChoiceBeen payType = new RechargeChoiceBeen();
            payType.setIcon(icons[i]);
            payType.setPayType(payTypeNames[i]);
            payType.setPayTypeExplain(payTypeExplains[i]);
            // Slot 0 gets pay type 1 and order target 2, slot 1 gets 2 and 3, and slot 2 gets 3
            // and 1. For example, if only the second and third flags are true, the list is [slot
            // 1, slot 2] and slot 1 becomes the preselected entry.
            if (beans.getSupportZfb() && i == 0) {
                payType.setSupport(beans.getSupportZfb());
                payType.setSupportMsg(beans.getZfbMsg());
                payType.setPayHPayType(1);
                payType.setOrderTarget(2);
                payTypes.add(payType);
            }
            if (beans.getSupportAdPayZfb() && i == 1) {
                payType.setSupport(beans.getSupportAdPayZfb());
                payType.setSupportMsg(beans.getZfbMsg());
                payType.setPayHPayType(2);
                payType.setOrderTarget(3);
                payTypes.add(payType);
            }
            if (beans.getSupportWx() && i == 2) {
                payType.setSupport(beans.getSupportWx());
                payType.setSupportMsg(beans.getWxMsg());
                payType.setPayHPayType(3);
                payType.setOrderTarget(1);
                payTypes.add(payType);
            }
        }
        // With at least one method kept, the first is marked chosen and reported before setList.
        // With none, the callback is skipped and the list becomes empty.
        if (payTypes.size() > 0) {
            payTypes.get(0).setChoice(true);
            rechargeChoiceCallback.onRechargeChoice(payTypes.get(0));
        }
        setList(payTypes);
    }

    /**
     * Uses the same slot filtering and codes as loadPayTypes, but with short names and an empty
     * explanation. Nothing is preselected and no callback is involved.
     */
    public void loadPayTypesPlain(PayTypeInfoStatusBeen beans) {
        List<RechargeChoiceBeen> payTypes = new ArrayList<>();
        for (int i = 0; i < icons.length; i++) {
            RechargeChoiceBeen payType = new RechargeChoiceBeen();
            payType.setIcon(icons[i]);
            payType.setPayType(payTypeShortNames[i]);
            payType.setPayTypeExplain("");
            if (beans.getSupportZfb() && i == 0) {
                payType.setSupport(beans.getSupportZfb());
                payType.setSupportMsg(beans.getZfbMsg());
                payType.setPayHPayType(1);
                payType.setOrderTarget(2);
                payTypes.add(payType);
            }
            if (beans.getSupportAdPayZfb() && i == 1) {
                payType.setSupport(beans.getSupportAdPayZfb());
                payType.setSupportMsg(beans.getZfbMsg());
                payType.setPayHPayType(2);
                payType.setOrderTarget(3);
                payTypes.add(payType);
            }
            if (beans.getSupportWx() && i == 2) {
                payType.setSupport(beans.getSupportWx());
                payType.setSupportMsg(beans.getWxMsg());
                payType.setPayHPayType(3);
                payType.setOrderTarget(1);
                payTypes.add(payType);
            }
        }

        setList(payTypes);
    }
}
