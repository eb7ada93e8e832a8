/*
 * Binds the item_task_text_type layout, exposing the LinearLayout root both through getRoot and as
 * llTaskType, plus the tv_text TextView. inflate and bind share one validation path, so an item
 * whose layout lacks tv_text throws at creation with that id's resource name in the message.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskTextTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTaskType;

  @NonNull
  public final TextView tvText;

  private ItemTaskTextTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskType, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llTaskType = llTaskType;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_text_type, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflating detached, so bind still receives the item root;
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTextTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llTaskType needs no search because it is the root; a root of another type fails this cast
      // with ClassCastException before tv_text is checked.
      LinearLayout llTaskType = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemTaskTextTypeBinding((LinearLayout) rootView, llTaskType, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
