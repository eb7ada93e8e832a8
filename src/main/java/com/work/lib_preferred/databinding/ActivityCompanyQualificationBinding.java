/*
 * Binds the company qualification layout, whose only required child is the llZizhiImage container.
 * Inflating goes through bind, which fails fast when that child cannot be found. The root view
 * stays private and is reached only through getRoot.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weltevia.kuaijianzhi.R;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyQualificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llZizhiImage;

  private ActivityCompanyQualificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llZizhiImage) {
    this.rootView = rootView;
    this.llZizhiImage = llZizhiImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent size the root's layout
    // params even when attachToParent is false.
    View root = inflater.inflate(LayoutIds.activity_company_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyQualificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, id can only hold R.id.llZizhiImage when the block is left by break.
    missingId: {
      id = R.id.llZizhiImage;
      LinearLayoutCompat llZizhiImage = ViewBindings.findChildViewById(rootView, id);
      if (llZizhiImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a view of another type fails here
      // rather than later.
      return new ActivityCompanyQualificationBinding((LinearLayoutCompat) rootView, llZizhiImage);
    }
    // getResourceName turns the numeric id into a readable name, so the NullPointerException
    // message names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
