package app.chat.view;

import aa.f_2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.AboutActivity;
import com.telsano.kuaijianzhi.activity.RechargeActivity;
import com.telsano.kuaijianzhi.activity.UserInfoActivity;
import com.telsano.kuaijianzhi.activity.chat.ConversationListActivity;
import com.telsano.kuaijianzhi.activity.personal.BiddingPriceActivity2;
import com.telsano.kuaijianzhi.activity.personal.BiddingPriceActivity3;
import com.telsano.kuaijianzhi.activity.personal.BlackListActivity;
import com.telsano.kuaijianzhi.activity.personal.CollectionActivity;
import com.telsano.kuaijianzhi.activity.personal.EvaluateActivity;
import com.telsano.kuaijianzhi.activity.personal.FansAttentionActivity;
import com.telsano.kuaijianzhi.activity.personal.FeedbackActivity;
import com.telsano.kuaijianzhi.activity.personal.RealPersonAuthenticationActivity;
import com.telsano.kuaijianzhi.activity.personal.ReceiptActivity;
import com.telsano.kuaijianzhi.activity.task.PublishTaskActivity;
import com.telsano.kuaijianzhi.activity.use.BondActivity;
import com.telsano.kuaijianzhi.activity.use.BuyRefreshPackageActivity;
import com.telsano.kuaijianzhi.activity.use.CreditLevelPageDetailActivity;
import com.telsano.kuaijianzhi.activity.use.CreditRatingActivity;
import com.telsano.kuaijianzhi.activity.use.MakeMoneyAwardActivity;
import com.telsano.kuaijianzhi.activity.use.MemberCenterActivity;
import com.telsano.kuaijianzhi.activity.use.PersonalPageActivity;
import com.telsano.kuaijianzhi.activity.use.RechargeRecordActivity;
import com.telsano.kuaijianzhi.activity.use.RevenueStatisticsActivity;
import com.telsano.kuaijianzhi.activity.use.ShieldActivity;
import com.telsano.kuaijianzhi.activity.use.UserHelpCenterActivity;
import com.telsano.kuaijianzhi.activity.use.withdrawal.BalanceWithdrawalTypeActivity;
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus;
import com.telsano.kuaijianzhi.model.json.GetUserRealNameBeen;
import com.telsano.kuaijianzhi.model.json.HasRealNameBeen;
import com.telsano.kuaijianzhi.widget.pop.FastExamineTipPop;
import com.telsano.kuaijianzhi.widget.pop.PublishRealNameTipPop;

import io.realm.m0_2;

import app.util.JsonParams;
import app.util.PopupDialogs;
import app.util.ToastUtils2;

import da.b_2;

import com.blankj.utilcode.util.a_2;

import app.decor.LoadingHttpCallback;

import http.HttpClient;

/**
 * Maps each menu view id to one screen or check; the two server checks return early while context
 * is null.
 */
public class PersonalMenuClickListener implements View.OnClickListener {
    public Context context;
    public m0_2 realm;
    public String tip;

