/*
 * Shows a centered dialog where the user enters a bond amount, with the current task balance shown
 * above. The confirm button trims the input, rejects an empty value with a toast while keeping the
 * dialog open, and otherwise hands the text to PayBondListener and closes. setTaskMoney must be
 * called before the dialog is created, because onCreate builds the balance label once.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltevia.kuaijianzhi.R;

import app.util.ToastUtils2;

public class PayBondPop extends CenterPopupView implements View.OnClickListener {

        public Button cancelButton;
        public Button okButton;
    public PayBondListener payBondListener;
    public ImageView closeView;
    public TextView moneyView;
    public EditText inputView;
    /**
     * Shown as the balance when setTaskMoney is never called. It is displayed as given, with no
     * formatting.
     */
    public String taskMoney="0.00";

    public PayBondPop(@NonNull Context context) {
            super(context);
        }


        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_cancel) {
                    dismiss();
            } else if (id == R.id.btn_ok) {
                // Because of trim(), input made only of spaces counts as empty and is rejected.
                String bond = inputView.getText().toString().trim();
                if (TextUtils.isEmpty(bond)) {
                    ToastUtils2.INSTANCE.showToast(getContext(), "保证金不能空");
                    return;
                }
                // Any other non-empty text is passed on as a string, unchecked. Unlike the follow
                // dialogs, the listener is called before dismiss().
                if (payBondListener != null) payBondListener.onBondPaid(bond);
                dismiss();
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.xpop_bond;
        }

        @Override
        public void onCreate() {
            super.onCreate();
         closeView=findViewById(R.id.iv_close);
            inputView = findViewById(R.id.edReply);
            cancelButton = (Button) findViewById(R.id.btn_cancel);
            okButton = (Button) findViewById(R.id.btn_ok);
            moneyView=findViewById(R.id.tvBondTaskMoney);
            // Cancel and OK share the onClick above. The close icon gets its own handler, which
            // only dismisses.
            okButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            moneyView.setText("当前任务余额："+taskMoney);
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                        dismiss();
                }
            });
            // Each tap on the field turns focusability on and requests focus both from code and
            // from touch.
            inputView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TAG", "onClick: 输入框");
                    inputView.setFocusable(true);
                    inputView.setFocusableInTouchMode(true);
                    inputView.requestFocus();
                    inputView.requestFocusFromTouch();
                }
            });
        }

        public void setPayBond(PayBondListener payBond) {
            this.payBondListener = payBond;
        }

    public void setTaskMoney(String money){
        taskMoney=money;
    }
        public interface PayBondListener {
            void onBondPaid(String bond);
        }
    }
