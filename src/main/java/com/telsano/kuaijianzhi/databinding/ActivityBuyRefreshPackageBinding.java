/*
 * Binds the refresh-package purchase layout to typed fields: a buy button, an image, a
 * LinearLayoutCompat container, a RecyclerView and five text views. Both inflate overloads inflate
 * the layout without attaching it through the inflater, then call bind. bind resolves the nine
 * children by id in declaration order, and casts each one. It builds the instance only if none is
 * missing; otherwise it throws a NullPointerException naming the first id that is absent. The
 * object only holds references; callers set text, listeners and list adapters on the fields
 * themselves.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBuyRefreshPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as the AndroidX LinearLayoutCompat, so the layout element must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayoutCompat llMore;

  /**
   * bind sets no adapter on this list; its items appear only after a caller supplies one.
   */
  @NonNull
  public final RecyclerView rvRefreshList;

  @NonNull
  public final TextView tvChoiceItemPrice;

  @NonNull
  public final TextView tvCurrentTaskMoney;

  @NonNull
  public final TextView tvRefreshAgreement;

  @NonNull
  public final TextView tvRefreshPackageSeeMore;

  @NonNull
  public final TextView tvTaskRecharge;

  /**
   * Private; bind is the only place that creates instances, and it does so after checking all nine
   * views.
   */
  private ActivityBuyRefreshPackageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuy, @NonNull ImageView ivMore, @NonNull LinearLayoutCompat llMore,
      @NonNull RecyclerView rvRefreshList, @NonNull TextView tvChoiceItemPrice,
      @NonNull TextView tvCurrentTaskMoney, @NonNull TextView tvRefreshAgreement,
      @NonNull TextView tvRefreshPackageSeeMore, @NonNull TextView tvTaskRecharge) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.rvRefreshList = rvRefreshList;
    this.tvChoiceItemPrice = tvChoiceItemPrice;
    this.tvCurrentTaskMoney = tvCurrentTaskMoney;
    this.tvRefreshAgreement = tvRefreshAgreement;
    this.tvRefreshPackageSeeMore = tvRefreshPackageSeeMore;
    this.tvTaskRecharge = tvTaskRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyRefreshPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyRefreshPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not the parent, and
    // bind receives the right view.
    View root = inflater.inflate(R.layout.activity_buy_refresh_package, parent, false);
    // parent must be non-null when this is true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyRefreshPackageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run from btn_buy to tvTaskRecharge. The first null breaks out of this block, so
    // later ids are not checked.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayoutCompat llMore = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rvRefreshList;
      RecyclerView rvRefreshList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRefreshList == null) {
        break missingId;
      }

      id = R.id.tvChoiceItemPrice;
      TextView tvChoiceItemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceItemPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentTaskMoney;
      TextView tvCurrentTaskMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTaskMoney == null) {
        break missingId;
      }

      id = R.id.tvRefreshAgreement;
      TextView tvRefreshAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshAgreement == null) {
        break missingId;
      }

      id = R.id.tvRefreshPackageSeeMore;
      TextView tvRefreshPackageSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshPackageSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTaskRecharge;
      TextView tvTaskRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRecharge == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityBuyRefreshPackageBinding((LinearLayout) rootView, btnBuy, ivMore, llMore,
          rvRefreshList, tvChoiceItemPrice, tvCurrentTaskMoney, tvRefreshAgreement,
          tvRefreshPackageSeeMore, tvTaskRecharge);
    }
    // Reached only by a break, with id set to the missing view's id; the name makes the failing
    // layout entry easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
