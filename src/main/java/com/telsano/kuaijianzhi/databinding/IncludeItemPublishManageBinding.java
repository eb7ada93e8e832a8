/*
 * Binds the include_item_publish_manage layout, holding fourteen typed children of its
 * LinearLayout root: seven LinearLayouts and seven TextViews whose names pair up, such as llAppeal
 * with tvAppeal and llDoingTask with tvDoingTaskCount. Either inflate overload inflates the layout
 * and passes the root to bind, or bind can be called on a tree inflated elsewhere. bind looks the
 * children up in a fixed order, all LinearLayouts before all TextViews, and throws a
 * NullPointerException naming the first absent id; a binding it returns has every field non-null.
 * The fields are final and set once, so they do not change after binding.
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

public final class IncludeItemPublishManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These seven fields are typed LinearLayout, so a child with the matching id but of another view
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llAppeal;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llDoingTask;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llNeedExamineCount;

  @NonNull
  public final LinearLayout llPendingRelease;

  @NonNull
  public final LinearLayout llTaskReject;

  /**
   * The seven TextView fields; bind checks them only after every LinearLayout has been found.
   */
  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvDoingTaskCount;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvNeedExamineCount;

  @NonNull
  public final TextView tvPendingRelease;

  @NonNull
  public final TextView tvTaskReject;

  /**
   * Private, so instances come only from bind; because the arguments are only LinearLayouts and
   * TextViews, swapping two of one type still compiles and silently misassigns views, so keep this
   * order in step with the call at the end of bind.
   */
  private IncludeItemPublishManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAppeal, @NonNull LinearLayout llComplaint,
      @NonNull LinearLayout llDoingTask, @NonNull LinearLayout llFinish,
      @NonNull LinearLayout llNeedExamineCount, @NonNull LinearLayout llPendingRelease,
      @NonNull LinearLayout llTaskReject, @NonNull TextView tvAppeal,
      @NonNull TextView tvComplaint, @NonNull TextView tvDoingTaskCount,
      @NonNull TextView tvFinishCount, @NonNull TextView tvNeedExamineCount,
      @NonNull TextView tvPendingRelease, @NonNull TextView tvTaskReject) {
    this.rootView = rootView;
    this.llAppeal = llAppeal;
    this.llComplaint = llComplaint;
    this.llDoingTask = llDoingTask;
    this.llFinish = llFinish;
    this.llNeedExamineCount = llNeedExamineCount;
    this.llPendingRelease = llPendingRelease;
    this.llTaskReject = llTaskReject;
    this.tvAppeal = tvAppeal;
    this.tvComplaint = tvComplaint;
    this.tvDoingTaskCount = tvDoingTaskCount;
    this.tvFinishCount = tvFinishCount;
    this.tvNeedExamineCount = tvNeedExamineCount;
    this.tvPendingRelease = tvPendingRelease;
    this.tvTaskReject = tvTaskReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemPublishManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_ attributes are not applied, and the caller
    // adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemPublishManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is the separate addView below.
    View root = inflater.inflate(R.layout.include_item_publish_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemPublishManageBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the failing id after a break.
    int id;
    missingId:
{
      // Each lookup returns null when no descendant has the id, and the break skips every later
      // lookup.
      id = R.id.llAppeal;
      LinearLayout llAppeal = ViewBindings.findChildViewById(rootView, id);
      if (llAppeal == null) {
        break missingId;
      }

      id = R.id.llComplaint;
      LinearLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.llDoingTask;
      LinearLayout llDoingTask = ViewBindings.findChildViewById(rootView, id);
      if (llDoingTask == null) {
        break missingId;
      }

      id = R.id.llFinish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.llNeedExamineCount;
      LinearLayout llNeedExamineCount = ViewBindings.findChildViewById(rootView, id);
      if (llNeedExamineCount == null) {
        break missingId;
      }

      id = R.id.llPendingRelease;
      LinearLayout llPendingRelease = ViewBindings.findChildViewById(rootView, id);
      if (llPendingRelease == null) {
        break missingId;
      }

      id = R.id.llTaskReject;
      LinearLayout llTaskReject = ViewBindings.findChildViewById(rootView, id);
      if (llTaskReject == null) {
        break missingId;
      }

      id = R.id.tvAppeal;
      TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tvDoingTaskCount;
      TextView tvDoingTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoingTaskCount == null) {
        break missingId;
      }

      id = R.id.tvFinishCount;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tvNeedExamineCount;
      TextView tvNeedExamineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedExamineCount == null) {
        break missingId;
      }

      id = R.id.tvPendingRelease;
      TextView tvPendingRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingRelease == null) {
        break missingId;
      }

      id = R.id.tvTaskReject;
      TextView tvTaskReject = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReject == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root cast assumes the layout's
      // top element is a LinearLayout.
      return new IncludeItemPublishManageBinding((LinearLayout) rootView, llAppeal, llComplaint,
          llDoingTask, llFinish, llNeedExamineCount, llPendingRelease, llTaskReject, tvAppeal,
          tvComplaint, tvDoingTaskCount, tvFinishCount, tvNeedExamineCount, tvPendingRelease,
          tvTaskReject);
    }
    // Only the first absent view is reported: with both llFinish and tvFinishCount gone, the
    // checks stop at llFinish and its resource name alone ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
