/*
 * Maps the ten views of R.layout.activity_member_op_prohibition, under a LinearLayout root, onto
 * final fields: a submit Button, an EditText, two RadioGroups with four RadioButtons, a
 * LinearLayout and a TextView. inflate and bind form a single path: inflate builds the tree and
 * delegates to bind. bind checks each id in declaration order and constructs the binding only when
 * all ten are present. Which buttons sit in which group is decided by the layout, not here; the
 * binding only exposes groups and buttons as separate fields.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMemberOpProhibitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitViolation;

  @NonNull
  public final EditText edProhibitionReason;

  @NonNull
  public final LinearLayout llProhibitionTime;

  @NonNull
  public final RadioButton rbProhibition;

  @NonNull
  public final RadioButton rbProhibitionPermanent;

  @NonNull
  public final RadioButton rbPublisher;

  @NonNull
  public final RadioButton rbRecAuth;

  /**
   * Both RadioGroups are exposed along with the individual RadioButtons, so callers can read a
   * group's checked id or a single button's state.
   */
  @NonNull
  public final RadioGroup rgProhibition;

  @NonNull
  public final RadioGroup rgUserProhibition;

  @NonNull
  public final TextView tvChoiceProhibitionTime;

  /**
   * Private; instances come only from bind, which supplies each view after a null check, so
   * callers need not check any field.
   */
  private ActivityMemberOpProhibitionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitViolation, @NonNull EditText edProhibitionReason,
      @NonNull LinearLayout llProhibitionTime, @NonNull RadioButton rbProhibition,
      @NonNull RadioButton rbProhibitionPermanent, @NonNull RadioButton rbPublisher,
      @NonNull RadioButton rbRecAuth, @NonNull RadioGroup rgProhibition,
      @NonNull RadioGroup rgUserProhibition, @NonNull TextView tvChoiceProhibitionTime) {
    this.rootView = rootView;
    this.btnSubmitViolation = btnSubmitViolation;
    this.edProhibitionReason = edProhibitionReason;
    this.llProhibitionTime = llProhibitionTime;
    this.rbProhibition = rbProhibition;
    this.rbProhibitionPermanent = rbProhibitionPermanent;
    this.rbPublisher = rbPublisher;
    this.rbRecAuth = rbRecAuth;
    this.rgProhibition = rgProhibition;
    this.rgUserProhibition = rgUserProhibition;
    this.tvChoiceProhibitionTime = tvChoiceProhibitionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberOpProhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so the result is detached
    // and its root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberOpProhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means a non-null parent is required only
    // when attachToParent is true; otherwise parent merely shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_member_op_prohibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberOpProhibitionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      // For example, if edProhibitionReason is absent, the first block passes and the second sets
      // id to R.id.edProhibitionReason and breaks, so the remaining eight ids are never searched.
      id = R.id.btnSubmitViolation;
      Button btnSubmitViolation = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitViolation == null) {
        break missingId;
      }

      id = R.id.edProhibitionReason;
      EditText edProhibitionReason = ViewBindings.findChildViewById(rootView, id);
      if (edProhibitionReason == null) {
        break missingId;
      }

      id = R.id.llProhibitionTime;
      LinearLayout llProhibitionTime = ViewBindings.findChildViewById(rootView, id);
      if (llProhibitionTime == null) {
        break missingId;
      }

      id = R.id.rbProhibition;
      RadioButton rbProhibition = ViewBindings.findChildViewById(rootView, id);
      if (rbProhibition == null) {
        break missingId;
      }

      id = R.id.rbProhibitionPermanent;
      RadioButton rbProhibitionPermanent = ViewBindings.findChildViewById(rootView, id);
      if (rbProhibitionPermanent == null) {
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

      id = R.id.rgProhibition;
      RadioGroup rgProhibition = ViewBindings.findChildViewById(rootView, id);
      if (rgProhibition == null) {
        break missingId;
      }

      id = R.id.rgUserProhibition;
      RadioGroup rgUserProhibition = ViewBindings.findChildViewById(rootView, id);
      if (rgUserProhibition == null) {
        break missingId;
      }

      id = R.id.tvChoiceProhibitionTime;
      TextView tvChoiceProhibitionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceProhibitionTime == null) {
        break missingId;
      }

      // All ten lookups passed; the cast requires the given root to be a LinearLayout.
      return new ActivityMemberOpProhibitionBinding((LinearLayout) rootView, btnSubmitViolation,
          edProhibitionReason, llProhibitionTime, rbProhibition, rbProhibitionPermanent, rbPublisher,
          rbRecAuth, rgProhibition, rgUserProhibition, tvChoiceProhibitionTime);
    }
    // Runs only after a break. Converting id to its resource name makes the message name the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
