/*
 * Robolectric tests that drive the app's invitation screens against a local server. The app's own
 * user is driven through the UI by AppDriver, while extra accounts are made directly over HTTP by
 * account, which logs a phone in with an optional inviter's code. Each test reaches the invitation
 * tab, closing its popup when it shows, then reads or creates invite codes and checks what the
 * screens, toasts and server report. setUp must run before each test so the server is up and the
 * agreement flag is cleared.
 */
package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telsano.kuaijianzhi.activity.invitation.ExtensionDataActivity;
import com.telsano.kuaijianzhi.activity.invitation.InvitePosterActivity;
import com.telsano.kuaijianzhi.activity.invitation.MasterWorkerActivity;
import com.telsano.kuaijianzhi.activity.invitation.PromotionReachedActivity;
import com.telsano.kuaijianzhi.activity.invitation.PromotionTalentActivity;
import com.telsano.kuaijianzhi.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 53-55: invite friends and share, invitees and my inviter, promotion talent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InvitesTest {
    @Before
    public void setUp() {
        // This call comes first because every later post and UI login in these tests goes to the
        // server it returns.
        AppDriver.server();
        // Cleared before any screen opens, so the tests do not meet the popup this flag governs.
        SampleApplicationLike.isLoginUserAgreementPop = false;
    }

    /** Another phone's account, logged in over HTTP as that phone's app would, with an optional inviter's code. */
    static JSONObject account(String phone, String inviteCode) {
        // Requests an SMS code first, so that lastCode can return it for the login below.
        AppDriver.post("/user/getCode", null, "{\"phone\":\"" + phone + "\",\"type\":\"1\"}");
        // An empty inviteCode logs in with no inviter, as bindMyInviterByCode does for the master;
        // the returned userInfo carries the new account's nickName and its own inviteCode.
        return AppDriver.post("/user/login", null, "{\"loginType\":\"1\",\"phone\":\"" + phone + "\",\"code\":\"" + appserver.AppServer.lastCode(phone)
                + "\",\"inviteCode\":\"" + inviteCode + "\"}").getJSONObject("data").getJSONObject("userInfo");
    }

    private AppDriver invitationTab(String phone) {
        // Logs in through the UI, opens the invitation tab and waits 1000 ms for it to load before
        // the popup is closed.
        return closed(new AppDriver().loginAs(phone).tap("tv_invitation").waitFor(1000));
    }

    /** Closes the red packet popup the tab shows over itself on the first visit, as a person does. */
    static AppDriver closed(AppDriver app) {
        // Taps close only when the button is found, so the helper also works on visits where no
        // popup shows.
        return app.find("ivClosePop") != null ? app.tap("ivClosePop") : app;
    }

    @Test
    public void inviteTabShowsMyCodeAndSharesToQqAndPosters() {
        AppDriver app = invitationTab("13860000101");
        // The text of butInvitation is taken as the user's own invite code; the last assertion
        // checks it holds only upper-case letters and digits.
        String code = ((TextView) app.find("butInvitation")).getText().toString();
        assertTrue(app.texts().contains("rvInvitationReward: 已邀请0位好友"));

        // The share panel is opened again before each choice; with no QQ client installed,
        // choosing QQ gives a toast.
        app.tap("butIWantApprentice").waitFor(800).tap("tvShareQQ");
        assertEquals("您还未安装QQ客户端呢", AppDriver.toast());
        app.tap("butIWantApprentice").waitFor(800).tap("tvCreatePoster").waitFor(1000);
        assertTrue(app.top() instanceof InvitePosterActivity);
        // The poster pager is expected to hold two pages.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) app.find("vpInvitePoster")).getAdapter().getCount());
        assertTrue(code.matches("[0-9A-Z]+"));
    }

    @Test
    public void friendRegisteredWithMyCodeShowsInMyDataAndRedPacket() {
        AppDriver app = invitationTab("13860000102");
        String code = ((TextView) app.find("butInvitation")).getText().toString();
        // The friend registers with the user's code over HTTP, outside the app's UI.
        JSONObject friend = account("13860000103", code);

        // Leaving for the mine tab and coming back makes the tab load again, so the count includes
        // the new invitee.
        app.tap("tv_mine").tap("tv_invitation").waitFor(1000);
        assertTrue(app.texts().contains("rvInvitationReward: 已邀请1位好友"));
        // Opening the red envelope shows an award of 0.50 yuan and the friend's nickname.
        app.tap("tvInvitationOpenRedEnvelopes").waitFor(800).tap("butOpenInvitationEnvelope").waitFor(800);
        assertEquals("0.50元", ((TextView) app.find("tvRedAwardMoney")).getText().toString());
        assertEquals(friend.getString("nickName"), ((TextView) app.find("tvInvitationUser")).getText().toString());

        // The popup must be closed before tvExtensionData can be tapped.
        app.tap("ivClosePop").tap("tvExtensionData").waitFor(1200);
        assertTrue(app.top() instanceof ExtensionDataActivity);
        assertEquals("1", ((TextView) app.find("tvTotalFirstCount")).getText().toString());
        // The friend's nickname is found as a row in the extension data list.
        assertTrue(app.find(friend.getString("nickName")) != null);
    }

    @Test
    public void bindMyInviterByCode() {
        // The master is created with no inviter, and its own inviteCode is what gets bound.
        JSONObject master = account("13860000104", "");
        AppDriver app = new AppDriver().loginAs("13860000105").tap("tv_mine").waitFor(800).tap("iv_user_icon").waitFor(800)
                .tap("llSuperiorMaster").waitFor(800);
        assertTrue(app.top() instanceof MasterWorkerActivity);
        // 保存 is the save button, tapped by its text.
        app.type("edInviteCode", master.getString("inviteCode")).tap("保存").waitFor(1000);

        assertEquals("绑定成功", AppDriver.toast());
        assertEquals(master.getString("nickName"), ((TextView) app.find("tvNickName")).getText().toString());
        // Back on the profile screen, the bound master's name and a registration time in the form
        // yyyy-MM-dd HH:mm:ss show.
        app.back().waitFor(1000);
        assertEquals(master.getString("nickName"), ((TextView) app.find("tvSuperiorMasterName")).getText().toString());
        assertTrue(((TextView) app.find("tvRegisterTime")).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void emptyOrUnknownInviterCodeIsRefused() {
        AppDriver app = new AppDriver().loginAs("13860000106").tap("tv_mine").waitFor(800).tap("iv_user_icon").waitFor(800)
                .tap("llSuperiorMaster").waitFor(800);
        // Saving an empty field is refused with a prompt; then ZZZZZZ, which no account here
        // holds, is refused, and the bind form stays open.
        app.tap("保存");
        assertEquals("请输入师傅的邀请码", AppDriver.toast());
        app.type("edInviteCode", "ZZZZZZ").tap("保存").waitFor(800);
        assertEquals("邀请码不存在", AppDriver.toast());
        assertTrue(app.find("llAddMasterWorker") != null);
    }

    @Test
    public void applyForPromotionTalent() {
        AppDriver app = invitationTab("13860000107").tap("tvPromotionTalent").waitFor(1000);
        assertTrue(app.top() instanceof PromotionTalentActivity);
        assertEquals("立即申请", ((TextView) app.find("butApplyTalent")).getText().toString());
        // Applying changes the button's text from 立即申请 to 立即邀请好友.
        app.tap("butApplyTalent").waitFor(1000);
        assertEquals("申请成功,满足要求后即可成为达人", AppDriver.toast());
        assertEquals("立即邀请好友", ((TextView) app.find("butApplyTalent")).getText().toString());
    }

    @Test
    public void talentWithTenInviteesClaimsTheMonthAwardButNotTheNextStep() {
        AppDriver app = new AppDriver().loginAs("13860000110");
        // The token saved at login is reused to call the server directly instead of driving the
        // screens.
        String token = com.blankj.utilcode.util.SPUtils.getInstance().getString("token");
        String code = AppDriver.post("/user/userCenter", token, "{}").getJSONObject("data").getString("inviteCode");
        // Applies for talent status over HTTP before the invitees register.
        AppDriver.post("/userFriend/applyDr", token, "{}");
        // Registers ten friends, phones 13860000120 to 13860000129 ("138600001" + 20 to 29), each
        // with the user's code.
        for (int i = 0; i < 10; i++) account("138600001" + (20 + i), code);

        closed(app.tap("tv_invitation").waitFor(1000)).tap("tvPromotionTalent").waitFor(1500);
        // With the application made and ten invitees, the promotion entry opens
        // PromotionReachedActivity rather than PromotionTalentActivity.
        assertTrue(app.top() instanceof PromotionReachedActivity);
        // The second award is refused as not reached, while the first is claimed and then shows
        // 已领取.
        app.tapBeside("福利二", "领取").waitFor(1000);
        assertEquals("未达到领取条件", AppDriver.toast());
        app.tapBeside("福利一", "领取").waitFor(1000);
        assertEquals("领取成功", AppDriver.toast());
        assertTrue(app.find("已领取") != null);
    }
}