    public PersonalMenuClickListener(Context context, m0_2 realm) {
        this.context = context;
        this.realm = realm;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Opens authentication only for an unverified user with attempts left; a remaining count of 0
     * opens nothing.
     */
    public final void checkRealName(final int realNameType) {
        if (context == null) {
            return;
        }
        HttpClient
            .getInstance()
            .request(context, "/user/getUserRealName", "", new LoadingHttpCallback(context) {

            @Override
            public void onError(int code, String errMsg) {
                // Code 1 and empty messages never produce a toast; other errors are shown
                // throttled, so repeats don't stack.
                if (code != 1 && !TextUtils.isEmpty(errMsg)) {
                    ToastUtils2.INSTANCE.showToastThrottled(context, errMsg);
                }
            }

            @Override
            public void onSuccess(String str) {
                // Checked again because the response arrives later and the public context field
                // may have been cleared by then.
                if (context != null) {
                    GetUserRealNameBeen been = JSON.parseObject(str, GetUserRealNameBeen.class);
                    if (
                        !been.isRealName() && been.getRemainValidCount() > 0) {
                        Intent intent = new Intent(context, RealPersonAuthenticationActivity.class);
                        // The screen receives the remaining count, the status (always false on
                        // this path) and the type passed in.
                        intent.putExtra("RealNameCount", been.getRemainValidCount());
                        intent.putExtra("RealNameResult", been.isRealName());
                        intent.putExtra("RealNameType", realNameType);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    public final void checkPublishPermission() {
        if (context == null) {
            return;
        }
        // Request body built for channel "1".
        String json = JsonParams.channelJson("1");
        HttpClient
            .getInstance()
            .request(context, "/user/userHasRealName", json, new LoadingHttpCallback(context) {

            @Override
            public void onError(int code, String errMsg) {
                if (code != 1 && !TextUtils.isEmpty(errMsg)) {
                    ToastUtils2.INSTANCE.showToastThrottled(context, errMsg);
                }
            }

            @Override
            public void onSuccess(String str) {
                if (context != null) {
                    final HasRealNameBeen been = JSON.parseObject(str, HasRealNameBeen.class);
                    // Verified users go straight to publishing; others get a prompt whose confirm
                    // runs the real-name check with the server's type.
                    if (been.isRealName()) {
                        a_2.i(PublishTaskActivity.class);
                    } else {
                        PopupDialogs.showPublishRealNameTip(context, new PublishRealNameTipPop.RealNameClickCallback() {
                            @Override
                            public void onConfirm() {
                                // been is final so this callback can still read the type after
                                // onSuccess returns.
                                checkRealName(been.getType());
                            }
                        });
                    }
                }
            }
        });
    }

    public final void openConversationList() {
        // Unlike the two checks above, this does not guard against a null context.
        Intent intent = new Intent(context, ConversationListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llMeStatistics:
                //营收统计
                a_2.i(RevenueStatisticsActivity.class);
                break;
            case R.id.iv_user_icon:
                a_2.i(UserInfoActivity.class);
                break;
            case R.id.llMyFollow:
                a_2.i(FansAttentionActivity.class);
                break;
            case R.id.llShieldUserList:
                a_2.i(ShieldActivity.class);
                break;
            case R.id.llBackList:
                a_2.i(BlackListActivity.class);
                break;
            case R.id.llContactCustomer:
                a_2.i(UserHelpCenterActivity.class);
                break;
            case R.id.llFeedback:
                a_2.i(FeedbackActivity.class);
                break;
            case R.id.llMeAbout:
                a_2.i(AboutActivity.class);
                break;
            case R.id.llHallBidding:
                // Both bidding entries open the same screen; the "BiddingPrice" extra tells them
                // apart, 1 here and 2 for llPopNowEarn.
                Intent intent2 = new Intent(context, BiddingPriceActivity3.class);
                intent2.putExtra("BiddingPrice", 1);
                context.startActivity(intent2);
                break;
            case R.id.ll_top_custom_order:
                a_2.i(BiddingPriceActivity2.class);
                break;
            case R.id.ll_buy_refresh_package:
                a_2.i(BuyRefreshPackageActivity.class);
                break;
            case R.id.llPopNowEarn:
                // Declared here but in scope for every later case of the switch, which reuse it.
                Intent intent = new Intent(context, BiddingPriceActivity3.class);
                intent.putExtra("BiddingPrice", 2);
                context.startActivity(intent);
                break;
            case R.id.ll_publish_task:
                checkPublishPermission();
                break;
            case R.id.ivPredictAccountOrdinaryQuestion:
                // tip is whatever setTip last stored and is null if it was never called.
                new f_2.a_2(context)
                    .q(b_2.ScaleAlphaFromCenter)
                    .l(false)
                    .c(new FastExamineTipPop(context, true, tip))
                    .J();
                break;
            // Both bill rows open the same record screen.
            case R.id.llBill:
            case R.id.llBillOrdinary:
                //交易流水
                a_2.i(RechargeRecordActivity.class);
                break;
            case R.id.llImMessageList:
                openConversationList();
                break;
            case R.id.llMeInvitation:
                org.greenrobot.eventbus.a_2.c().l(new SignIntentHallBus(2));
                break;
            case R.id.llMyReceipt:
                a_2.i(ReceiptActivity.class);
                break;
            case R.id.llCollection:
                a_2.i(CollectionActivity.class);
                break;
            // Both membership rows open the same screen.
            case R.id.llMemberVip:
            case R.id.llMember:
                a_2.i(MemberCenterActivity.class);
                break;
            case R.id.llBond:
                a_2.i(BondActivity.class);
                break;
            case R.id.llMeCharge:
                a_2.i(RechargeActivity.class);
                break;
            // Both balance buttons use withdrawal type 1; the task deposit button below uses 2.
            case R.id.butAccountWithdrawal:
            case R.id.butAccountWithdrawalOrdinary:
                //余额提现中心
                intent = new Intent(context, BalanceWithdrawalTypeActivity.class);
                intent.putExtra("WithdrawalType", 1);
                context.startActivity(intent);
                break;
            case R.id.butTaskWithdrawal:
                //任务保证金提现
                intent = new Intent(context, BalanceWithdrawalTypeActivity.class);
                intent.putExtra("WithdrawalType", 2);
                context.startActivity(intent);
                break;
            case R.id.llCreditRating:
                a_2.i(CreditRatingActivity.class);
                break;
            case R.id.ivPersonalPage:
                intent = new Intent(context, PersonalPageActivity.class);
                intent.putExtra("isPersonal", true);
                context.startActivity(intent);
                break;
            case R.id.llRankingList:
                a_2.i(MakeMoneyAwardActivity.class);
                break;
            case R.id.llRealPersonAuthentication:
                // The menu entry always uses real-name type 1; the publish flow passes the
                // server's type instead.
                checkRealName(1);
                break;
            case R.id.llCreditLevelDetail:
                a_2.i(CreditLevelPageDetailActivity.class);
                break;
            case R.id.llEvaluate:
                a_2.i(EvaluateActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Both hooks are empty, so calls to them have no effect.
     */
    public void onDataChanged(String eventCode, String obj) {

    }

    public void onStatusChanged(int key) {

    }


}
