/*
 * Binds one row of the item_extension_data_friends layout, giving typed access to a circular
 * avatar, a nested RecyclerView and seven TextViews. Callers either inflate, which creates the
 * tree and then binds it, or call bind directly on an existing root. bind checks the children one
 * after another and throws a NullPointerException on the first absent one, so a returned instance
 * always has every field set. The binding only locates views; it gives the nested list no adapter
 * or layout manager.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemExtensionDataFriendsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView ivIconUrl;

  public final RecyclerView rvExtensionDataStatusMore;

  public final TextView tvExtensionAccount;

  public final TextView tvExtensionRegisterTime;

  public final TextView tvExtensionRewardMoney;

  public final TextView tvExtensionUserId;

  public final TextView tvExtensionUserName;

  public final TextView tvExtensionWithdrawal;

  public final TextView tvPhone;

  private ItemExtensionDataFriendsBinding(LinearLayout rootView, CircleImageView ivIconUrl,
      RecyclerView rvExtensionDataStatusMore, TextView tvExtensionAccount,
      TextView tvExtensionRegisterTime, TextView tvExtensionRewardMoney, TextView tvExtensionUserId,
      TextView tvExtensionUserName, TextView tvExtensionWithdrawal, TextView tvPhone) {
    this.rootView = rootView;
    this.ivIconUrl = ivIconUrl;
    this.rvExtensionDataStatusMore = rvExtensionDataStatusMore;
    this.tvExtensionAccount = tvExtensionAccount;
    this.tvExtensionRegisterTime = tvExtensionRegisterTime;
    this.tvExtensionRewardMoney = tvExtensionRewardMoney;
    this.tvExtensionUserId = tvExtensionUserId;
    this.tvExtensionUserName = tvExtensionUserName;
    this.tvExtensionWithdrawal = tvExtensionWithdrawal;
    this.tvPhone = tvPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemExtensionDataFriendsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so bind always receives the row's own root. With
   * attachToParent true, the row is added as the last child of parent, which must then be
   * non-null.
   */
  public static ItemExtensionDataFriendsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extension_data_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated, for example one inflated elsewhere. The root must be
   * a LinearLayout, or the final cast throws ClassCastException.
   */
  public static ItemExtensionDataFriendsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent the error names the earliest
      // one. For example, with tvExtensionAccount and tvPhone both absent, id stops at
      // R.id.tvExtensionAccount.
      id = R.id.ivIconUrl;
      CircleImageView ivIconUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUrl == null) {
        break missingId;
      }

      id = R.id.rvExtensionDataStatusMore;
      RecyclerView rvExtensionDataStatusMore = ViewBindings.findChildViewById(rootView, id);
      if (rvExtensionDataStatusMore == null) {
        break missingId;
      }

      id = R.id.tvExtensionAccount;
      TextView tvExtensionAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionAccount == null) {
        break missingId;
      }

      id = R.id.tvExtensionRegisterTime;
      TextView tvExtensionRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionRegisterTime == null) {
        break missingId;
      }

      id = R.id.tvExtensionRewardMoney;
      TextView tvExtensionRewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionRewardMoney == null) {
        break missingId;
      }

      id = R.id.tvExtensionUserId;
      TextView tvExtensionUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionUserId == null) {
        break missingId;
      }

      id = R.id.tvExtensionUserName;
      TextView tvExtensionUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionUserName == null) {
        break missingId;
      }

      id = R.id.tvExtensionWithdrawal;
      TextView tvExtensionWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is not cast until here, so a
      // non-LinearLayout root with all its children present still fails at this point.
      return new ItemExtensionDataFriendsBinding((LinearLayout) rootView, ivIconUrl,
          rvExtensionDataStatusMore, tvExtensionAccount, tvExtensionRegisterTime,
          tvExtensionRewardMoney, tvExtensionUserId, tvExtensionUserName, tvExtensionWithdrawal,
          tvPhone);
    }
    // Turns the numeric id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
