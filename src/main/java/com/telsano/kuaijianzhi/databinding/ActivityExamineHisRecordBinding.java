/*
 * Binds R.layout.activity_examine_his_record, giving typed access to a LoadingLayout, a nested
 * LinearLayout, three RecyclerViews and three TextViews under a LinearLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the eight children in
 * field order, leaves its labeled block at the first one that is missing, and turns that id into a
 * NullPointerException. Construction therefore succeeds only when every view is present, and
 * getRoot returns the same root view that bind received.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityExamineHisRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * frameLoading is a LoadingLayout from the ezy.ui.layout library. Its id in the layout is
   * frame_loading, not the camel-case field name.
   */
  @NonNull
  public final LoadingLayout frameLoading;

  /**
   * llExamineRecord is a LinearLayout inside the root and is distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llExamineRecord;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvVerificationContent;

  @NonNull
  public final RecyclerView rvVerificationPic;

  @NonNull
  public final TextView tvExamineStatus;

  @NonNull
  public final TextView tvRecTime;

  @NonNull
  public final TextView tvSubCreateTime;

  private ActivityExamineHisRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout frameLoading, @NonNull LinearLayout llExamineRecord,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvVerificationContent,
      @NonNull RecyclerView rvVerificationPic, @NonNull TextView tvExamineStatus,
      @NonNull TextView tvRecTime, @NonNull TextView tvSubCreateTime) {
    this.rootView = rootView;
    this.frameLoading = frameLoading;
    this.llExamineRecord = llExamineRecord;
    this.rv = rv;
    this.rvVerificationContent = rvVerificationContent;
    this.rvVerificationPic = rvVerificationPic;
    this.tvExamineStatus = tvExamineStatus;
    this.tvRecTime = tvRecTime;
    this.tvSubCreateTime = tvSubCreateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineHisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineHisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root that bind
    // expects. When attachToParent is true, the root is added afterwards, which throws if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_examine_his_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineHisRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame_loading;
      LoadingLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.llExamineRecord;
      LinearLayout llExamineRecord = ViewBindings.findChildViewById(rootView, id);
      if (llExamineRecord == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvVerificationContent;
      RecyclerView rvVerificationContent = ViewBindings.findChildViewById(rootView, id);
      if (rvVerificationContent == null) {
        break missingId;
      }

      id = R.id.rvVerificationPic;
      RecyclerView rvVerificationPic = ViewBindings.findChildViewById(rootView, id);
      if (rvVerificationPic == null) {
        break missingId;
      }

      id = R.id.tvExamineStatus;
      TextView tvExamineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineStatus == null) {
        break missingId;
      }

      id = R.id.tvRecTime;
      TextView tvRecTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecTime == null) {
        break missingId;
      }

      id = R.id.tvSubCreateTime;
      TextView tvSubCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCreateTime == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException when bind is handed a view
      // of another type, even though all eight lookups succeeded.
      return new ActivityExamineHisRecordBinding((LinearLayout) rootView, frameLoading,
          llExamineRecord, rv, rvVerificationContent, rvVerificationPic, tvExamineStatus,
          tvRecTime, tvSubCreateTime);
    }
    // For example, if rvVerificationPic is missing, id was last set to R.id.rvVerificationPic and
    // the three later lookups never run. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
