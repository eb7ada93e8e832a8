/*
 * Binds the item_apprentice_periods layout. Two TextViews are found by id, and the LinearLayout
 * root itself serves as the llHaveMasterWorker field. inflate creates the tree and passes it to
 * bind. bind builds the binding only when both TextViews exist, and otherwise throws a
 * NullPointerException naming the first missing id. getRoot() and llHaveMasterWorker refer to the
 * same view.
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

public final class ItemApprenticePeriodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHaveMasterWorker;

  @NonNull
  public final TextView tvApprenticeStatus;

  @NonNull
  public final TextView tvPeriodsNum;

  private ItemApprenticePeriodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHaveMasterWorker, @NonNull TextView tvApprenticeStatus,
      @NonNull TextView tvPeriodsNum) {
    this.rootView = rootView;
    this.llHaveMasterWorker = llHaveMasterWorker;
    this.tvApprenticeStatus = tvApprenticeStatus;
    this.tvPeriodsNum = tvPeriodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprenticePeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprenticePeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does so on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_apprentice_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprenticePeriodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken directly, before id is assigned. Both breaks come after an id
      // assignment, so the throw path always has a defined id. If the root is not a LinearLayout,
      // ClassCastException is thrown here, before any lookup.
      LinearLayout llHaveMasterWorker = (LinearLayout) rootView;

      // Checked before tvPeriodsNum, so when both are missing the message names
      // tvApprenticeStatus.
      id = R.id.tvApprenticeStatus;
      TextView tvApprenticeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApprenticeStatus == null) {
        break missingId;
      }

      id = R.id.tvPeriodsNum;
      TextView tvPeriodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodsNum == null) {
        break missingId;
      }

      return new ItemApprenticePeriodsBinding((LinearLayout) rootView, llHaveMasterWorker,
          tvApprenticeStatus, tvPeriodsNum);
    }
    // Only the two searched TextViews can lead here; the root field never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
