/*
 * Binds the include_home_bottom layout, whose LinearLayout root must contain a TextView with id
 * tvMoreMoney; both inflate overloads and bind return a binding holding those two views.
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

public final class IncludeHomeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoreMoney;

  private IncludeHomeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMoreMoney) {
    this.rootView = rootView;
    this.tvMoreMoney = tvMoreMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeBottomBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and leaves id set to the lookup that
    // failed.
    missingId:
{
      id = R.id.tvMoreMoney;
      TextView tvMoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMoney == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new IncludeHomeBottomBinding((LinearLayout) rootView, tvMoreMoney);
    }
    // With tvMoreMoney absent, getResourceName turns its numeric id into the full resource name,
    // with package, type and entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
