/*
 * Binds the item_recharge_type_1 layout, a LinearLayout root holding two ImageViews and two
 * TextViews. inflate builds the tree from the layout and hands the root to bind. bind resolves the
 * four children in order and fails fast on the first one it cannot find. Callers then use the
 * public final fields in place of findViewById.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import com.weltevia.kuaijianzhi.R;

public final class ItemRechargeType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView tvPayTypeMsg;

  @NonNull
  public final TextView tvPayTypeTitle;

  private ItemRechargeType1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoice,
      @NonNull ImageView ivPayType, @NonNull TextView tvPayTypeMsg,
      @NonNull TextView tvPayTypeTitle) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.ivPayType = ivPayType;
    this.tvPayTypeMsg = tvPayTypeMsg;
    this.tvPayTypeTitle = tvPayTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies correct layout params while leaving attachment to the
    // explicit addView call. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_recharge_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeType1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that failed; if
    // ivPayType is missing, for example, ivChoice has already been found and the error names
    // ivPayType.
    missingId: {
      id = R.id.ivChoice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.ivPayType;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.tvPayTypeMsg;
      TextView tvPayTypeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeMsg == null) {
        break missingId;
      }

      id = R.id.tvPayTypeTitle;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      // Requires the layout's top-level element to be a plain LinearLayout or a subclass;
      // otherwise the cast throws ClassCastException.
      return new ItemRechargeType1Binding((LinearLayout) rootView, ivChoice, ivPayType,
          tvPayTypeMsg, tvPayTypeTitle);
    }
    // Converts the failing id into its resource name for the message, for example
    // package:id/tvPayTypeMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
