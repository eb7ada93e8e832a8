/*
 * Binds the views of the include_member_center_price_top layout to typed final fields. The inflate
 * path always ends in bind, and bind can also wrap a tree inflated elsewhere. bind fetches each
 * required child by id in a fixed order, records the id being fetched, and throws as soon as one
 * is absent. So a returned binding always has every field filled, and the LinearLayout root is
 * exposed both through getRoot and through llIncludeMemberPriceTop.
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

public final class IncludeMemberCenterPriceTopBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. It is the same object as
   * llIncludeMemberPriceTop, since bind derives both from the one rootView argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butBuyHalfYearTop;

  /**
   * The only Button among the bound children; the other "but" fields are bound as TextView, so
   * Button-only methods are available on this one alone.
   */
  @NonNull
  public final Button butBuyMember;

  @NonNull
  public final TextView butBuyMonthTop;

  @NonNull
  public final TextView butBuyYearTop;

  @NonNull
  public final TextView butOneMonthTop;

  @NonNull
  public final FrameLayout llHalfYearAccountTop;

  /**
   * Holds the root itself, filled by a cast in bind instead of an id lookup.
   */
  @NonNull
  public final LinearLayout llIncludeMemberPriceTop;

  @NonNull
  public final FrameLayout llMonthAccountTop;

  @NonNull
  public final FrameLayout llSeasonCardAccountTop;

  @NonNull
  public final FrameLayout llYearAccountTop;

  @NonNull
  public final TextView tvBuyHalfYearZKTop;

  @NonNull
  public final TextView tvBuyMonthZKTop;

  @NonNull
  public final TextView tvBuyYearZKTop;

  @NonNull
  public final TextView tvMemberAccountHalfYearTop;

  @NonNull
  public final TextView tvMemberAccountMonth;

  @NonNull
  public final TextView tvMemberPrivilegeTip;

  @NonNull
  public final TextView tvOneMonthZKTop;

  @NonNull
  public final TextView tvSeasonCardAccount;

  @NonNull
  public final TextView tvYearMoneyAccount;

  /**
   * Private, so bind is the only way to build a binding, and bind calls this only after all
   * nineteen lookups succeeded. The argument list must match this order; with so many TextView
   * parameters, a swap would compile yet bind wrong views.
   */
  private IncludeMemberCenterPriceTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView butBuyHalfYearTop, @NonNull Button butBuyMember,
      @NonNull TextView butBuyMonthTop, @NonNull TextView butBuyYearTop,
      @NonNull TextView butOneMonthTop, @NonNull FrameLayout llHalfYearAccountTop,
      @NonNull LinearLayout llIncludeMemberPriceTop, @NonNull FrameLayout llMonthAccountTop,
      @NonNull FrameLayout llSeasonCardAccountTop, @NonNull FrameLayout llYearAccountTop,
      @NonNull TextView tvBuyHalfYearZKTop, @NonNull TextView tvBuyMonthZKTop,
      @NonNull TextView tvBuyYearZKTop, @NonNull TextView tvMemberAccountHalfYearTop,
      @NonNull TextView tvMemberAccountMonth, @NonNull TextView tvMemberPrivilegeTip,
      @NonNull TextView tvOneMonthZKTop, @NonNull TextView tvSeasonCardAccount,
      @NonNull TextView tvYearMoneyAccount) {
    this.rootView = rootView;
    this.butBuyHalfYearTop = butBuyHalfYearTop;
    this.butBuyMember = butBuyMember;
    this.butBuyMonthTop = butBuyMonthTop;
    this.butBuyYearTop = butBuyYearTop;
    this.butOneMonthTop = butOneMonthTop;
    this.llHalfYearAccountTop = llHalfYearAccountTop;
    this.llIncludeMemberPriceTop = llIncludeMemberPriceTop;
    this.llMonthAccountTop = llMonthAccountTop;
    this.llSeasonCardAccountTop = llSeasonCardAccountTop;
    this.llYearAccountTop = llYearAccountTop;
    this.tvBuyHalfYearZKTop = tvBuyHalfYearZKTop;
    this.tvBuyMonthZKTop = tvBuyMonthZKTop;
    this.tvBuyYearZKTop = tvBuyYearZKTop;
    this.tvMemberAccountHalfYearTop = tvMemberAccountHalfYearTop;
    this.tvMemberAccountMonth = tvMemberAccountMonth;
    this.tvMemberPrivilegeTip = tvMemberPrivilegeTip;
    this.tvOneMonthZKTop = tvOneMonthZKTop;
    this.tvSeasonCardAccount = tvSeasonCardAccount;
    this.tvYearMoneyAccount = tvYearMoneyAccount;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so no cast is needed to treat the root as
   * one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach. The caller places getRoot()
   * into a container, and the root starts without parent-derived layout params.
   */
  @NonNull
  public static IncludeMemberCenterPriceTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching and does the attach itself through addView. A
   * non-null parent still lets the inflater build layout params for the root. If attachToParent is
   * true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static IncludeMemberCenterPriceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_member_center_price_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout containing every listed id somewhere below it.
   * Otherwise bind throws instead of returning a partial binding.
   */
  @NonNull
  public static IncludeMemberCenterPriceTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block acts as an early exit, and id is the state that carries out which view was
    // missing. For example, if butBuyHalfYearTop exists but butBuyMember does not, the second
    // check breaks with id equal to R.id.butBuyMember, and the TextView lookups after it are
    // skipped.
    missingId: {
      id = R.id.butBuyHalfYearTop;
      TextView butBuyHalfYearTop = ViewBindings.findChildViewById(rootView, id);
      if (butBuyHalfYearTop == null) {
        break missingId;
      }

      id = R.id.butBuyMember;
      Button butBuyMember = ViewBindings.findChildViewById(rootView, id);
      if (butBuyMember == null) {
        break missingId;
      }

      id = R.id.butBuyMonthTop;
      TextView butBuyMonthTop = ViewBindings.findChildViewById(rootView, id);
      if (butBuyMonthTop == null) {
        break missingId;
      }

      id = R.id.butBuyYearTop;
      TextView butBuyYearTop = ViewBindings.findChildViewById(rootView, id);
      if (butBuyYearTop == null) {
        break missingId;
      }

      id = R.id.butOneMonthTop;
      TextView butOneMonthTop = ViewBindings.findChildViewById(rootView, id);
      if (butOneMonthTop == null) {
        break missingId;
      }

      id = R.id.llHalfYearAccountTop;
      FrameLayout llHalfYearAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (llHalfYearAccountTop == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which only searches children, so it is
      // cast directly. No id is set here, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      LinearLayout llIncludeMemberPriceTop = (LinearLayout) rootView;

      id = R.id.llMonthAccountTop;
      FrameLayout llMonthAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (llMonthAccountTop == null) {
        break missingId;
      }

      id = R.id.llSeasonCardAccountTop;
      FrameLayout llSeasonCardAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (llSeasonCardAccountTop == null) {
        break missingId;
      }

      id = R.id.llYearAccountTop;
      FrameLayout llYearAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (llYearAccountTop == null) {
        break missingId;
      }

      id = R.id.tvBuyHalfYearZKTop;
      TextView tvBuyHalfYearZKTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHalfYearZKTop == null) {
        break missingId;
      }

      id = R.id.tvBuyMonthZKTop;
      TextView tvBuyMonthZKTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMonthZKTop == null) {
        break missingId;
      }

      id = R.id.tvBuyYearZKTop;
      TextView tvBuyYearZKTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyYearZKTop == null) {
        break missingId;
      }

      id = R.id.tvMemberAccountHalfYearTop;
      TextView tvMemberAccountHalfYearTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAccountHalfYearTop == null) {
        break missingId;
      }

      id = R.id.tvMemberAccountMonth;
      TextView tvMemberAccountMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAccountMonth == null) {
        break missingId;
      }

      id = R.id.tvMemberPrivilegeTip;
      TextView tvMemberPrivilegeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrivilegeTip == null) {
        break missingId;
      }

      id = R.id.tvOneMonthZKTop;
      TextView tvOneMonthZKTop = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMonthZKTop == null) {
        break missingId;
      }

      id = R.id.tvSeasonCardAccount;
      TextView tvSeasonCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonCardAccount == null) {
        break missingId;
      }

      id = R.id.tvYearMoneyAccount;
      TextView tvYearMoneyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMoneyAccount == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast of rootView repeats the one made for
      // llIncludeMemberPriceTop, so the root field and that field refer to one view.
      return new IncludeMemberCenterPriceTopBinding((LinearLayout) rootView, butBuyHalfYearTop,
          butBuyMember, butBuyMonthTop, butBuyYearTop, butOneMonthTop, llHalfYearAccountTop,
          llIncludeMemberPriceTop, llMonthAccountTop, llSeasonCardAccountTop, llYearAccountTop,
          tvBuyHalfYearZKTop, tvBuyMonthZKTop, tvBuyYearZKTop, tvMemberAccountHalfYearTop,
          tvMemberAccountMonth, tvMemberPrivilegeTip, tvOneMonthZKTop, tvSeasonCardAccount,
          tvYearMoneyAccount);
    }
    // Converts the failing numeric id to its full resource name of the form package:type/entry. If
    // these resources do not know the id, this throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type keeps bind's @NonNull contract, since it never returns null. For example,
    // a missing tvYearMoneyAccount gives a message ending in id/tvYearMoneyAccount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
