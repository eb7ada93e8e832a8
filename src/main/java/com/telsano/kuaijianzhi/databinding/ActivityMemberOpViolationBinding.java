/*
 * Binds the views of the activity_member_op_violation layout to typed fields: a button, an
 * EditText, a RatingBar and two RadioButtons under a LinearLayout root. Both inflate methods build
 * the view tree and end in bind, which finds every child before the constructor runs. An instance
 * therefore only exists when all five children were found, and its final fields keep pointing at
 * those same views.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityMemberOpViolationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitViolation;

  @NonNull
  public final EditText edEvaluateContent;

  @NonNull
  public final RatingBar ratingBarNum;

  @NonNull
  public final RadioButton rbPublisher;

  @NonNull
  public final RadioButton rbRecAuth;

  /**
   * Private, so bind is the only way to create an instance; this keeps the rule that every field
   * holds a view that was found and null-checked.
   */
  private ActivityMemberOpViolationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitViolation, @NonNull EditText edEvaluateContent,
      @NonNull RatingBar ratingBarNum, @NonNull RadioButton rbPublisher,
      @NonNull RadioButton rbRecAuth) {
    this.rootView = rootView;
    this.btnSubmitViolation = btnSubmitViolation;
    this.edEvaluateContent = edEvaluateContent;
    this.ratingBarNum = ratingBarNum;
    this.rbPublisher = rbPublisher;
    this.rbRecAuth = rbRecAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberOpViolationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberOpViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it, and
    // attaching is always deferred with false. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_member_op_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberOpViolationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup and left unchanged on break, so after the block it holds the id
    // that failed. For example, if the button is found but edEvaluateContent is not, the message
    // names edEvaluateContent.
    missingId: {
      id = R.id.btnSubmitViolation;
      Button btnSubmitViolation = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitViolation == null) {
        break missingId;
      }

      id = R.id.edEvaluateContent;
      EditText edEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (edEvaluateContent == null) {
        break missingId;
      }

      id = R.id.ratingBarNum;
      RatingBar ratingBarNum = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarNum == null) {
        break missingId;
      }

      id = R.id.rbPublisher;
      RadioButton rbPublisher = ViewBindings.findChildViewById(rootView, id);
      if (rbPublisher == null) {
        break missingId;
      }

      id = R.id.rbRecAuth;
      RadioButton rbRecAuth = ViewBindings.findChildViewById(rootView, id);
      if (rbRecAuth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, such as a root
      // passed in from another layout.
      return new ActivityMemberOpViolationBinding((LinearLayout) rootView, btnSubmitViolation,
          edEvaluateContent, ratingBarNum, rbPublisher, rbRecAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
