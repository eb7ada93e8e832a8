/*
 * Connects MineFragment's view fields to the views under a given source view, then clears them
 * again. The constructor stores the fragment and assigns each field with an optional, typed lookup
 * by id. If a layout lacks an id, that field is left null instead of failing, but a view of the
 * wrong class makes the lookup throw. unbind may run only once: it drops the stored target before
 * nulling every field the constructor set, so afterwards the fragment holds no references to the
 * old views.
 */
package com.telsano.kuaijianzhi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses the null value to detect
   * a repeated call.
   */
  public MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. The quoted field
    // description is used only in the error message when the cast fails. A missing id yields null
    // for that field, so the fragment must null-check any field whose id a layout may omit.
    target.ivUserIcon = Utils.findOptionalViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.llPublishTask = Utils.findOptionalViewAsType(source, R.id.ll_publish_task, "field 'llPublishTask'", LinearLayout.class);
    target.tvMyFollow = Utils.findOptionalViewAsType(source, R.id.tvMyFollow, "field 'tvMyFollow'", TextView.class);
    target.llMeSet = Utils.findOptionalViewAsType(source, R.id.llMeSet, "field 'llMeSet'", LinearLayout.class);
    target.llMeAbout = Utils.findOptionalViewAsType(source, R.id.llMeAbout, "field 'llMeAbout'", LinearLayout.class);
    target.llMeCharge = Utils.findOptionalViewAsType(source, R.id.llMeCharge, "field 'llMeCharge'", LinearLayout.class);
    // These amount fields are all plain TextView, so any TextView subclass in the layout under
    // these ids binds without error.
    target.todayAccount = Utils.findOptionalViewAsType(source, R.id.todayAccount, "field 'todayAccount'", TextView.class);
    target.monthAccount = Utils.findOptionalViewAsType(source, R.id.monthAccount, "field 'monthAccount'", TextView.class);
    target.depositMoney = Utils.findOptionalViewAsType(source, R.id.depositMoney, "field 'depositMoney'", TextView.class);
    target.taskAccount = Utils.findOptionalViewAsType(source, R.id.taskAccount, "field 'taskAccount'", TextView.class);
    target.account = Utils.findOptionalViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.cashAccount = Utils.findOptionalViewAsType(source, R.id.cashAccount, "field 'cashAccount'", TextView.class);
    target.tvPredictAccount = Utils.findOptionalViewAsType(source, R.id.tvPredictAccount, "field 'tvPredictAccount'", TextView.class);
    // Both withdrawal controls are bound as AppCompatTextView, not Button. The view under each id
    // must be an AppCompatTextView or a subclass of it, or the cast throws.
    target.butTaskWithdrawal = Utils.findOptionalViewAsType(source, R.id.butTaskWithdrawal, "field 'butTaskWithdrawal'", AppCompatTextView.class);
    target.butAccountWithdrawal = Utils.findOptionalViewAsType(source, R.id.butAccountWithdrawal, "field 'butAccountWithdrawal'", AppCompatTextView.class);
    // Unlike the withdrawal controls above, this field requires a Button or a Button subclass.
    target.btn_login = Utils.findOptionalViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.tvId = Utils.findOptionalViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.nicName = Utils.findOptionalViewAsType(source, R.id.nicName, "field 'nicName'", TextView.class);
    // The field is named like an image, but the lookup requires a LinearLayout, so a layout that
    // puts an ImageView under this id fails the cast.
    target.ivPersonalPage = Utils.findOptionalViewAsType(source, R.id.ivPersonalPage, "field 'ivPersonalPage'", LinearLayout.class);
    target.llMyReceipt = Utils.findOptionalViewAsType(source, R.id.llMyReceipt, "field 'llMyReceipt'", LinearLayout.class);
    target.llEvaluate = Utils.findOptionalViewAsType(source, R.id.llEvaluate, "field 'llEvaluate'", LinearLayout.class);
    target.llCollection = Utils.findOptionalViewAsType(source, R.id.llCollection, "field 'llCollection'", LinearLayout.class);
    target.llBackList = Utils.findOptionalViewAsType(source, R.id.llBackList, "field 'llBackList'", LinearLayout.class);
    target.llMyFollow = Utils.findOptionalViewAsType(source, R.id.llMyFollow, "field 'llMyFollow'", LinearLayout.class);
    target.llBill = Utils.findOptionalViewAsType(source, R.id.llBill, "field 'llBill'", LinearLayout.class);
    target.llFeedback = Utils.findOptionalViewAsType(source, R.id.llFeedback, "field 'llFeedback'", LinearLayout.class);
    target.llImMessageList = Utils.findOptionalViewAsType(source, R.id.llImMessageList, "field 'llImMessageList'", LinearLayout.class);
    // The red-dot marker is bound as AppCompatTextView rather than an image view, so the layout
    // must declare a text view under this id.
    target.ivMessageRedBot = Utils.findOptionalViewAsType(source, R.id.ivMessageRedBot, "field 'ivMessageRedBot'", AppCompatTextView.class);
    target.llMember = Utils.findOptionalViewAsType(source, R.id.llMember, "field 'llMember'", LinearLayout.class);
    target.llRankingList = Utils.findOptionalViewAsType(source, R.id.llRankingList, "field 'llRankingList'", LinearLayout.class);
    target.ll_top_custom_order = Utils.findOptionalViewAsType(source, R.id.ll_top_custom_order, "field 'll_top_custom_order'", LinearLayout.class);
    target.ll_buy_refresh_package = Utils.findOptionalViewAsType(source, R.id.ll_buy_refresh_package, "field 'll_buy_refresh_package'", LinearLayout.class);
    target.llCreditRating = Utils.findOptionalViewAsType(source, R.id.llCreditRating, "field 'llCreditRating'", LinearLayout.class);
    target.llContactCustomer = Utils.findOptionalViewAsType(source, R.id.llContactCustomer, "field 'llContactCustomer'", LinearLayout.class);
    // Both VIP mark fields below are ImageView, but they use distinct ids, so a layout can supply
    // either one, both, or neither.
    target.ivVipMark = Utils.findOptionalViewAsType(source, R.id.ivVipMark, "field 'ivVipMark'", ImageView.class);
    target.llShieldUserList = Utils.findOptionalViewAsType(source, R.id.llShieldUserList, "field 'llShieldUserList'", LinearLayout.class);
    target.llBond = Utils.findOptionalViewAsType(source, R.id.llBond, "field 'llBond'", LinearLayout.class);
    target.tvMemberTime = Utils.findOptionalViewAsType(source, R.id.tvMemberTime, "field 'tvMemberTime'", TextView.class);
    target.tvMemberExclusive = Utils.findOptionalViewAsType(source, R.id.tvMemberExclusive, "field 'tvMemberExclusive'", TextView.class);
    target.llRealPersonAuthentication = Utils.findOptionalViewAsType(source, R.id.llRealPersonAuthentication, "field 'llRealPersonAuthentication'", LinearLayout.class);
    target.ivVipMarkImage = Utils.findOptionalViewAsType(source, R.id.ivVipMarkImage, "field 'ivVipMarkImage'", ImageView.class);
    target.tvMineCreditScore = Utils.findOptionalViewAsType(source, R.id.tvMineCreditScore, "field 'tvMineCreditScore'", TextView.class);
    target.tvCreditLevel = Utils.findOptionalViewAsType(source, R.id.tvCreditLevel, "field 'tvCreditLevel'", TextView.class);
    target.llMineOperation = Utils.findOptionalViewAsType(source, R.id.llMineOperation, "field 'llMineOperation'", LinearLayout.class);
    target.llMemberVip = Utils.findOptionalViewAsType(source, R.id.llMemberVip, "field 'llMemberVip'", LinearLayout.class);
    target.llMeInvitation = Utils.findOptionalViewAsType(source, R.id.llMeInvitation, "field 'llMeInvitation'", LinearLayout.class);
    target.llPopNowEarn = Utils.findOptionalViewAsType(source, R.id.llPopNowEarn, "field 'llPopNowEarn'", LinearLayout.class);
    target.llHallBidding = Utils.findOptionalViewAsType(source, R.id.llHallBidding, "field 'llHallBidding'", LinearLayout.class);
    target.llMeStatistics = Utils.findOptionalViewAsType(source, R.id.llMeStatistics, "field 'llMeStatistics'", LinearLayout.class);
    target.llCreditLevelDetail = Utils.findOptionalViewAsType(source, R.id.llCreditLevelDetail, "field 'llCreditLevelDetail'", LinearLayout.class);
    target.tvCreditScoreBiLi = Utils.findOptionalViewAsType(source, R.id.tvCreditScoreBiLi, "field 'tvCreditScoreBiLi'", TextView.class);
    // The only ProgressBar here. Like every other lookup, it is optional and may be null.
    target.progressCreditScore = Utils.findOptionalViewAsType(source, R.id.progressCreditScore, "field 'progressCreditScore'", ProgressBar.class);
    // LinearLayoutCompat extends ViewGroup, not LinearLayout. The view under this id must
    // therefore be a LinearLayoutCompat or a subclass, and a plain LinearLayout would fail the
    // cast. The same rule holds for llAccountMoneyOrdinary below.
    target.llCreditLevelCrown = Utils.findOptionalViewAsType(source, R.id.llCreditLevelCrown, "field 'llCreditLevelCrown'", LinearLayoutCompat.class);
    target.tvMemberTitle = Utils.findOptionalViewAsType(source, R.id.tvMemberTitle, "field 'tvMemberTitle'", TextView.class);
    // The fields ending in Ordinary use ids separate from account, tvPredictAccount,
    // butAccountWithdrawal and llBill. Both sets are bound on their own, and either set may be
    // absent.
    target.llAccountMoneyOrdinary = Utils.findOptionalViewAsType(source, R.id.llAccountMoneyOrdinary, "field 'llAccountMoneyOrdinary'", LinearLayoutCompat.class);
    target.accountOrdinary = Utils.findOptionalViewAsType(source, R.id.accountOrdinary, "field 'accountOrdinary'", TextView.class);
    target.tvPredictAccountOrdinary = Utils.findOptionalViewAsType(source, R.id.tvPredictAccountOrdinary, "field 'tvPredictAccountOrdinary'", TextView.class);
    target.butAccountWithdrawalOrdinary = Utils.findOptionalViewAsType(source, R.id.butAccountWithdrawalOrdinary, "field 'butAccountWithdrawalOrdinary'", AppCompatTextView.class);
    target.llBillOrdinary = Utils.findOptionalViewAsType(source, R.id.llBillOrdinary, "field 'llBillOrdinary'", LinearLayout.class);
    target.llAccountInfo = Utils.findOptionalViewAsType(source, R.id.llAccountInfo, "field 'llAccountInfo'", LinearLayout.class);
    target.tvPublishTask = Utils.findOptionalViewAsType(source, R.id.tvPublishTask, "field 'tvPublishTask'", TextView.class);
    target.ivPredictAccountOrdinaryQuestion = Utils.findOptionalViewAsType(source, R.id.ivPredictAccountOrdinaryQuestion, "field 'ivPredictAccountOrdinaryQuestion'", ImageView.class);
    // This is the last lookup. Every field assigned in this constructor has a matching null
    // assignment in unbind, and the two lists must stay in step when fields are added or removed.
    target.ivRecNotice = Utils.findOptionalViewAsType(source, R.id.ivRecNotice, "field 'ivRecNotice'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local first, so the fields can still be cleared after
    // this.target has been nulled.
    MineFragment target = this.target;
    // A second unbind, or an unbind after the target has been cleared, fails here before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the view fields are, so a later call is rejected even if
    // something below throws.
    this.target = null;

    // Only the fragment's references are nulled here. The views themselves are not detached or
    // changed.
    target.ivUserIcon = null;
    target.llPublishTask = null;
    target.tvMyFollow = null;
    target.llMeSet = null;
    target.llMeAbout = null;
    target.llMeCharge = null;
    target.todayAccount = null;
    target.monthAccount = null;
    target.depositMoney = null;
    target.taskAccount = null;
    target.account = null;
    target.cashAccount = null;
    target.tvPredictAccount = null;
    target.butTaskWithdrawal = null;
    target.butAccountWithdrawal = null;
    target.btn_login = null;
    target.tvId = null;
    target.nicName = null;
    target.ivPersonalPage = null;
    target.llMyReceipt = null;
    target.llEvaluate = null;
    target.llCollection = null;
    target.llBackList = null;
    target.llMyFollow = null;
    target.llBill = null;
    target.llFeedback = null;
    target.llImMessageList = null;
    target.ivMessageRedBot = null;
    target.llMember = null;
    target.llRankingList = null;
    target.ll_top_custom_order = null;
    target.ll_buy_refresh_package = null;
    target.llCreditRating = null;
    target.llContactCustomer = null;
    target.ivVipMark = null;
    target.llShieldUserList = null;
    target.llBond = null;
    target.tvMemberTime = null;
    target.tvMemberExclusive = null;
    target.llRealPersonAuthentication = null;
    target.ivVipMarkImage = null;
    target.tvMineCreditScore = null;
    target.tvCreditLevel = null;
    target.llMineOperation = null;
    target.llMemberVip = null;
    target.llMeInvitation = null;
    target.llPopNowEarn = null;
    target.llHallBidding = null;
    target.llMeStatistics = null;
    target.llCreditLevelDetail = null;
    target.tvCreditScoreBiLi = null;
    target.progressCreditScore = null;
    target.llCreditLevelCrown = null;
    target.tvMemberTitle = null;
    target.llAccountMoneyOrdinary = null;
    target.accountOrdinary = null;
    target.tvPredictAccountOrdinary = null;
    target.butAccountWithdrawalOrdinary = null;
    target.llBillOrdinary = null;
    target.llAccountInfo = null;
    target.tvPublishTask = null;
    target.ivPredictAccountOrdinaryQuestion = null;
    // After this assignment, none of the fragment fields set by the constructor refers to a view
    // from this source.
    target.ivRecNotice = null;
  }
}
