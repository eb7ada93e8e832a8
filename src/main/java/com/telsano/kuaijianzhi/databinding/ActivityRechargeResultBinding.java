/*
 * Binds the recharge result layout, exposing its tip text and both a cross-mark and a check-mark
 * view. inflate loads the layout and delegates to bind, which requires all three children to be
 * present. Because the binding holds both mark views at once, showing or hiding either one is left
 * to the caller.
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
import com.telsano.kuaijianzhi.widget.view.DrawCheckMarkView;
import com.telsano.kuaijianzhi.widget.view.DrawCrossMarkView;

public final class ActivityRechargeResultBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRechargeResultTip;

  @NonNull
  public final DrawCrossMarkView viewFail;

  @NonNull
  public final DrawCheckMarkView viewSuccess;

  private ActivityRechargeResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRechargeResultTip, @NonNull DrawCrossMarkView viewFail,
      @NonNull DrawCheckMarkView viewSuccess) {
    this.rootView = rootView;
    this.tvRechargeResultTip = tvRechargeResultTip;
    this.viewFail = viewFail;
    this.viewSuccess = viewSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and adds the root by hand when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_recharge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvRechargeResultTip;
      TextView tvRechargeResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeResultTip == null) {
        break missingId;
      }

      id = R.id.viewFail;
      // The custom mark views are matched by id and cast to their own classes, so a plain View
      // under this id fails with ClassCastException.
      DrawCrossMarkView viewFail = ViewBindings.findChildViewById(rootView, id);
      if (viewFail == null) {
        break missingId;
      }

      id = R.id.viewSuccess;
      DrawCheckMarkView viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a non-LinearLayout root fails the cast here.
      return new ActivityRechargeResultBinding((LinearLayout) rootView, tvRechargeResultTip,
          viewFail, viewSuccess);
    }
    // id still holds the last id tried. For example, if the tip text and viewFail are found but
    // viewSuccess is missing, the message names viewSuccess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
