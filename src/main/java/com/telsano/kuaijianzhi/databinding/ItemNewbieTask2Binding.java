/*
 * Binds the item_newbie_task_2 layout: a task button, three text views for title, explanation and
 * count, and an index AppCompatTextView. Both inflate overloads inflate the layout and end in
 * bind. bind finds each child by id, throws naming the first missing one, and builds a final
 * holder in which rlRootview is the same object as the root.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewbieTask2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butNewbieTask;

  /**
   * Holds the same LinearLayout instance that getRoot returns, not a separate child, so changes
   * made through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout rlRootview;

  /**
   * Declared as AppCompatTextView while the other text fields are plain TextView; the view
   * inflated for tvNewTaskIndex must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvNewTaskIndex;

  @NonNull
  public final TextView tvNewbieTaskExplain;

  @NonNull
  public final TextView tvNewbieTaskNum;

  @NonNull
  public final TextView tvNewbieTaskTitle;

  private ItemNewbieTask2Binding(@NonNull LinearLayout rootView, @NonNull Button butNewbieTask,
      @NonNull LinearLayout rlRootview, @NonNull AppCompatTextView tvNewTaskIndex,
      @NonNull TextView tvNewbieTaskExplain, @NonNull TextView tvNewbieTaskNum,
      @NonNull TextView tvNewbieTaskTitle) {
    this.rootView = rootView;
    this.butNewbieTask = butNewbieTask;
    this.rlRootview = rlRootview;
    this.tvNewTaskIndex = tvNewTaskIndex;
    this.tvNewbieTaskExplain = tvNewbieTaskExplain;
    this.tvNewbieTaskNum = tvNewbieTaskNum;
    this.tvNewbieTaskTitle = tvNewbieTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewbieTask2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewbieTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the item's own root instead of the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_newbie_task_2, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewbieTask2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // If butNewbieTask is missing, the break happens before rlRootview1 is set, and the message
    // names butNewbieTask.
    missingId: {
      id = R.id.butNewbieTask;
      Button butNewbieTask = (Button) ViewBindings.findChildViewById(rootView, id);
      if (butNewbieTask == null) {
        break missingId;
      }

      // The root layout itself serves as rlRootview.
      LinearLayout rlRootview1 = (LinearLayout) rootView;

      // No id is stored for rlRootview1, since it is never looked up; a missing view further down
      // is reported under its own id.
      id = R.id.tvNewTaskIndex;
      AppCompatTextView tvNewTaskIndex = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewTaskIndex == null) {
        break missingId;
      }

      id = R.id.tvNewbieTaskExplain;
      TextView tvNewbieTaskExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieTaskExplain == null) {
        break missingId;
      }

      id = R.id.tvNewbieTaskNum;
      TextView tvNewbieTaskNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieTaskNum == null) {
        break missingId;
      }

      id = R.id.tvNewbieTaskTitle;
      TextView tvNewbieTaskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieTaskTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, for the root field and as rlRootview1, so both
      // fields hold the same object.
      return new ItemNewbieTask2Binding((LinearLayout) rootView, butNewbieTask, rlRootview1,
          tvNewTaskIndex, tvNewbieTaskExplain, tvNewbieTaskNum, tvNewbieTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
