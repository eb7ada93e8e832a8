/*
 * Binds the item_user_help_center_child layout: a plain View with the id line, the
 * llSetModifyPassword LinearLayout and the tvQuestionName TextView, all under a LinearLayout root.
 * inflate builds the tree and bind checks the three ids in that order, throwing
 * NullPointerException with the first missing id's resource name, so a constructed binding always
 * holds all four views.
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

public final class ItemUserHelpCenterChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a widget of any class with the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSetModifyPassword;

  @NonNull
  public final TextView tvQuestionName;

  private ItemUserHelpCenterChildBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llSetModifyPassword, @NonNull TextView tvQuestionName) {
    this.rootView = rootView;
    this.line = line;
    this.llSetModifyPassword = llSetModifyPassword;
    this.tvQuestionName = tvQuestionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHelpCenterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHelpCenterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this child row's root; attaching, when requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_help_center_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHelpCenterChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss: with line present but tvQuestionName absent, id ends as
      // R.id.tvQuestionName and that name goes into the message.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llSetModifyPassword;
      LinearLayout llSetModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (llSetModifyPassword == null) {
        break missingId;
      }

      id = R.id.tvQuestionName;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      return new ItemUserHelpCenterChildBinding((LinearLayout) rootView, line, llSetModifyPassword,
          tvQuestionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
