/*
 * Binds the pop_detail_sign_up layout: a LinearLayoutCompat root holding two LinearLayoutCompat
 * children and a RecyclerView. inflate creates the tree and bind resolves the three children by
 * id. bind returns a complete binding or throws, naming the first child that is absent. The
 * RecyclerView is only located here; it gets no adapter or layout manager in this code.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import com.weltevia.kuaijianzhi.R;

public final class PopDetailSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCancel;

  @NonNull
  public final LinearLayoutCompat llSure;

  @NonNull
  public final RecyclerView rvTagList;

  private PopDetailSignUpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCancel, @NonNull LinearLayoutCompat llSure,
      @NonNull RecyclerView rvTagList) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llSure = llSure;
    this.rvTagList = rvTagList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDetailSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDetailSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Manual attachment follows inflation so the binding is built the same way in both cases; true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.pop_detail_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDetailSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in order, so if llSure and rvTagList are both missing only llSure is
    // reported.
    missingId: {
      id = R.id.llCancel;
      LinearLayoutCompat llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llSure;
      LinearLayoutCompat llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.rvTagList;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root and throws ClassCastException for any other
      // type.
      return new PopDetailSignUpBinding((LinearLayoutCompat) rootView, llCancel, llSure, rvTagList);
    }
    // Builds the message from the resource name of the id that failed, for example
    // package:id/rvTagList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
