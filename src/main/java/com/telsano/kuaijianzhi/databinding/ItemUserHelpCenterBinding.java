/*
 * Gives typed access to the item_user_help_center layout: an ImageView, a RecyclerView and an
 * AppCompatTextView found by id under a LinearLayout root. Both inflate overloads and direct calls
 * to bind go through the same lookups in that order, so a binding is made only when all three ids
 * are present.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelpIcon;

  /**
   * A list nested inside this item; the binding only holds the reference and sets neither an
   * adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final AppCompatTextView tvHelpName;

  private ItemUserHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelpIcon,
      @NonNull RecyclerView rvQuestionList, @NonNull AppCompatTextView tvHelpName) {
    this.rootView = rootView;
    this.ivHelpIcon = ivHelpIcon;
    this.rvQuestionList = rvQuestionList;
    this.tvHelpName = tvHelpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value on this item's root so bind searches it; a null
    // parent leaves the root without parent-derived layout parameters.
    View root = inflater.inflate(R.layout.item_user_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHelpIcon;
      ImageView ivHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpIcon == null) {
        break missingId;
      }

      id = R.id.rvQuestionList;
      RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.tvHelpName;
      // The generic lookup is typed by this variable, so a view with this id of another class
      // fails with ClassCastException, not with the missing-view message.
      AppCompatTextView tvHelpName = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpName == null) {
        break missingId;
      }

      return new ItemUserHelpCenterBinding((LinearLayout) rootView, ivHelpIcon, rvQuestionList,
          tvHelpName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
