/*
 * Wraps R.layout.activity_customer_service_consultation, a LinearLayout root holding two
 * EditTexts, a RecyclerView and two TextViews, and exposes these views as typed public final
 * fields. Both inflate overloads end in bind. bind looks up the five children by id and calls the
 * private constructor only after all of them are found, so a returned binding has no null view. A
 * missing child raises a NullPointerException that names its id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityCustomerServiceConsultationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCusConsultationQuestionExplain;

  @NonNull
  public final EditText editCusConsultationTitle;

  @NonNull
  public final RecyclerView rvCusConsultationImg;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityCustomerServiceConsultationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCusConsultationQuestionExplain,
      @NonNull EditText editCusConsultationTitle, @NonNull RecyclerView rvCusConsultationImg,
      @NonNull TextView tvPicCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editCusConsultationQuestionExplain = editCusConsultationQuestionExplain;
    this.editCusConsultationTitle = editCusConsultationTitle;
    this.rvCusConsultationImg = rvCusConsultationImg;
    this.tvPicCount = tvPicCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceConsultationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate derive the root's layout params, while false makes it return the
    // layout root itself. Attaching then happens below only on request, and it needs a non-null
    // parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_customer_service_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceConsultationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editCusConsultationQuestionExplain;
      EditText editCusConsultationQuestionExplain = ViewBindings.findChildViewById(rootView, id);
      if (editCusConsultationQuestionExplain == null) {
        break missingId;
      }

      id = R.id.editCusConsultationTitle;
      EditText editCusConsultationTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCusConsultationTitle == null) {
        break missingId;
      }

      id = R.id.rvCusConsultationImg;
      RecyclerView rvCusConsultationImg = ViewBindings.findChildViewById(rootView, id);
      if (rvCusConsultationImg == null) {
        break missingId;
      }

      id = R.id.tvPicCount;
      TextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityCustomerServiceConsultationBinding((LinearLayout) rootView,
          editCusConsultationQuestionExplain, editCusConsultationTitle, rvCusConsultationImg,
          tvPicCount, tvSubmit);
    }
    // id still holds the last id set before the break, which is the first view not found. For
    // example, if tvPicCount is absent, the first three lookups succeed, tvSubmit is never
    // checked, and the message names R.id.tvPicCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
