/*
 * Binds the common_but_black layout: a LinearLayout root and a single Button found by the id
 * btCommon. Both inflate overloads end in bind, which returns the binding or throws naming the
 * missing id.
 */
package com.mimelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class CommonButBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommon;

  private CommonButBlackBinding(@NonNull LinearLayout rootView, @NonNull Button btCommon) {
    this.rootView = rootView;
    this.btCommon = btCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonButBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonButBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent only as the source of layout params; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_but_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonButBlackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btCommon;
      Button btCommon = ViewBindings.findChildViewById(rootView, id);
      if (btCommon == null) {
        break missingId;
      }

      // Because the root is cast, bind accepts only a LinearLayout or a subclass as rootView.
      return new CommonButBlackBinding((LinearLayout) rootView, btCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
