/*
 * Binds the item_member_center_buy_list layout to typed fields: an open button, a VIP mark image,
 * a top-user container and five text views for price, month, tip and title. The inflate overloads
 * inflate the layout and pass the root to bind, and callers holding an existing view call bind
 * themselves. bind finds the eight children in a fixed order, stops at the first one missing and
 * throws with that id's name. Otherwise it wraps the root LinearLayout and all eight views in a
 * final holder.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMemberCenterBuyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton rather than Button, so the view inflated for this id must be an
   * AppCompatButton or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatButton butOpenMember;

  @NonNull
  public final ImageView ivVipMark;

  /**
   * Declared as LinearLayoutCompat, while the root is a plain LinearLayout; the two are separate
   * classes, so neither cast can stand in for the other.
   */
  @NonNull
  public final LinearLayoutCompat llMemberTopUser;

  @NonNull
  public final TextView monthBeforePrice;

  @NonNull
  public final TextView tvMemberAccountMonth;

  @NonNull
  public final TextView tvMemberPriceCompany;

  @NonNull
  public final TextView tvMemberTipText;

  @NonNull
  public final TextView tvVipExplainTitle;

  private ItemMemberCenterBuyListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton butOpenMember, @NonNull ImageView ivVipMark,
      @NonNull LinearLayoutCompat llMemberTopUser, @NonNull TextView monthBeforePrice,
      @NonNull TextView tvMemberAccountMonth, @NonNull TextView tvMemberPriceCompany,
      @NonNull TextView tvMemberTipText, @NonNull TextView tvVipExplainTitle) {
    this.rootView = rootView;
    this.butOpenMember = butOpenMember;
    this.ivVipMark = ivVipMark;
    this.llMemberTopUser = llMemberTopUser;
    this.monthBeforePrice = monthBeforePrice;
    this.tvMemberAccountMonth = tvMemberAccountMonth;
    this.tvMemberPriceCompany = tvMemberPriceCompany;
    this.tvMemberTipText = tvMemberTipText;
    this.tvVipExplainTitle = tvVipExplainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a root that is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is only used to build layout params; passing true here would make the
    // call return the parent instead of this item's root.
    View root = inflater.inflate(R.layout.item_member_center_buy_list, parent, false);
    // The caller has to pass a non-null parent whenever attachToParent is true, since
    // parent.addView runs without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterBuyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Lookups run in field order; with two views missing, only the earlier one in this sequence is
    // ever reported.
    missingId: {
      id = R.id.butOpenMember;
      // findChildViewById returns a plain View, and this cast throws ClassCastException if the
      // layout puts a different widget type under butOpenMember.
      AppCompatButton butOpenMember = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (butOpenMember == null) {
        break missingId;
      }

      id = R.id.ivVipMark;
      ImageView ivVipMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      id = R.id.llMemberTopUser;
      LinearLayoutCompat llMemberTopUser = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llMemberTopUser == null) {
        break missingId;
      }

      id = R.id.monthBeforePrice;
      TextView monthBeforePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthBeforePrice == null) {
        break missingId;
      }

      id = R.id.tvMemberAccountMonth;
      TextView tvMemberAccountMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAccountMonth == null) {
        break missingId;
      }

      id = R.id.tvMemberPriceCompany;
      TextView tvMemberPriceCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPriceCompany == null) {
        break missingId;
      }

      id = R.id.tvMemberTipText;
      TextView tvMemberTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTipText == null) {
        break missingId;
      }

      id = R.id.tvVipExplainTitle;
      TextView tvVipExplainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipExplainTitle == null) {
        break missingId;
      }

      // Constructor arguments are positional and all of one or two types, so their order must
      // match the parameter list exactly, or views end up in the wrong fields without any error.
      return new ItemMemberCenterBuyListBinding((LinearLayout) rootView, butOpenMember, ivVipMark,
          llMemberTopUser, monthBeforePrice, tvMemberAccountMonth, tvMemberPriceCompany,
          tvMemberTipText, tvVipExplainTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed and getResourceName
    // resolves it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
