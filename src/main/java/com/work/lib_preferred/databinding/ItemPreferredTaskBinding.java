/*
 * Wraps the item_preferred_task layout: a LinearLayoutCompat root holding a sign-up
 * AppCompatButton, an AppCompatTextView and four TextViews. inflate creates the view tree and
 * delegates to bind. bind resolves the six children by id and either returns a fully populated
 * binding or throws. Since every field is final and non-null, a binding object that exists always
 * has all six views.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import com.weltevia.kuaijianzhi.R;

public final class ItemPreferredTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butSignUp;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvJobTag1;

  @NonNull
  public final TextView tvJobTag2;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  @NonNull
  public final TextView tvJobUnit;

  private ItemPreferredTaskBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butSignUp, @NonNull TextView tvJobPrice, @NonNull TextView tvJobTag1,
      @NonNull TextView tvJobTag2, @NonNull AppCompatTextView tvJobTitle,
      @NonNull TextView tvJobUnit) {
    this.rootView = rootView;
    this.butSignUp = butSignUp;
    this.tvJobPrice = tvJobPrice;
    this.tvJobTag1 = tvJobTag1;
    this.tvJobTag2 = tvJobTag2;
    this.tvJobTitle = tvJobTitle;
    this.tvJobUnit = tvJobUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferredTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the inflated root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferredTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured with addView rather than by the inflater, and the returned
    // binding is the same either way; a true flag with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.item_preferred_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferredTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so only the earliest gap is reported: if both tvJobTag1 and
    // tvJobUnit are missing, the exception names tvJobTag1 and the later lookups never run.
    missingId: {
      id = R.id.butSignUp;
      AppCompatButton butSignUp = ViewBindings.findChildViewById(rootView, id);
      if (butSignUp == null) {
        break missingId;
      }

      id = R.id.tvJobPrice;
      TextView tvJobPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPrice == null) {
        break missingId;
      }

      id = R.id.tvJobTag1;
      TextView tvJobTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag1 == null) {
        break missingId;
      }

      id = R.id.tvJobTag2;
      TextView tvJobTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag2 == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      AppCompatTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvJobUnit;
      TextView tvJobUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJobUnit == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point. The cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new ItemPreferredTaskBinding((LinearLayoutCompat) rootView, butSignUp, tvJobPrice,
          tvJobTag1, tvJobTag2, tvJobTitle, tvJobUnit);
    }
    // getResourceName turns the stored int back into a readable name such as
    // package:id/tvJobPrice; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
