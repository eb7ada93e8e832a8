/*
 * Binds the common_but layout, a LinearLayout root holding one Button, btCommon. inflate creates
 * the views and hands the root to bind, which throws a NullPointerException naming the id if the
 * button is absent.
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

public final class CommonButBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommon;

  private CommonButBinding(@NonNull LinearLayout rootView, @NonNull Button btCommon) {
    this.rootView = rootView;
    this.btCommon = btCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonButBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonButBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked for, happens through addView,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.common_but, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonButBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btCommon;
      Button btCommon = ViewBindings.findChildViewById(rootView, id);
      if (btCommon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CommonButBinding((LinearLayout) rootView, btCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
