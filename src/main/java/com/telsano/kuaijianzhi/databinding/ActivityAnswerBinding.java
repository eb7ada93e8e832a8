/*
 * Binds the activity_answer layout: a button, a RecyclerView and two text views become public
 * final fields once bind has found each one under the root. The inflate overloads produce the root
 * view, optionally add it to a parent, and delegate to bind, so both creation paths apply the same
 * required-view checks.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityAnswerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton butNext;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final AppCompatTextView tvAnswerNum;

  @NonNull
  public final TextView tvAnswerTitle;

  /**
   * Only bind calls this, and only after all four lookups succeeded, so no field is null.
   */
  private ActivityAnswerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton butNext,
      @NonNull RecyclerView rvAnswerList, @NonNull AppCompatTextView tvAnswerNum,
      @NonNull TextView tvAnswerTitle) {
    this.rootView = rootView;
    this.butNext = butNext;
    this.rvAnswerList = rvAnswerList;
    this.tvAnswerNum = tvAnswerNum;
    this.tvAnswerTitle = tvAnswerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.butNext;
      AppCompatButton butNext = ViewBindings.findChildViewById(rootView, id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.rvAnswerList;
      RecyclerView rvAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerList == null) {
        break missingId;
      }

      id = R.id.tvAnswerNum;
      AppCompatTextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tvAnswerTitle;
      TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      // The last check: reaching it means butNext, rvAnswerList and tvAnswerNum were found, so a
      // missing title makes the message name tvAnswerTitle.
      if (tvAnswerTitle == null) {
        break missingId;
      }

      return new ActivityAnswerBinding((LinearLayout) rootView, butNext, rvAnswerList, tvAnswerNum,
          tvAnswerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
