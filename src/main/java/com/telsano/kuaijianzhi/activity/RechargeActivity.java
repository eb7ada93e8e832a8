/*
 * Recharge screen where the user picks a payment method from a list, types an amount and taps the
 * button to create an order through PayPresenter. The fields payType and payTarget are shared
 * state: item clicks and the adapter's callback write them, and order creation and showPrePay read
 * them. The presenter answers with showPrePay or showWxPrePay, which pass the order to PayHelper
 * or open it as a URI. Results come back either through PayHelper's onPayResult, which is relayed
 * through the handler, or as a WxPayResultBus event. On success, startResultActivity opens
 * RechargeResultActivity and closes this screen.
 */
package com.telsano.kuaijianzhi.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsano.kuaijianzhi.activity.personal.RechargeResultActivity;
import com.telsano.kuaijianzhi.base.BaseBackActivity;
import com.telsano.kuaijianzhi.model.been.RechargeChoiceBeen;
import com.telsano.kuaijianzhi.model.bus.WxPayResultBus;
import com.telsano.kuaijianzhi.model.json.PayTypeInfoStatusBeen;
import com.telsano.kuaijianzhi.model.json.pay_json.RechargePrePayBeen;
import com.telsano.kuaijianzhi.model.json.pay_json.RechargeWxPrePayBeen;

import app.view.RechargePayView;

import kotlin.Unit;

import helper.RechargeChoiceCallback;

import app.presenter.PayPresenter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.helper.AppUtils;

import app.adapter.PayTypeAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import watcher.DecimalTextWatcher;

import kotlin.jvm.functions.Function0;

import pay.PayContract;

import pay.PayHelper;

import pay.PayResult;

