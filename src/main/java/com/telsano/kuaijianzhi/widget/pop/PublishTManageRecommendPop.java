/*
 * Shows a centred dialog where the user enters a whole-number duration, shows the live cost as
 * that number times the unit price, and hands the entered text to a submit listener once the cost
 * fits within the task balance. The setters for title type, unit price and balance only fill
 * fields, and onCreate copies those fields into the views once, so the setters must be called
 * before the popup is created. The watcher on the input keeps recommendMoney current, and the OK
 * handler reads it to check the balance.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltevia.kuaijianzhi.R;

import java.math.BigDecimal;

import app.util.SimpleTextWatcher;

import app.util.ToastUtils2;

public class PublishTManageRecommendPop extends CenterPopupView implements View.OnClickListener {
    public OnSubmitListener submitListener;
    public String currentSurplus;
    public String titleText;
    public String tipText;
    public TextView titleTipView;
    public TextView titleView;
    public ImageView closeImageView;
    public Button cancelButton;
    public Button okButton;
    public EditText recommendNumEdit;
    public TextView recommendMoneyView;
    public TextView unitPriceView;
    /**
     * Last computed cost, set by the text watcher with two decimals; it stays null until the first
     * non-empty input.
     */
    public BigDecimal recommendMoney;
    public double unitPrice;
    public TextView currentSurplusView;

    public PublishTManageRecommendPop(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_cancel) {
            this.dismiss();
        } else if (viewId == R.id.btn_ok) {
            String numStr = this.recommendNumEdit.getText().toString().trim();
            // Empty input asks for a value. More than five characters is dropped with no message,
            // which also keeps Integer.parseInt below the int limit. Values under 1 get their own
            // message.
            if (TextUtils.isEmpty(numStr)) {
                ToastUtils2.INSTANCE.showToastThrottled(this.getContext(), "请输入时长");
            } else if (numStr.length() > 5) {
                // 输入过长时不处理
            } else if (Integer.parseInt(numStr) < 1) {
                ToastUtils2.INSTANCE.showToastThrottled(this.getContext(), "时长必须是不小于1的整数");
            } else {
                if (recommendMoney != null && !TextUtils.isEmpty(currentSurplus)) {
                    // compareTo ignores scale and returns 1 only when the cost exceeds the
                    // balance. Example: 3 hours at 1.5 gives 4.50; with a balance of "4" the
                    // result is 1 and the submit is blocked, while a balance of "4.5" gives 0 and
                    // passes. With no cost yet or an empty balance the check is skipped.
                    int out = recommendMoney.compareTo(new BigDecimal(currentSurplus));
                    if (out == 1) {
                        ToastUtils2.INSTANCE.showToastThrottled(this.getContext(), "任务余额不足，请先充值");
                        return;
                    }
                }
                if (submitListener != null) {
                    // The listener receives the trimmed text, not the parsed number or the cost.
                    submitListener.onSubmit(numStr);
                }
            }
        } else if (viewId == R.id.iv_cancel) {
            this.dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_p_task_m_recommend_time;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeImageView = this.findViewById(R.id.iv_cancel);
        closeImageView.setOnClickListener(this);
        cancelButton = this.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        okButton = this.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);

        currentSurplusView = findViewById(R.id.tvCurrentSYMoney);
        recommendNumEdit = findViewById(R.id.editRecommendNum);
        recommendMoneyView = findViewById(R.id.tvRecommendMoney);
        unitPriceView = findViewById(R.id.tvRecommendUnitPrice);
        recommendNumEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String out = s.
                        toString().trim();
                if (TextUtils.isEmpty(out)) {
                    recommendMoneyView.setText("0元");
                } else {
                    // BigDecimal.valueOf goes through the double's decimal string, and ROUND_FLOOR
                    // cuts toward negative infinity. Example: 7 times 0.333 is 2.331, shown as
                    // "2.33元".
                    recommendMoney = new BigDecimal(out).multiply(BigDecimal.valueOf(unitPrice)).
                            setScale(2, BigDecimal.ROUND_FLOOR);
                    recommendMoneyView.setText(recommendMoney + "元");
                }
            }
        });

        // currentSurplus and unitPrice are read only here, so later setter calls do not refresh
        // these labels.
        currentSurplusView.setText("当前任务余额：" + currentSurplus + "元");
        unitPriceView.setText("单价：" + unitPrice + "元/小时");

        titleView = findViewById(R.id.tvTaskManageTitle);
        titleTipView = findViewById(R.id.tvTaskManageTitleTip);

        titleView.setText(titleText);
        titleTipView.setText(tipText);
    }

    /**
     * 0 selects the recommend labels and 1 the pin-to-top labels; any other value leaves both
     * texts as they were.
     */
    public void setTitle_Tip(int type) {
        switch (type) {
            case 0:
                tipText = "推荐时长";
                titleText = "推荐:";
                break;
            case 1:
                tipText = "置顶时长";
                titleText = "置顶:";
                break;
        }
    }

    public void setSubmitRecommendTime(OnSubmitListener listener) {
        this.submitListener = listener;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setCurrentSurplus(String currentSurplus) {
        this.currentSurplus = currentSurplus;
    }

    public interface OnSubmitListener {
        void onSubmit(String time);
    }
}
