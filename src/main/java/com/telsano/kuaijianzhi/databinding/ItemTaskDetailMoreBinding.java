/*
 * Binds the eleven child views of the item_task_detail_more layout to final public fields, built
 * once per inflated root. inflate passes the new root to bind, and bind may also be called on a
 * root inflated elsewhere. bind checks the ids in the order the fields are declared and stops at
 * the first one it cannot find, so a returned instance never holds a null view.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskDetailMoreBinding implements ViewBinding {
  /**
   * Set only by the private constructor from the view given to bind; getRoot hands back this same
   * object.
   */
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view under iv_header must be that class or bind fails its
   * cast.
   */
  public final CircleImageView ivHeader;

  public final FrameLayout llDeposit;

  public final LinearLayout llEmptyTopTask;

  public final LinearLayout llTopTask;

  public final TextView tvFinishCount;

  public final TextView tvProjectName;

  public final TextView tvSinglePrice;

  public final TextView tvStatus1;

  public final TextView tvStatus2;

  public final TextView tvTitle;

  public final TextView tvType;

  /**
   * Private: instances come only from bind, which has already rejected every null argument.
   */
  private ItemTaskDetailMoreBinding(LinearLayout rootView,
      CircleImageView ivHeader, FrameLayout llDeposit,
      LinearLayout llEmptyTopTask, LinearLayout llTopTask,
      TextView tvFinishCount, TextView tvProjectName,
      TextView tvSinglePrice, TextView tvStatus1, TextView tvStatus2,
      TextView tvTitle, TextView tvType) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llDeposit = llDeposit;
    this.llEmptyTopTask = llEmptyTopTask;
    this.llTopTask = llTopTask;
    this.tvFinishCount = tvFinishCount;
    this.tvProjectName = tvProjectName;
    this.tvSinglePrice = tvSinglePrice;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskDetailMoreBinding inflate(LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ItemTaskDetailMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does the attaching, so the method still
    // returns this binding. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_task_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskDetailMoreBinding bind(View rootView) {
    // Updated before each lookup, so its value at the break is the id that came back null.
    int id;
    // Each break skips the constructor call and drops to the error path below. The block ends in a
    // return, so control never falls out of it normally.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llDeposit;
      FrameLayout llDeposit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.llEmptyTopTask;
      LinearLayout llEmptyTopTask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyTopTask == null) {
        break missingId;
      }

      id = R.id.llTopTask;
      LinearLayout llTopTask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopTask == null) {
        break missingId;
      }

      id = R.id.tvFinishCount;
      TextView tvFinishCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvSinglePrice;
      TextView tvSinglePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root itself is cast here; a root of another type raises ClassCastException rather than
      // the missing-view error.
      return new ItemTaskDetailMoreBinding((LinearLayout) rootView, ivHeader, llDeposit,
          llEmptyTopTask, llTopTask, tvFinishCount, tvProjectName, tvSinglePrice, tvStatus1,
          tvStatus2, tvTitle, tvType);
    }
    // For example, if the ten ids before tvType resolve but tvType does not, the exception text
    // names R.id.tvType by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