public class RechargeActivity extends BaseBackActivity<
        RechargePayView,
        PayPresenter
        > implements RechargePayView {


    public RecyclerView payTypeList;
    public Button rechargeButton;
    public EditText moneyEdit;
    //充值的金额，提现需要扣除多少的手续费
    public TextView tipText;

    /**
     * Defaults apply until a choice is made, and are used if the user pays without tapping an
     * item. In showPrePay, payType 1 pays with payAli, payType 2 opens the order string as a URI,
     * and any other value does nothing there.
     */
    public int payType = 1;
    public int payTarget = 2;



    public PayTypeAdapter payTypeAdapter;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Passing 0 makes the result screen get RechargeResult true.
                    startResultActivity(0);
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    showToast3("支付失败");
                }
            }
        }
    };
    public PayContract payHelper;

    @Override
    public int getLayoutId() {
        return com.weltevia.kuaijianzhi.R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        super.initView();
        // The subclass turns each pay result into a Message with what 1 and posts it to handler,
        // so the result is handled in handleMessage.
        payHelper = new PayHelper(this) {
            @Override
            public void onPayResult(Map<String, String> obj) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = obj;
                handler.sendMessage(msg);
            }
        };
        payHelper.registerWx();
        moneyEdit.addTextChangedListener(new DecimalTextWatcher(moneyEdit, 2));
        rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = moneyEdit.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    showToast3("请输入金额");
                    return;
                }
                // This is a text comparison, so it catches only these four exact spellings of
                // zero.
                if (money.equals("0") || money.equals("0.0") || money.equals("0.") || money.equals("0.00")) {
                    showToast3("充值金额不能为0元");
                    return;

                }
                // createVestOrder runs only when the presenter invokes this Function0. It sends
                // the amount as typed, payTarget turned into a string (2 becomes "2"), and payType
                // as an int. The null return stands for Unit.
                presenter.pay(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        presenter.createVestOrder(money,""+payTarget,payType);
                        return null;
                    }
                });
            }
        });
        presenter.loadPayType();

    }

    /**
     * Runs on the main thread through EventBus. Any nonzero code shows a toast, so
     * startResultActivity is only ever reached here with code 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(WxPayResultBus bus) {
        if (bus.getCode() != 0) {
            showToast3("支付失败");
        } else {
            startResultActivity(bus.getCode());
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setStatusBarColor(com.weltevia.kuaijianzhi.R.color.white);
        setTitleText("充值");
        payTypeList = (RecyclerView) findViewById(com.weltevia.kuaijianzhi.R.id.rvPayType);
        rechargeButton = (Button) findViewById(com.weltevia.kuaijianzhi.R.id.butRecharge);
        moneyEdit = (EditText) findViewById(com.weltevia.kuaijianzhi.R.id.editPayMoney);
        tipText = (TextView) findViewById(com.weltevia.kuaijianzhi.R.id.tvRechargeTip);
        payTypeAdapter = new PayTypeAdapter();
        // ---------布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        payTypeList.setLayoutManager(linearLayoutManager);
        payTypeList.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Returns early on an empty list. A tap on an item whose isSupport is false is
                // ignored and leaves the earlier choice and fields as they were. Otherwise every
                // item is cleared, the tapped one is marked, and its pay type and order target are
                // copied into the fields.
                List<RechargeChoiceBeen> data = payTypeAdapter.getData();
                if (data.isEmpty()) {
                    return;
                }
                RechargeChoiceBeen rechargeChoiceBeen = data.get(position);
                if (!rechargeChoiceBeen.isSupport()) {

                    return;
                }
                for (RechargeChoiceBeen choiceBeenLoop : data) {
                    choiceBeenLoop.setChoice(false);
                }
                RechargeChoiceBeen rechargeChoiceBeenNow = data.get(position);
                payType = rechargeChoiceBeenNow.getPayHPayType();
                payTarget = rechargeChoiceBeenNow.getOrderTarget();
                rechargeChoiceBeenNow.setChoice(true);
                // A full refresh is needed because the choice flag changed on every item, not just
                // the tapped one.
                payTypeAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void showMessage(String msg) {
        showToast3(msg);
    }

    @Override
    public void showPayTypeStatus(PayTypeInfoStatusBeen payTypeInfoStatusBeen) {
        // The fee text comes straight from the server status bean with no formatting.
        tipText.setText("2.充值的金额，提现需扣除"+payTypeInfoStatusBeen.getPayServiceFee()+"的手续费");
        // Through this callback the adapter can set payType and payTarget directly, apart from any
        // tap.
        payTypeAdapter.loadPayTypes(payTypeInfoStatusBeen, new RechargeChoiceCallback() {
            @Override
            public void onRechargeChoice(RechargeChoiceBeen rechargeChoiceBeen) {
                payType = rechargeChoiceBeen.getPayHPayType();
                payTarget = rechargeChoiceBeen.getOrderTarget();
            }
        });
    }

    /**
     * The 300 ms delay uses a new Handler on the calling thread's looper. A code of 0 sends
     * RechargeResult true and any other code sends false. This activity finishes right after the
     * result screen starts.
     */
    public final void startResultActivity(int code) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, RechargeResultActivity.class);
                if (code == 0) {
                    intent.putExtra("RechargeResult", true);
                } else {
                    intent.putExtra("RechargeResult", false);
                }
                startActivity(intent);
                finish();
            }
        }, 300);
    }

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter();
    }





    @Override
    public void showPrePay(RechargePrePayBeen rechargePrePayBeen) {
        // When the order string is empty nothing happens and no message is shown.
        if (!TextUtils.isEmpty(rechargePrePayBeen.getOrderStr())) {
            //调起对应支付
            if(payType ==1){
                payHelper.payAli(rechargePrePayBeen.getOrderStr());
            }
            // For payType 2 the order string must parse as a URI that some installed app can open
            // with a VIEW intent. When AppUtils.isAlipayInstalled returns false, a toast is shown
            // and nothing is opened.
            if(payType ==2){
                if (!AppUtils.isAlipayInstalled(this)) {
                    showToast3("请先安装支付宝");
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(rechargePrePayBeen.getOrderStr());
                intent.setData(content_url);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showWxPrePay(RechargeWxPrePayBeen rechargeWxPrePayBeen) {
        // The bean is passed whole, with no check on payType or its contents.
        payHelper.payWx(rechargeWxPrePayBeen);
    }
}
