/*
 * Wraps the account cancellation layout and exposes its button and status text as typed fields.
 * Both inflate overloads inflate the layout and pass it to bind. bind looks up each child by id
 * and throws if any is absent, so a binding it returns holds every field non-null.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weltevia.kuaijianzhi.R;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butAccountCancel;

  @NonNull
  public final TextView tvCancelStatusTitle3;

  private ActivityAccountCancellationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butAccountCancel, @NonNull TextView tvCancelStatusTitle3) {
    this.rootView = rootView;
    this.butAccountCancel = butAccountCancel;
    this.tvCancelStatusTitle3 = tvCancelStatusTitle3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies layout params. Attaching
    // happens below, and only on request; then parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.activity_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view. A layout
    // lacking only tvCancelStatusTitle3 passes the button check and breaks with id =
    // R.id.tvCancelStatusTitle3.
    missingId: {
      id = R.id.butAccountCancel;
      AppCompatButton butAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (butAccountCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelStatusTitle3;
      TextView tvCancelStatusTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatusTitle3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityAccountCancellationBinding((LinearLayoutCompat) rootView, butAccountCancel,
          tvCancelStatusTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
