/*
 * Binds the history_file_gride layout, whose RelativeLayout root holds a LinearLayout wrapper, a
 * CheckBox and an MImageView. Either inflate overload creates the tree and defers to bind. bind
 * resolves the three ids in order and returns an immutable holder, or throws on the first id it
 * cannot find.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.chat.historyfile.view.MImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryFileGrideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout checkboxLl;

  @NonNull
  public final CheckBox childCheckbox;

  @NonNull
  public final MImageView gridItem;

  /**
   * Reached only through bind, after every lookup has returned a non-null view.
   */
  private HistoryFileGrideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout checkboxLl, @NonNull CheckBox childCheckbox,
      @NonNull MImageView gridItem) {
    this.rootView = rootView;
    this.checkboxLl = checkboxLl;
    this.childCheckbox = childCheckbox;
    this.gridItem = gridItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFileGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFileGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root with the parent's layout
    // params. The manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.history_file_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFileGrideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error text. With both child_checkbox and grid_item missing, the
      // break happens at child_checkbox, so only that name is reported.
      id = R.id.checkbox_ll;
      LinearLayout checkboxLl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLl == null) {
        break missingId;
      }

      id = R.id.child_checkbox;
      CheckBox childCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (childCheckbox == null) {
        break missingId;
      }

      id = R.id.grid_item;
      MImageView gridItem = ViewBindings.findChildViewById(rootView, id);
      if (gridItem == null) {
        break missingId;
      }

      return new HistoryFileGrideBinding((RelativeLayout) rootView, checkboxLl, childCheckbox,
          gridItem);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
