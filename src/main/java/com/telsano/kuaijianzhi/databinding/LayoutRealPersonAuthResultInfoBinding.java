/*
 * Holds typed references to the views of the real-name result layout: a logo image and three text
 * views, with the root LinearLayout also exposed as llRealNameResultLayout. inflate loads the
 * layout and hands its root to bind. bind looks the four children up by id in a fixed order and
 * throws on the first one that is absent. Callers get either every field filled or an exception,
 * never a holder with null views.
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

public final class LayoutRealPersonAuthResultInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRealNameResultLogo;

  @NonNull
  public final LinearLayout llRealNameResultLayout;

  @NonNull
  public final TextView tvRealNameResultCardNum;

  @NonNull
  public final TextView tvRealNameResultName;

  @NonNull
  public final TextView tvRealNameSuccess;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null.
   */
  private LayoutRealPersonAuthResultInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRealNameResultLogo, @NonNull LinearLayout llRealNameResultLayout,
      @NonNull TextView tvRealNameResultCardNum, @NonNull TextView tvRealNameResultName,
      @NonNull TextView tvRealNameSuccess) {
    this.rootView = rootView;
    this.ivRealNameResultLogo = ivRealNameResultLogo;
    this.llRealNameResultLayout = llRealNameResultLayout;
    this.tvRealNameResultCardNum = tvRealNameResultCardNum;
    this.tvRealNameResultName = tvRealNameResultName;
    this.tvRealNameSuccess = tvRealNameSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealPersonAuthResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealPersonAuthResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the root take its layout params
    // from parent without being added yet; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_real_person_auth_result_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealPersonAuthResultInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order logo, card number, name, success text; if several are absent, only
    // the first in this order is reported.
    missingId: {
      id = R.id.ivRealNameResultLogo;
      ImageView ivRealNameResultLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameResultLogo == null) {
        break missingId;
      }

      // The root itself serves as this field, so a root that is not a LinearLayout fails here with
      // a ClassCastException before the remaining lookups run.
      LinearLayout llRealNameResultLayout = (LinearLayout) rootView;

      id = R.id.tvRealNameResultCardNum;
      TextView tvRealNameResultCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameResultCardNum == null) {
        break missingId;
      }

      id = R.id.tvRealNameResultName;
      TextView tvRealNameResultName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameResultName == null) {
        break missingId;
      }

      id = R.id.tvRealNameSuccess;
      TextView tvRealNameSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameSuccess == null) {
        break missingId;
      }

      return new LayoutRealPersonAuthResultInfoBinding((LinearLayout) rootView, ivRealNameResultLogo,
          llRealNameResultLayout, tvRealNameResultCardNum, tvRealNameResultName, tvRealNameSuccess);
    }
    // Resolves the id left by the failed lookup to its resource name, so the exception names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
