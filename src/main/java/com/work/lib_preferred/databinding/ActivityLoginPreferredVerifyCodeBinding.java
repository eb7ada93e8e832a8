/*
 * Binds the SMS verification layout: a VerifyCodeEditText from com.jakode.verifycodeedittext plus
 * three text views. inflate produces the root and passes it to bind. bind finds each child by id
 * in declaration order and throws on the first absence, so all four fields of a returned binding
 * are non-null.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jakode.verifycodeedittext.VerifyCodeEditText;

import com.weltevia.kuaijianzhi.R;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginPreferredVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final VerifyCodeEditText smsCodeVerify;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatTextView tvSendPhone;

  @NonNull
  public final TextView tvSmsCodeStatus;

  private ActivityLoginPreferredVerifyCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull VerifyCodeEditText smsCodeVerify, @NonNull TextView tvBack,
      @NonNull AppCompatTextView tvSendPhone, @NonNull TextView tvSmsCodeStatus) {
    this.rootView = rootView;
    this.smsCodeVerify = smsCodeVerify;
    this.tvBack = tvBack;
    this.tvSendPhone = tvSendPhone;
    this.tvSmsCodeStatus = tvSmsCodeStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPreferredVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPreferredVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so one code path serves both cases. When attachToParent is true,
    // parent must not be null, because parent.addView is called on it.
    View root = inflater.inflate(LayoutIds.activity_login_preferred_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPreferredVerifyCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // smsCodeVerify is checked first, so a missing verify field is reported ahead of any missing
    // text view. Each failure leaves id set to the view that was not found.
    missingId: {
      id = R.id.smsCodeVerify;
      VerifyCodeEditText smsCodeVerify = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeVerify == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvSendPhone;
      AppCompatTextView tvSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = R.id.tvSmsCodeStatus;
      TextView tvSmsCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeStatus == null) {
        break missingId;
      }

      // The constructor is private, so this line and the inflate overloads are the only ways to
      // obtain an instance. The root must be a LinearLayoutCompat.
      return new ActivityLoginPreferredVerifyCodeBinding((LinearLayoutCompat) rootView,
          smsCodeVerify, tvBack, tvSendPhone, tvSmsCodeStatus);
    }
    // Converts the id that failed into its resource name so the thrown message shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
