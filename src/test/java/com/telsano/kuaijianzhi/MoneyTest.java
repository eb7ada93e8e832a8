/*
 * Robolectric tests that drive the app screen by screen through AppDriver (tap, type and waitFor
 * on view ids or visible texts) and cross-check results with direct JSON posts to the server
 * started in setUp. The call helper posts with the token the app has saved, so it acts as
 * whichever user loginAs last signed in. Payments never complete inside the app. providerPays
 * stands in for the payment provider by posting a success notification for a pending order, so
 * recharges and VIP purchases stay unpaid until it runs. funded chains an order and that
 * notification, and text reads one TextView by id.
 */
package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.telsano.kuaijianzhi.activity.use.LeagueBackstageActivity;
import com.telsano.kuaijianzhi.activity.use.RechargeRecordActivity;
import com.telsano.kuaijianzhi.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** Jobs 41-46: recharge, withdraw, bills, revenue statistics, security deposit, VIP membership. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MoneyTest {
    /**
     * Runs before every test, so each one starts with AppDriver.server() called and the static
     * login-agreement flag cleared before any screen opens.
     */
    @Before
    public void setUp() {
        AppDriver.server();
        SampleApplicationLike.isLoginUserAgreementPop = false;
    }

    /** Calls the server as the logged-in user (the app's saved token) or as the payment provider. */
    static JSONObject call(String path, String json) {
        // The token is read again on each call, so it follows the user the app saved last; with
        // none saved, an empty string is sent.
        return AppDriver.post(path, SPUtils.getInstance().getString("token", ""), json);
    }

    /** The simple real-name check (name and ID number), as the verification screen sends it. */
    static void realName() {
        // A code of 1 is the success value this file expects from every server call it asserts on.
        assertEquals(1, call("/user/validRealName", "{\"name\":\"张三\",\"sfz\":\"11010519491231002X\",\"type\":1}").getIntValue("code"));
    }

    /** The payment provider reports the user's pending order paid. */
    static void providerPays() {
        // Only the first page of the user's orders is searched, and status 0 counts as pending;
        // the first pending order found is paid and the method returns, so each call settles one
        // order.
        for (Object o : call("/order/myOrders", "{}").getJSONObject("data").getJSONObject("page").getJSONArray("list")) {
            JSONObject b = (JSONObject) o;
            if (b.getIntValue("status") == 0) {
                // The order's own orderNum is sent as out_trade_no, with the success trade status.
                assertEquals(1, call("/pay/notify", "{\"out_trade_no\":\"" + b.getString("orderNum") + "\",\"trade_status\":\"TRADE_SUCCESS\"}").getIntValue("code"));
                return;
            }
        }
        // Reached when no listed order has status 0, for example when the order request before it
        // failed.
        throw new AssertionError("no pending order");
    }

    /** A recharge paid over the server as another side would: order, then the provider's notification. */
    static void funded(String money) {
        // The order response is not checked; a failed order shows up as providerPays finding no
        // pending order.
        call("/order/inVestOrder", "{\"money\":\"" + money + "\",\"type\":\"2\"}");
        providerPays();
    }

    /**
     * Used as an assertion message: the top activity's simple class name, then each text from
     * app.texts() on its own line.
     */
    static String dump(AppDriver app) {
        return app.top().getClass().getSimpleName() + "\n" + String.join("\n", app.texts());
    }

    @Test
    public void rechargeStaysUnpaidUntilTheProviderReportsItThenRaisesTheBalance() {
        AppDriver app = new AppDriver().loginAs("13850000001");
        realName();
        app.tap("我的").waitFor(1000).tap("llMeCharge").waitFor(800);
        app.type("editPayMoney", "50").tap("butRecharge").waitFor(3000);

        // The in-app payment fails, so the balance must still read 0 after going back.
        assertEquals("支付失败", AppDriver.toast());
        assertEquals("0", text(app.back().waitFor(1000), "accountOrdinary"));
        providerPays();
        // Opening and leaving the recharge screen brings the account page up again, so it reads
        // the balance the notification raised from 0 to 50.
        app.tap("llMeCharge").waitFor(500).back().waitFor(1500);
        assertEquals("50", text(app, "accountOrdinary"));
    }

    @Test
    public void rechargeRefusesAnEmptyOrTooSmallAmount() {
        AppDriver app = new AppDriver().loginAs("13850000002");
        realName();
        // Tapping with the field empty gives the empty-amount toast; 0.5 is then below the 1 yuan
        // minimum.
        app.tap("我的").waitFor(1000).tap("llMeCharge").waitFor(800).tap("butRecharge");
        assertEquals("请输入金额", AppDriver.toast());
        app.type("editPayMoney", "0.5").tap("butRecharge").waitFor(1500);
        assertEquals("充值金额不能小于1元", AppDriver.toast());
    }

    @Test
    public void withdrawBindsAlipayWithRealNameAndTakesFromTheBalanceButNotAboveIt() {
        AppDriver app = new AppDriver().loginAs("13850000003");
        call("/user/getAccount", "{}"); // the new user's 0.30 red packet, taken even when its popup came after loginAs's wait
        // The 20 recharge plus the 0.30 red packet gives the 20.30 shown once Alipay is bound.
        funded("20");
        app.tap("我的").waitFor(1000).tap("butAccountWithdrawalOrdinary").waitFor(1000).tap("支付宝").waitFor(1000);
        app.type("editWithdrawalAccount", "zs@example.com").type("editWithdrawalRealName", "张三").type("editWithdrawalRealNameCode", "11010519491231002X");
        app.tap("tvSubmitBut").waitFor(1500);
        assertEquals("可提现余额：20.30", text(app, "tvWithdrawalBalance"));

        // 30 exceeds 20.30 and is refused; 5 then succeeds, leaving 20.30 - 5 = 15.30.
        app.type("editBalanceMoney", "30").tap("butBalanceWithdrawal").waitFor(1000);
        assertEquals("提现金额不能大于20.30", AppDriver.toast());
        app.type("editBalanceMoney", "5").tap("butBalanceWithdrawal").waitFor(1500);
        assertEquals("提现申请成功，等待审核", AppDriver.toast());
        assertEquals("可提现余额：15.30", text(app, "tvWithdrawalBalance"));
        // A second withdrawal on the same day is refused and the balance stays 15.30.
        app.type("editBalanceMoney", "5").tap("butBalanceWithdrawal").waitFor(1500);
        assertEquals("余额每天可提现一次", AppDriver.toast());
        assertEquals("可提现余额：15.30", text(app, "tvWithdrawalBalance"));
    }

    @Test
    public void billsListThisMonthsPaidRechargeAndWithdrawal() {
        AppDriver app = new AppDriver().loginAs("13850000004");
        funded("20");
        // Binding and the cash request go over HTTP rather than the UI; with no red packet taken
        // here, the bill shows 20 - 8 = 12.
        call("/user/bindZfb", "{\"zfbNumber\":\"ls@example.com\",\"name\":\"李四\",\"sfz\":\"11010519491231002X\"}");
        call("/order/cashApply", "{\"cashMoney\":\"8\",\"type\":\"1\",\"orderTarget\":\"2\",\"realName\":\"李四\"}");
        app.tap("我的").waitFor(1000).tap("llBillOrdinary").waitFor(1500);

        List<String> t = app.texts();
        // Each entry from app.texts() has the form "viewId: text", so the expected list names the
        // row views together with their content.
        assertTrue(String.join("\n", t), t.containsAll(Arrays.asList("tvChargeRecordType: 余额充值", "tvChargeRecordAccount: +20", "tvChargeRecordStatus: 支付成功",
                "tvChargeRecordType: 余额提现", "tvChargeRecordAccount: -8", "tvChargeRecordStatus: 已申请", "tvCashAccount: 余额:12")));
    }

    /** An invitee (bound to the logged-in user's invite code) whose task a publisher passes; both log in over HTTP. */
    static void inviteeTaskPassed(String invitee, String publisher) {
        // The invite code belongs to the user logged into the app, so the invitee becomes that
        // user's friend.
        String code = call("/userFriend/inviteIndex2", "{}").getJSONObject("data").getString("inviteCode");
        // Both other users are created through ProfileTest and act only with their own tokens.
        String pub = ProfileTest.otherUser(publisher, "发布者").getString("token"), w = ProfileTest.otherUser(invitee, "小王").getString("token");
        // The publisher is verified and given 100 so that the task can be saved.
        appserver.Publish.verified(AppDriver.server(), publisher, "王五", "110101199001011234");
        appserver.Publish.paid(AppDriver.server(), publisher, "100");
        AppDriver.post("/userFriend/toApprentice", w, "{\"inviteCode\":\"" + code + "\"}");
        // One step of type 7 at 2.00 per completion and 5 places; the 2.00 is the amount the
        // shares below are taken from.
        String taskId = AppDriver.post("/task/saveTask", pub, "{\"typeId\":\"1\",\"projectName\":\"应用S\",\"title\":\"注册S\",\"siglePrice\":\"2.00\",\"totalCount\":\"5\","
                + "\"steps\":[{\"type\":7,\"explain\":\"填写昵称\",\"sort\":\"1\"}]}").getJSONObject("data").getString("taskId");
        String recId = AppDriver.post("/task/taskRecAdd", w, "{\"taskId\":\"" + taskId + "\"}").getJSONObject("data").getString("recId");
        // The step id comes from the task detail, because doingTask needs it with the record id.
        String stepId = AppDriver.post("/task/taskDetail", w, "{\"taskId\":\"" + taskId + "\"}").getJSONObject("data").getJSONArray("steps").getJSONObject(0).getString("id");
        AppDriver.post("/task/doingTask", w, "{\"doingArr\":[{\"recId\":\"" + recId + "\",\"stepId\":\"" + stepId + "\",\"val\":\"小王\"}]}");
        // Status 6 is the publisher's pass verdict; the code-1 assertion fails the test if the
        // pass is rejected.
        assertEquals(1, AppDriver.post("/task/examineTaskOfPublish", pub, "{\"recId\":\"" + recId + "\",\"status\":\"6\"}").getIntValue("code"));
    }

    @Test
    public void inviteesPassedTaskGivesTheFriendShareAndTheLeagueCommission() {
        AppDriver app = new AppDriver().loginAs("13850000009");
        call("/user/getAccount", "{}"); // the new user's 0.30 red packet, taken even when its popup came after loginAs's wait
        // nothing in the app opens the league back-office or the friend-share list: both opened by Intent, with the extras they read
        app.top().startActivity(new Intent(app.top(), LeagueBackstageActivity.class));
        // Sets the league commission to 20 percent, so the invitee's 2.00 task yields 0.40.
        app.waitFor(1500).tap("ll_commission_set").waitFor(500).type("ed_commissionTextProportion", "20").tap("btn_ok").waitFor(1000);
        assertEquals("设置佣金比例成功", AppDriver.toast());
        inviteeTaskPassed("13850000010", "13850000011");

        app.tap("llCommissionRecord").waitFor(1500);
        // The balance in this list is 0.30 red packet + 0.20 friend share + 0.40 commission =
        // 0.90.
        assertTrue(dump(app), app.texts().containsAll(Arrays.asList("tvChargeRecordType: 联盟佣金", "tvChargeRecordAccount: +0.40", "tvChargeRecordReason: 好友小王完成任务", "tvCashAccount: 余额:0.90")));
        // Two backs leave the league screens; the extra makes the record screen list friend-share
        // entries instead.
        app.back().back().top().startActivity(new Intent(app.top(), RechargeRecordActivity.class).putExtra("InvitationFriendBill", true));
        app.waitFor(1500);
        // Here the balance reads 0.30 + 0.20 = 0.50, without the commission.
        assertTrue(dump(app), app.texts().containsAll(Arrays.asList("tvChargeRecordType: 好友分成", "tvChargeRecordAccount: +0.20", "tvCashAccount: 余额:0.50")));
    }

    @Test
    public void revenueStatisticsSumIncomeAndSpending() {
        AppDriver app = new AppDriver().loginAs("13850000005");
        call("/user/getAccount", "{}"); // the new user's 0.30 red packet, taken even when its popup came after loginAs's wait
        // The 300 recharge plus 0.30, of which 120 then goes to the deposit.
        funded("300");
        call("/user/addDeposit", "{\"money\":\"120\"}");
        app.tap("我的").waitFor(1000).tap("llMeStatistics").waitFor(1500);
        // Only the deposit counts as spending, and only the 0.30 red packet as income; the
        // recharge appears in neither total.
        assertEquals("120", text(app, "tvTotalConsumer"));
        assertEquals("0.30", text(app, "tvTotalRevenueMoney"));
    }

    @Test
    public void depositIsPaidFromTheBalanceAndRefundedWithARecord() {
        AppDriver app = new AppDriver().loginAs("13850000006");
        call("/user/getAccount", "{}"); // the new user's 0.30 red packet, taken even when its popup came after loginAs's wait
        funded("150");
        app.tap("我的").waitFor(1000).tap("llBond").waitFor(1000).tap("tvRechargeMoney").waitFor(1000);
        // 150 recharged plus the 0.30 red packet.
        assertEquals("当前任务余额：150.30", text(app, "tvBondTaskMoney"));
        app.type("edReply", "100").tap("btn_ok").waitFor(1500);
        assertEquals("¥100", text(app, "tvBondMoney"));

        // The refund needs a confirmation tap, after which the deposit drops back to ¥0 and a
        // refund row appears in the record list.
        app.tap("tvApplyBackDeposit").tap("tvSure").waitFor(1500);
        assertEquals("申请成功", AppDriver.toast());
        assertEquals("¥0", text(app, "tvBondMoney"));
        app.tap("tvGiveBackRecord").waitFor(1500);
        assertTrue(String.join("\n", app.texts()), app.texts().contains("tvChargeRecordType: 退还保证金"));
    }

    @Test
    public void depositRefusesAnEmptyOrTooSmallAmount() {
        AppDriver app = new AppDriver().loginAs("13850000007");
        funded("150");
        // Submitting with nothing typed gives the empty toast; 50 is then below the 100 minimum,
        // and the deposit stays ¥0.
        app.tap("我的").waitFor(1000).tap("llBond").waitFor(1000).tap("tvRechargeMoney").waitFor(1000).tap("btn_ok");
        assertEquals("保证金不能空", AppDriver.toast());
        app.type("edReply", "50").tap("btn_ok").waitFor(1500);
        assertEquals("保证金不能少于100元", AppDriver.toast());
        assertEquals("¥0", text(app, "tvBondMoney"));
    }

    @Test
    public void vipStaysUnboughtUntilTheProviderReportsThePaymentPaid() {
        AppDriver app = new AppDriver().loginAs("13850000008");
        realName();
        app.tap("我的").waitFor(1000).tap("llMemberVip").waitFor(1500);
        // Several plans each show a butOpenMember button, so the walk goes up from the monthly
        // plan's label until it reaches an ancestor holding that plan's own button.
        android.view.View month = app.find("单月会员"); // the monthly plan's card, shown beside the free plan's
        while (month.findViewById(com.weltevia.kuaijianzhi.R.id.butOpenMember) == null) month = (android.view.View) month.getParent();
        month.findViewById(com.weltevia.kuaijianzhi.R.id.butOpenMember).performClick();
        // The WeChat payment does not complete, so the button still offers opening and the server
        // still reports no membership.
        app.waitFor(500).tap("tvWeiChatPay").waitFor(2000);
        assertEquals("立即开通", text(app, "butOpenMember"));
        assertFalse(call("/user/memberCenter", "{}").getJSONObject("data").getBooleanValue("isMember"));

        providerPays();
        // After the provider's notification, reopening the VIP screen shows the renew label and
        // the page behind it shows the monthly title.
        app.back().waitFor(1000).tap("llMemberVip").waitFor(1500);
        assertEquals("立即续费", text(app, "butOpenMember"));
        app.back().waitFor(1000);
        assertEquals("月会员", text(app, "tvMemberTitle"));
    }

    static String text(AppDriver app, String id) {
        // Throws ClassCastException if the view found for the id is not a TextView.
        return ((TextView) app.find(id)).getText().toString();
    }
}
