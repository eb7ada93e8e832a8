/*
 * Binds the item_buy_refresh_package layout, a LinearLayout root with three TextViews, to typed
 * final fields. The llChoiceDevice field is the root itself. inflate hands the new root to bind.
 * bind casts the root first, then finds the three text views in order. It returns a binding only
 * when all three exist, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemBuyRefreshPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root cast without any
   * child lookup.
   */
  @NonNull
  public final LinearLayout llChoiceDevice;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvRefreshNum;

  @NonNull
  public final TextView tvText;

  private ItemBuyRefreshPackageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChoiceDevice, @NonNull TextView tvCountPrice,
      @NonNull TextView tvRefreshNum, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llChoiceDevice = llChoiceDevice;
    this.tvCountPrice = tvCountPrice;
    this.tvRefreshNum = tvRefreshNum;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyRefreshPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyRefreshPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item root rather than the parent because attachToParent is false here. A
    // true attachToParent then needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_buy_refresh_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyRefreshPackageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // No id is assigned before this line, so it can never produce the missing-view message. A
      // root that is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout llChoiceDevice = (LinearLayout) rootView;

      // From here on, id holds the current lookup's id. For example, if tv_refresh_num is absent,
      // tvCountPrice has already been found and the message names tv_refresh_num.
      id = R.id.tvCountPrice;
      TextView tvCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = R.id.tv_refresh_num;
      TextView tvRefreshNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemBuyRefreshPackageBinding((LinearLayout) rootView, llChoiceDevice, tvCountPrice,
          tvRefreshNum, tvText);
    }
    // This line is reached only through a break, after which id is always one of the three text
    // view ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
