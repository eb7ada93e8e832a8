/*
 * Binds a task-detail child item whose root is a RelativeLayout, unlike the LinearLayout roots of
 * the other bindings here, exposing a circular header image and six text views. inflate reads the
 * item_task_detail_child layout and passes the root to bind. bind resolves the seven children in a
 * fixed order and either builds the holder or throws a NullPointerException naming the first
 * absent id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTaskDetailChildBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, so callers need no cast to use
   * RelativeLayout-specific API.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView taskChildIvHeader;

  @NonNull
  public final TextView taskChildTitle;

  @NonNull
  public final TextView tvTaskChildProjectName;

  @NonNull
  public final TextView tvTaskChildRecCount;

  @NonNull
  public final TextView tvTaskChildRemainCount;

  @NonNull
  public final TextView tvTaskChildSinglePrice;

  @NonNull
  public final TextView tvTaskChildType;

  /**
   * Private: instances come only from bind, which has already found every argument.
   */
  private ItemTaskDetailChildBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView taskChildIvHeader, @NonNull TextView taskChildTitle,
      @NonNull TextView tvTaskChildProjectName, @NonNull TextView tvTaskChildRecCount,
      @NonNull TextView tvTaskChildRemainCount, @NonNull TextView tvTaskChildSinglePrice,
      @NonNull TextView tvTaskChildType) {
    this.rootView = rootView;
    this.taskChildIvHeader = taskChildIvHeader;
    this.taskChildTitle = taskChildTitle;
    this.tvTaskChildProjectName = tvTaskChildProjectName;
    this.tvTaskChildRecCount = tvTaskChildRecCount;
    this.tvTaskChildRemainCount = tvTaskChildRemainCount;
    this.tvTaskChildSinglePrice = tvTaskChildSinglePrice;
    this.tvTaskChildType = tvTaskChildType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this item's RelativeLayout and not the
    // parent; the parent, when given, still provides layout params.
    View root = inflater.inflate(R.layout.item_task_detail_child, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Seven lookups run, header image first and type text last; e.g. a layout lacking only
    // tvTaskChildSinglePrice passes the first five lookups and breaks on the sixth with id set to
    // R.id.tvTaskChildSinglePrice.
    missingId: {
      id = R.id.taskChildIvHeader;
      CircleImageView taskChildIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (taskChildIvHeader == null) {
        break missingId;
      }

      id = R.id.taskChildTitle;
      TextView taskChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskChildTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskChildProjectName;
      TextView tvTaskChildProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskChildProjectName == null) {
        break missingId;
      }

      id = R.id.tvTaskChildRecCount;
      TextView tvTaskChildRecCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskChildRecCount == null) {
        break missingId;
      }

      id = R.id.tvTaskChildRemainCount;
      TextView tvTaskChildRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskChildRemainCount == null) {
        break missingId;
      }

      id = R.id.tvTaskChildSinglePrice;
      TextView tvTaskChildSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskChildSinglePrice == null) {
        break missingId;
      }

      id = R.id.tvTaskChildType;
      TextView tvTaskChildType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskChildType == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout; a root of any other type throws ClassCastException
      // even after all lookups succeed.
      return new ItemTaskDetailChildBinding((RelativeLayout) rootView, taskChildIvHeader,
          taskChildTitle, tvTaskChildProjectName, tvTaskChildRecCount, tvTaskChildRemainCount,
          tvTaskChildSinglePrice, tvTaskChildType);
    }
    // getResourceName gives the id's full package:type/entry name, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
