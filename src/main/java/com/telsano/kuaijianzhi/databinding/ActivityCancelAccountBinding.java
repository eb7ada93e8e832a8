/*
 * Binds the cancel-account layout: a confirmation check box, an agreement text, five status text
 * views and a submit button. inflate builds the layout detached, optionally adds it to a parent,
 * and passes the root to bind. bind resolves the eight children by id in a fixed order and casts
 * each to its field type. It constructs the instance only when every child was found; otherwise it
 * throws, naming the first missing id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxCancelAccount;

  @NonNull
  public final TextView tvCancelAccountAgreement;

  @NonNull
  public final TextView tvCancelStatusContent1;

  @NonNull
  public final TextView tvCancelStatusContent2;

  @NonNull
  public final TextView tvCancelStatusTitle1;

  @NonNull
  public final TextView tvCancelStatusTitle2;

  @NonNull
  public final TextView tvCancelStatusTitle3;

  /**
   * Despite its prefix, this field is typed Button, so the layout element must be a Button or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button tvSubmit;

  /**
   * Private; only bind calls it, after every child has been found non-null.
   */
  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxCancelAccount, @NonNull TextView tvCancelAccountAgreement,
      @NonNull TextView tvCancelStatusContent1, @NonNull TextView tvCancelStatusContent2,
      @NonNull TextView tvCancelStatusTitle1, @NonNull TextView tvCancelStatusTitle2,
      @NonNull TextView tvCancelStatusTitle3, @NonNull Button tvSubmit) {
    this.rootView = rootView;
    this.checkBoxCancelAccount = checkBoxCancelAccount;
    this.tvCancelAccountAgreement = tvCancelAccountAgreement;
    this.tvCancelStatusContent1 = tvCancelStatusContent1;
    this.tvCancelStatusContent2 = tvCancelStatusContent2;
    this.tvCancelStatusTitle1 = tvCancelStatusTitle1;
    this.tvCancelStatusTitle2 = tvCancelStatusTitle2;
    this.tvCancelStatusTitle3 = tvCancelStatusTitle3;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, so inflate returns the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    // Requires a non-null parent; a null parent here throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every null lookup breaks to the throw after this block. With both check_box_CancelAccount
    // and tvSubmit missing, only check_box_CancelAccount is reported, since it is checked first.
    missingId: {
      id = R.id.check_box_CancelAccount;
      CheckBox checkBoxCancelAccount = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCancelAccount == null) {
        break missingId;
      }

      id = R.id.tvCancelAccountAgreement;
      TextView tvCancelAccountAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccountAgreement == null) {
        break missingId;
      }

      id = R.id.tvCancelStatusContent1;
      TextView tvCancelStatusContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatusContent1 == null) {
        break missingId;
      }

      id = R.id.tvCancelStatusContent2;
      TextView tvCancelStatusContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatusContent2 == null) {
        break missingId;
      }

      id = R.id.tvCancelStatusTitle1;
      TextView tvCancelStatusTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatusTitle1 == null) {
        break missingId;
      }

      id = R.id.tvCancelStatusTitle2;
      TextView tvCancelStatusTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatusTitle2 == null) {
        break missingId;
      }

      id = R.id.tvCancelStatusTitle3;
      TextView tvCancelStatusTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatusTitle3 == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means all eight children exist.
      id = R.id.tvSubmit;
      Button tvSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, checkBoxCancelAccount,
          tvCancelAccountAgreement, tvCancelStatusContent1, tvCancelStatusContent2,
          tvCancelStatusTitle1, tvCancelStatusTitle2, tvCancelStatusTitle3, tvSubmit);
    }
    // id holds the failed lookup's id, converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
