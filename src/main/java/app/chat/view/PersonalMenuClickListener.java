/*
 * Routes taps on the personal-center menu to screens, mostly by starting an activity class through
 * ActivityUtils, and some with Intent extras built from the stored context. Two entries ask the
 * server first. Publishing a task calls /user/userHasRealName and either opens the publish screen
 * or shows a real-name tip, and confirming that tip runs the same real-name check as the
 * verification row. That check calls /user/getUserRealName and opens the verification screen only
 * for an unverified user with attempts left. The tip text from setTip feeds the examine-tip popup,
 * and one entry posts an EventBus event instead of opening a screen.
 */
package app.chat.view;

import com.lxj.xpopup.XPopup;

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
import com.telsano.kuaijianzhi.activity.personal.ViolationActivity;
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

import io.realm.Realm;

import app.util.JsonParams;
import app.util.PopupDialogs;
import app.util.ToastUtils2;

import com.lxj.xpopup.enums.PopupAnimation;

import com.blankj.utilcode.util.ActivityUtils;

import app.decor.LoadingHttpCallback;

import app.http.HttpClient;

public class PersonalMenuClickListener implements View.OnClickListener {
    /**
     * Used to build intents, popups and HTTP requests. Both server checks return early when it is
     * null, and their success callbacks test it again because this public field may change before
     * the response arrives.
     */
    public Context context;
    public Realm realm;
    /**
     * Text for the examine-tip popup. It stays null until setTip is called, and that value is
     * passed to the popup as it is.
     */
    public String tip;

