/*
 * Binds the red-envelope result layout: two images, a money container and five text views under a
 * LinearLayout root. inflate loads the layout and passes it to bind, which checks the eight
 * children one by one in field order. The first absent child stops the check and is reported by
 * its resource name. Callers then use the public fields and getRoot with no further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityRedEnvelopesResultBinding implements ViewBinding {
  /**
   * Root of the tree; every child field below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvGetMoreRed;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvRedMoney;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleTip2;

  private ActivityRedEnvelopesResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMoney, @NonNull LinearLayout llMoney,
      @NonNull TextView tvGetMoreRed, @NonNull TextView tvLook, @NonNull TextView tvRedMoney,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitleTip2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMoney = ivMoney;
    this.llMoney = llMoney;
    this.tvGetMoreRed = tvGetMoreRed;
    this.tvLook = tvLook;
    this.tvRedMoney = tvRedMoney;
    this.tvTitle1 = tvTitle1;
    this.tvTitleTip2 = tvTitleTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopesResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true, the root is added
    // through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_red_envelopes_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopesResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // Lookups run in declaration order, and that order decides which id is reported. If tvLook
      // and tvTitle1 are both absent, only tvLook is named because it is checked first.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.llMoney;
      // llMoney has the same LinearLayout type as the root but is a separate child found by its
      // own id.
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tvGetMoreRed;
      TextView tvGetMoreRed = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreRed == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvRedMoney;
      TextView tvRedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitleTip2;
      TextView tvTitleTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip2 == null) {
        break missingId;
      }

      // The constructor runs only after all eight lookups return non-null; the root must also be a
      // LinearLayout or the cast throws.
      return new ActivityRedEnvelopesResultBinding((LinearLayout) rootView, ivIcon, ivMoney,
          llMoney, tvGetMoreRed, tvLook, tvRedMoney, tvTitle1, tvTitleTip2);
    }
    // The break leaves id at the failed lookup. With ivIcon and ivMoney found but llMoney absent,
    // id equals R.id.llMoney and the message shows that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
