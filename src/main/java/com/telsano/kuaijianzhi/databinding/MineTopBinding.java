/*
 * Binds the mine_top layout, whose root is a FrameLayout, to 24 typed child views: text views,
 * image views, a circular avatar, a progress bar and several LinearLayout and LinearLayoutCompat
 * containers. Callers use inflate, which builds the tree and passes it to bind, or call bind
 * directly on a tree that already exists. bind resolves the children one ID at a time in
 * declaration order. It builds the binding through the private constructor only when every lookup
 * succeeds; the first missing view ends the search with a NullPointerException that names its
 * resource.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MineTopBinding implements ViewBinding {
  /**
   * Unlike the neighbouring bindings, the root here is a FrameLayout, and getRoot and bind's cast
   * both depend on that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountOrdinary;

  @NonNull
  public final AppCompatTextView butAccountWithdrawalOrdinary;

  /**
   * Typed as LinearLayout despite its name. findChildViewById returns whatever type the assignment
   * asks for, so a view of another type under this ID fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout ivPersonalPage;

  @NonNull
  public final ImageView ivPredictAccountOrdinaryQuestion;

  /**
   * A CircleImageView from the de.hdodenhof circleimageview library, found under the ID
   * iv_user_icon rather than ivUserIcon.
   */
  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final ImageView ivVipMark;

  @NonNull
  public final ImageView ivVipMarkImage;

  /**
   * Uses AppCompat's LinearLayoutCompat rather than the platform LinearLayout, as
   * llCreditLevelCrown does; the layout's view under this ID must be of that type.
   */
  @NonNull
  public final LinearLayoutCompat llAccountMoneyOrdinary;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llBond;

  @NonNull
  public final LinearLayoutCompat llCreditLevelCrown;

  @NonNull
  public final LinearLayout llCreditLevelDetail;

  @NonNull
  public final LinearLayout llMeCharge;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llMemberVip;

  @NonNull
  public final LinearLayout llMineOperation;

  @NonNull
  public final TextView nicName;

  /**
   * The one ProgressBar in the binding; values set on it follow ProgressBar's own min and max.
   */
  @NonNull
  public final ProgressBar progressCreditScore;

  @NonNull
  public final TextView tvCreditScoreBiLi;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMemberExclusive;

  @NonNull
  public final TextView tvMemberTime;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvPredictAccountOrdinary;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after all 24
   * lookups return non-null views. The arguments are positional, and many share the types TextView
   * or LinearLayout. A change in their order still compiles but silently assigns views to the
   * wrong fields, so this order must match the call in bind.
   */
  private MineTopBinding(@NonNull FrameLayout rootView, @NonNull TextView accountOrdinary,
      @NonNull AppCompatTextView butAccountWithdrawalOrdinary,
      @NonNull LinearLayout ivPersonalPage, @NonNull ImageView ivPredictAccountOrdinaryQuestion,
      @NonNull CircleImageView ivUserIcon, @NonNull ImageView ivVipMark,
      @NonNull ImageView ivVipMarkImage, @NonNull LinearLayoutCompat llAccountMoneyOrdinary,
      @NonNull LinearLayout llBill, @NonNull LinearLayout llBond,
      @NonNull LinearLayoutCompat llCreditLevelCrown, @NonNull LinearLayout llCreditLevelDetail,
      @NonNull LinearLayout llMeCharge, @NonNull LinearLayout llMember,
      @NonNull LinearLayout llMemberVip, @NonNull LinearLayout llMineOperation,
      @NonNull TextView nicName, @NonNull ProgressBar progressCreditScore,
      @NonNull TextView tvCreditScoreBiLi, @NonNull TextView tvId,
      @NonNull TextView tvMemberExclusive, @NonNull TextView tvMemberTime,
      @NonNull TextView tvMemberTitle, @NonNull TextView tvPredictAccountOrdinary) {
    this.rootView = rootView;
    this.accountOrdinary = accountOrdinary;
    this.butAccountWithdrawalOrdinary = butAccountWithdrawalOrdinary;
    this.ivPersonalPage = ivPersonalPage;
    this.ivPredictAccountOrdinaryQuestion = ivPredictAccountOrdinaryQuestion;
    this.ivUserIcon = ivUserIcon;
    this.ivVipMark = ivVipMark;
    this.ivVipMarkImage = ivVipMarkImage;
    this.llAccountMoneyOrdinary = llAccountMoneyOrdinary;
    this.llBill = llBill;
    this.llBond = llBond;
    this.llCreditLevelCrown = llCreditLevelCrown;
    this.llCreditLevelDetail = llCreditLevelDetail;
    this.llMeCharge = llMeCharge;
    this.llMember = llMember;
    this.llMemberVip = llMemberVip;
    this.llMineOperation = llMineOperation;
    this.nicName = nicName;
    this.progressCreditScore = progressCreditScore;
    this.tvCreditScoreBiLi = tvCreditScoreBiLi;
    this.tvId = tvId;
    this.tvMemberExclusive = tvMemberExclusive;
    this.tvMemberTime = tvMemberTime;
    this.tvMemberTitle = tvMemberTitle;
    this.tvPredictAccountOrdinary = tvPredictAccountOrdinary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that was passed to bind; it is attached to a parent only if inflate
    // was asked to attach it.
    return rootView;
  }

  @NonNull
  public static MineTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by hand just after. This means a true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTopBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the 24 lookups. A break therefore leaves the labelled block
    // carrying the ID of the view that was not found, and the code after the block uses it for the
    // exception message.
    int id;
    missingId: {
      // Lookups run in field order. If both nicName and tvId are missing, the check on nicName
      // breaks first, so only nicName is reported.
      id = R.id.accountOrdinary;
      TextView accountOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (accountOrdinary == null) {
        break missingId;
      }

      id = R.id.butAccountWithdrawalOrdinary;
      AppCompatTextView butAccountWithdrawalOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (butAccountWithdrawalOrdinary == null) {
        break missingId;
      }

      id = R.id.ivPersonalPage;
      LinearLayout ivPersonalPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalPage == null) {
        break missingId;
      }

      id = R.id.ivPredictAccountOrdinaryQuestion;
      ImageView ivPredictAccountOrdinaryQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivPredictAccountOrdinaryQuestion == null) {
        break missingId;
      }

      // The resource name is underscored while the field is camel-case, so an error for this view
      // reports iv_user_icon.
      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ivVipMark;
      ImageView ivVipMark = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      id = R.id.ivVipMarkImage;
      ImageView ivVipMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMarkImage == null) {
        break missingId;
      }

      id = R.id.llAccountMoneyOrdinary;
      LinearLayoutCompat llAccountMoneyOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (llAccountMoneyOrdinary == null) {
        break missingId;
      }

      id = R.id.llBill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.llBond;
      LinearLayout llBond = ViewBindings.findChildViewById(rootView, id);
      if (llBond == null) {
        break missingId;
      }

      id = R.id.llCreditLevelCrown;
      LinearLayoutCompat llCreditLevelCrown = ViewBindings.findChildViewById(rootView, id);
      if (llCreditLevelCrown == null) {
        break missingId;
      }

      id = R.id.llCreditLevelDetail;
      LinearLayout llCreditLevelDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCreditLevelDetail == null) {
        break missingId;
      }

      id = R.id.llMeCharge;
      LinearLayout llMeCharge = ViewBindings.findChildViewById(rootView, id);
      if (llMeCharge == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.llMemberVip;
      LinearLayout llMemberVip = ViewBindings.findChildViewById(rootView, id);
      if (llMemberVip == null) {
        break missingId;
      }

      id = R.id.llMineOperation;
      LinearLayout llMineOperation = ViewBindings.findChildViewById(rootView, id);
      if (llMineOperation == null) {
        break missingId;
      }

      id = R.id.nicName;
      TextView nicName = ViewBindings.findChildViewById(rootView, id);
      if (nicName == null) {
        break missingId;
      }

      id = R.id.progressCreditScore;
      ProgressBar progressCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (progressCreditScore == null) {
        break missingId;
      }

      id = R.id.tvCreditScoreBiLi;
      TextView tvCreditScoreBiLi = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditScoreBiLi == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvMemberExclusive;
      TextView tvMemberExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExclusive == null) {
        break missingId;
      }

      id = R.id.tvMemberTime;
      TextView tvMemberTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTime == null) {
        break missingId;
      }

      id = R.id.tvMemberTitle;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tvPredictAccountOrdinary;
      TextView tvPredictAccountOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictAccountOrdinary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. It runs only after
      // all child lookups have passed, so a missing child is reported before a wrong root type.
      return new MineTopBinding((FrameLayout) rootView, accountOrdinary,
          butAccountWithdrawalOrdinary, ivPersonalPage, ivPredictAccountOrdinaryQuestion, ivUserIcon,
          ivVipMark, ivVipMarkImage, llAccountMoneyOrdinary, llBill, llBond, llCreditLevelCrown,
          llCreditLevelDetail, llMeCharge, llMember, llMemberVip, llMineOperation, nicName,
          progressCreditScore, tvCreditScoreBiLi, tvId, tvMemberExclusive, tvMemberTime,
          tvMemberTitle, tvPredictAccountOrdinary);
    }
    // getResourceName gives a name of the form package:id/entry. For a missing tvId, the message
    // ends with id/tvId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
