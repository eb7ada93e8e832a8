/*
 * Binds the views of the include_member_center_price layout to typed fields, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * can also take a tree inflated elsewhere. bind looks up each required child by id in a fixed
 * order and stops at the first one absent. The finished binding keeps the root LinearLayout and
 * nineteen public view references in final fields, so one binding always reflects the one tree it
 * was built from.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeMemberCenterPriceBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind fills this field and llMemberPrice from the
   * same rootView, so both hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butBuyMemberContent;

  @NonNull
  public final TextView butBuyMonth;

  @NonNull
  public final TextView butBuyYear;

  @NonNull
  public final TextView butHalfYearBuyMonth;

  @NonNull
  public final TextView butOneMonth;

  @NonNull
  public final FrameLayout llHalfYearCardAccount;

  /**
   * Not found by id: bind casts the root itself into this field, so it aliases rootView instead of
   * naming a child.
   */
  @NonNull
  public final LinearLayout llMemberPrice;

  @NonNull
  public final FrameLayout llMonthAccount;

  @NonNull
  public final FrameLayout llSeasonCardAccount;

  @NonNull
  public final FrameLayout llYearAccount;

  @NonNull
  public final TextView tvHalfYearCardAccountContent;

  @NonNull
  public final TextView tvHalfYearZK;

  @NonNull
  public final TextView tvMemberAccountMonthContent;

  @NonNull
  public final TextView tvMemberPrivilegeTip;

  @NonNull
  public final TextView tvOneMonthZK;

  @NonNull
  public final TextView tvSeasonCardAccountContent;

  @NonNull
  public final TextView tvSeasonCardZK;

  @NonNull
  public final TextView tvYearMoneyAccountContent;

  @NonNull
  public final TextView tvYearZK;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field is ever null
   * even though nothing is checked here. Most parameters share the type TextView, so arguments
   * passed in a swapped order would still compile but bind the wrong views.
   */
  private IncludeMemberCenterPriceBinding(@NonNull LinearLayout rootView,
      @NonNull Button butBuyMemberContent, @NonNull TextView butBuyMonth,
      @NonNull TextView butBuyYear, @NonNull TextView butHalfYearBuyMonth,
      @NonNull TextView butOneMonth, @NonNull FrameLayout llHalfYearCardAccount,
      @NonNull LinearLayout llMemberPrice, @NonNull FrameLayout llMonthAccount,
      @NonNull FrameLayout llSeasonCardAccount, @NonNull FrameLayout llYearAccount,
      @NonNull TextView tvHalfYearCardAccountContent, @NonNull TextView tvHalfYearZK,
      @NonNull TextView tvMemberAccountMonthContent, @NonNull TextView tvMemberPrivilegeTip,
      @NonNull TextView tvOneMonthZK, @NonNull TextView tvSeasonCardAccountContent,
      @NonNull TextView tvSeasonCardZK, @NonNull TextView tvYearMoneyAccountContent,
      @NonNull TextView tvYearZK) {
    this.rootView = rootView;
    this.butBuyMemberContent = butBuyMemberContent;
    this.butBuyMonth = butBuyMonth;
    this.butBuyYear = butBuyYear;
    this.butHalfYearBuyMonth = butHalfYearBuyMonth;
    this.butOneMonth = butOneMonth;
    this.llHalfYearCardAccount = llHalfYearCardAccount;
    this.llMemberPrice = llMemberPrice;
    this.llMonthAccount = llMonthAccount;
    this.llSeasonCardAccount = llSeasonCardAccount;
    this.llYearAccount = llYearAccount;
    this.tvHalfYearCardAccountContent = tvHalfYearCardAccountContent;
    this.tvHalfYearZK = tvHalfYearZK;
    this.tvMemberAccountMonthContent = tvMemberAccountMonthContent;
    this.tvMemberPrivilegeTip = tvMemberPrivilegeTip;
    this.tvOneMonthZK = tvOneMonthZK;
    this.tvSeasonCardAccountContent = tvSeasonCardAccountContent;
    this.tvSeasonCardZK = tvSeasonCardZK;
    this.tvYearMoneyAccountContent = tvYearMoneyAccountContent;
    this.tvYearZK = tvYearZK;
  }

  /**
   * Returns the root as a LinearLayout, so callers can use LinearLayout methods on it without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static IncludeMemberCenterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true. The parent only
   * supplies layout params during inflation, and the add happens through addView below. With
   * attachToParent true, parent must be non-null, or parent.addView(root) throws
   * NullPointerException.
   */
  @NonNull
  public static IncludeMemberCenterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_member_center_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root that holds every listed child id. A missing child ends in a
   * NullPointerException naming its id, and a root of another type ends in a ClassCastException at
   * the cast.
   */
  @NonNull
  public static IncludeMemberCenterPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching, so after a break, id still names the
    // lookup that failed. Example: if butBuyMemberContent and butBuyMonth are found but butBuyYear
    // is not, the third check breaks with id equal to R.id.butBuyYear, and no later lookup runs.
    missingId: {
      id = R.id.butBuyMemberContent;
      Button butBuyMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (butBuyMemberContent == null) {
        break missingId;
      }

      id = R.id.butBuyMonth;
      TextView butBuyMonth = ViewBindings.findChildViewById(rootView, id);
      if (butBuyMonth == null) {
        break missingId;
      }

      id = R.id.butBuyYear;
      TextView butBuyYear = ViewBindings.findChildViewById(rootView, id);
      if (butBuyYear == null) {
        break missingId;
      }

      id = R.id.butHalfYearBuyMonth;
      TextView butHalfYearBuyMonth = ViewBindings.findChildViewById(rootView, id);
      if (butHalfYearBuyMonth == null) {
        break missingId;
      }

      id = R.id.butOneMonth;
      TextView butOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (butOneMonth == null) {
        break missingId;
      }

      id = R.id.llHalfYearCardAccount;
      FrameLayout llHalfYearCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (llHalfYearCardAccount == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root, so the view whose
      // id sits on the root is taken by this cast. This step leaves id unchanged, so a wrong root
      // type throws ClassCastException here instead of reaching the missing-id message.
      LinearLayout llMemberPrice = (LinearLayout) rootView;

      id = R.id.llMonthAccount;
      FrameLayout llMonthAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMonthAccount == null) {
        break missingId;
      }

      id = R.id.llSeasonCardAccount;
      FrameLayout llSeasonCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (llSeasonCardAccount == null) {
        break missingId;
      }

      id = R.id.llYearAccount;
      FrameLayout llYearAccount = ViewBindings.findChildViewById(rootView, id);
      if (llYearAccount == null) {
        break missingId;
      }

      id = R.id.tvHalfYearCardAccountContent;
      TextView tvHalfYearCardAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfYearCardAccountContent == null) {
        break missingId;
      }

      id = R.id.tvHalfYearZK;
      TextView tvHalfYearZK = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfYearZK == null) {
        break missingId;
      }

      id = R.id.tvMemberAccountMonthContent;
      TextView tvMemberAccountMonthContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAccountMonthContent == null) {
        break missingId;
      }

      id = R.id.tvMemberPrivilegeTip;
      TextView tvMemberPrivilegeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrivilegeTip == null) {
        break missingId;
      }

      id = R.id.tvOneMonthZK;
      TextView tvOneMonthZK = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMonthZK == null) {
        break missingId;
      }

      id = R.id.tvSeasonCardAccountContent;
      TextView tvSeasonCardAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonCardAccountContent == null) {
        break missingId;
      }

      id = R.id.tvSeasonCardZK;
      TextView tvSeasonCardZK = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonCardZK == null) {
        break missingId;
      }

      id = R.id.tvYearMoneyAccountContent;
      TextView tvYearMoneyAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMoneyAccountContent == null) {
        break missingId;
      }

      id = R.id.tvYearZK;
      TextView tvYearZK = ViewBindings.findChildViewById(rootView, id);
      if (tvYearZK == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again for the root field, giving
      // the same object already held in llMemberPrice.
      return new IncludeMemberCenterPriceBinding((LinearLayout) rootView, butBuyMemberContent,
          butBuyMonth, butBuyYear, butHalfYearBuyMonth, butOneMonth, llHalfYearCardAccount,
          llMemberPrice, llMonthAccount, llSeasonCardAccount, llYearAccount,
          tvHalfYearCardAccountContent, tvHalfYearZK, tvMemberAccountMonthContent,
          tvMemberPrivilegeTip, tvOneMonthZK, tvSeasonCardAccountContent, tvSeasonCardZK,
          tvYearMoneyAccountContent, tvYearZK);
    }
    // getResourceName turns the numeric id into its full package:type/entry name to make the
    // message readable. It throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull promise. For example, a
    // missing tvYearZK produces a message ending in id/tvYearZK.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