    public PersonalMenuClickListener(Context context, Realm realm) {
        this.context = context;
        this.realm = realm;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * realNameType is forwarded unchanged as the RealNameType extra. The verification row passes
     * 1, and the publish tip passes the type the server returned.
     */
    public final void checkRealName(final int realNameType) {
        if (context == null) {
            return;
        }
        // The request body is an empty string, so only the response decides whether anything
        // opens.
        HttpClient
            .getInstance()
            .request(context, "/user/getUserRealName", "", new LoadingHttpCallback(context) {

            @Override
            public void onError(int code, String errMsg) {
                // Error code 1 and empty messages produce no toast. Any other code that carries
                // text is shown through the throttled toast helper.
                if (code != 1 && !TextUtils.isEmpty(errMsg)) {
                    ToastUtils2.INSTANCE.showToastThrottled(context, errMsg);
                }
            }

            @Override
            public void onSuccess(String str) {
                if (context != null) {
                    GetUserRealNameBeen been = JSON.parseObject(str, GetUserRealNameBeen.class);
                    // Verification opens only for an unverified user with a positive remaining
                    // count. A verified user, or one with 0 attempts left, gets no screen and no
                    // message.
                    if (
                        !been.isRealName() && been.getRemainValidCount() > 0) {
                        Intent intent = new Intent(context, RealPersonAuthenticationActivity.class);
                        intent.putExtra("RealNameCount", been.getRemainValidCount());
                        // This is always false here, since the branch requires isRealName() to be
                        // false.
                        intent.putExtra("RealNameResult", been.isRealName());
                        intent.putExtra("RealNameType", realNameType);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Gate for the publish-task row: a verified user goes straight to PublishTaskActivity, and
     * anyone else sees the real-name tip first.
     */
    public final void checkPublishPermission() {
        if (context == null) {
            return;
        }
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
                    // Declared final so the popup's confirm callback can still read its type after
                    // onSuccess returns.
                    final HasRealNameBeen been = JSON.parseObject(str, HasRealNameBeen.class);
                    if (been.isRealName()) {
                        ActivityUtils.startActivity(PublishTaskActivity.class);
                    } else {
                        PopupDialogs.showPublishRealNameTip(context, new PublishRealNameTipPop.RealNameClickCallback() {
                            @Override
                            public void onConfirm() {
                                // Confirming re-enters checkRealName, which makes a second
                                // request. Whether a screen opens then depends on that response,
                                // not on this one.
                                checkRealName(been.getType());
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Precondition: context must be non-null, since it is used directly to build and start the
     * Intent.
     */
    public final void openConversationList() {
        Intent intent = new Intent(context, ConversationListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Each case matches one view id, and ids with no case reach default and do nothing. Paired
        // cases (llBill/llBillOrdinary, llMemberVip/llMember and the two account withdrawal
        // buttons) share one destination.
        switch (v.getId()) {
            case R.id.llMeStatistics:
                //营收统计
                ActivityUtils.startActivity(RevenueStatisticsActivity.class);
                break;
            case R.id.iv_user_icon:
                ActivityUtils.startActivity(UserInfoActivity.class);
                break;
            case R.id.llMyFollow:
                ActivityUtils.startActivity(FansAttentionActivity.class);
                break;
            case R.id.llShieldUserList:
                ActivityUtils.startActivity(ShieldActivity.class);
                break;
            case R.id.llBackList:
                ActivityUtils.startActivity(BlackListActivity.class);
                break;
            case R.id.llContactCustomer:
                ActivityUtils.startActivity(UserHelpCenterActivity.class);
                break;
            case R.id.llFeedback:
                ActivityUtils.startActivity(FeedbackActivity.class);
                break;
            case R.id.llMeAbout:
                ActivityUtils.startActivity(AboutActivity.class);
                break;
            case R.id.llHallBidding:
                // Opens the bidding screen in mode 1. llPopNowEarn opens the same screen with mode
                // 2, so this extra is the only difference between the two entries.
                Intent intent2 = new Intent(context, BiddingPriceActivity3.class);
                intent2.putExtra("BiddingPrice", 1);
                context.startActivity(intent2);
                break;
            case R.id.ll_top_custom_order:
                ActivityUtils.startActivity(BiddingPriceActivity2.class);
                break;
            case R.id.ll_buy_refresh_package:
                ActivityUtils.startActivity(BuyRefreshPackageActivity.class);
                break;
            case R.id.llPopNowEarn:
                // This declares intent for this case and every later case, because a switch body
                // is one scope. The withdrawal and personal-page cases below reuse the variable
                // and assign it before use, so moving this declaration would break them.
                Intent intent = new Intent(context, BiddingPriceActivity3.class);
                intent.putExtra("BiddingPrice", 2);
                context.startActivity(intent);
                break;
            case R.id.ll_publish_task:
                // Goes through the server check instead of opening the publish screen directly.
                checkPublishPermission();
                break;
            case R.id.ivPredictAccountOrdinaryQuestion:
                // Touches outside the popup do not dismiss it. It shows the current tip, which may
                // still be null.
                new XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .dismissOnTouchOutside(false)
                    .asCustom(new FastExamineTipPop(context, true, tip))
                    .show();
                break;
            case R.id.llBill:
            case R.id.llBillOrdinary:
                //交易流水
                ActivityUtils.startActivity(RechargeRecordActivity.class);
                break;
            case R.id.llImMessageList:
                openConversationList();
                break;
            case R.id.llMeInvitation:
                // Opens nothing here. The event with value 2 goes to whichever subscriber is
                // registered on the default bus.
                org.greenrobot.eventbus.EventBus.getDefault().post(new SignIntentHallBus(2));
                break;
            case R.id.llMyReceipt:
                ActivityUtils.startActivity(ReceiptActivity.class);
                break;
            case R.id.llCollection:
                ActivityUtils.startActivity(CollectionActivity.class);
                break;
            case R.id.llMemberVip:
            case R.id.llMember:
                ActivityUtils.startActivity(MemberCenterActivity.class);
                break;
            case R.id.llBond:
                ActivityUtils.startActivity(BondActivity.class);
                break;
            case R.id.llMeCharge:
                ActivityUtils.startActivity(RechargeActivity.class);
                break;
            case R.id.butAccountWithdrawal:
            case R.id.butAccountWithdrawalOrdinary:
                //余额提现中心
                intent = new Intent(context, BalanceWithdrawalTypeActivity.class);
                // Both balance withdrawal buttons use type 1, and the task deposit button below
                // opens the same screen with type 2.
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
                ActivityUtils.startActivity(CreditRatingActivity.class);
                break;
            case R.id.ivPersonalPage:
                intent = new Intent(context, PersonalPageActivity.class);
                intent.putExtra("isPersonal", true);
                context.startActivity(intent);
                break;
            case R.id.llRankingList:
                ActivityUtils.startActivity(MakeMoneyAwardActivity.class);
                break;
            case R.id.llRealPersonAuthentication:
                // This row always passes the fixed type 1, whereas the publish flow passes the
                // type supplied by the server.
                checkRealName(1);
                break;
            case R.id.llCreditLevelDetail:
                ActivityUtils.startActivity(CreditLevelPageDetailActivity.class);
                break;
            case R.id.llEvaluate:
                ActivityUtils.startActivity(EvaluateActivity.class);
                break;
            case R.id.llViolation:
                ActivityUtils.startActivity(ViolationActivity.class);
                break;
            default:
                break;
        }
    }

    public void onDataChanged(String eventCode, String obj) {

    }

    public void onStatusChanged(int key) {

    }


}
