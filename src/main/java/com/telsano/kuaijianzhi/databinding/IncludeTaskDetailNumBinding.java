/*
 * Holds typed references to the four TextViews in the include_task_detail_num layout, whose root
 * must be a LinearLayout. Both inflate overloads build the view tree and then hand it to bind, and
 * a caller with an already inflated view can call bind directly. bind looks up each child by id in
 * field order. The private constructor runs only after all four are found, so every public field
 * is non-null once a binding exists. The first child that is absent ends the lookup with a
 * NullPointerException naming its resource id.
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

public final class IncludeTaskDetailNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCapitaTime;

  @NonNull
  public final TextView tvExamineAverageTime;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvZdTime;

  private IncludeTaskDetailNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCapitaTime, @NonNull TextView tvExamineAverageTime,
      @NonNull TextView tvFinishNum, @NonNull TextView tvZdTime) {
    this.rootView = rootView;
    this.tvCapitaTime = tvCapitaTime;
    this.tvExamineAverageTime = tvExamineAverageTime;
    this.tvFinishNum = tvFinishNum;
    this.tvZdTime = tvZdTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything; the caller has to add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludeTaskDetailNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDetailNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is always left to the addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_task_detail_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDetailNumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. For
    // example, if tvFinishNum and tvZdTime are both absent, the third check breaks first, the
    // message names tvFinishNum, and tvZdTime is never searched.
    missingId: {
      id = R.id.tvCapitaTime;
      TextView tvCapitaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitaTime == null) {
        break missingId;
      }

      id = R.id.tvExamineAverageTime;
      TextView tvExamineAverageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineAverageTime == null) {
        break missingId;
      }

      id = R.id.tvFinishNum;
      TextView tvFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNum == null) {
        break missingId;
      }

      id = R.id.tvZdTime;
      TextView tvZdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZdTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new IncludeTaskDetailNumBinding((LinearLayout) rootView, tvCapitaTime,
          tvExamineAverageTime, tvFinishNum, tvZdTime);
    }
    // getResourceName turns the numeric id back into its full resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
