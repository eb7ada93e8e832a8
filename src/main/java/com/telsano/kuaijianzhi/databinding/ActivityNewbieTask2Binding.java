/*
 * Binds the activity_newbie_task_2 layout, rooted in a LinearLayout, to an ImageView, a
 * LinearLayoutCompat, a RecyclerView and an AppCompatTextView. The inflate methods build the tree
 * and end in bind. bind looks up the four children in order and constructs the instance only when
 * all are found; otherwise it throws with the first missing id. The fields are final, so a fresh
 * tree needs a fresh binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityNewbieTask2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPersonalClose;

  @NonNull
  public final LinearLayoutCompat llNewUserActiveTime;

  @NonNull
  public final RecyclerView rvNewbieTask;

  @NonNull
  public final AppCompatTextView tvNewPersonTotalAward;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private ActivityNewbieTask2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPersonalClose, @NonNull LinearLayoutCompat llNewUserActiveTime,
      @NonNull RecyclerView rvNewbieTask, @NonNull AppCompatTextView tvNewPersonTotalAward) {
    this.rootView = rootView;
    this.ivPersonalClose = ivPersonalClose;
    this.llNewUserActiveTime = llNewUserActiveTime;
    this.rvNewbieTask = rvNewbieTask;
    this.tvNewPersonTotalAward = tvNewPersonTotalAward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewbieTask2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewbieTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; addView does the attaching, and it needs
    // parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_newbie_task_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewbieTask2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivPersonalClose;
      ImageView ivPersonalClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalClose == null) {
        break missingId;
      }

      id = R.id.llNewUserActiveTime;
      LinearLayoutCompat llNewUserActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (llNewUserActiveTime == null) {
        break missingId;
      }

      id = R.id.rvNewbieTask;
      RecyclerView rvNewbieTask = ViewBindings.findChildViewById(rootView, id);
      if (rvNewbieTask == null) {
        break missingId;
      }

      id = R.id.tvNewPersonTotalAward;
      // This is the last lookup, and reaching the return needs all four to succeed. If only this
      // one fails, id is R.id.tvNewPersonTotalAward and the three views already found are
      // discarded.
      AppCompatTextView tvNewPersonTotalAward = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPersonTotalAward == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNewbieTask2Binding((LinearLayout) rootView, ivPersonalClose,
          llNewUserActiveTime, rvNewbieTask, tvNewPersonTotalAward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
