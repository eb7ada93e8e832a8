/*
 * Binds the phone login layout: the SMS code button, the phone input, and two text views. Either
 * inflate overload inflates the layout, optionally adds it to a parent, then calls bind. bind
 * resolves the four children in the order the fields are declared and throws naming the first
 * absent id. A returned binding therefore has every field set.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weltevia.kuaijianzhi.R;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginPreferredBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butGetSmsCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLoginProtocol;

  private ActivityLoginPreferredBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butGetSmsCode, @NonNull AppCompatEditText editPhone,
      @NonNull TextView tvBack, @NonNull TextView tvLoginProtocol) {
    this.rootView = rootView;
    this.butGetSmsCode = butGetSmsCode;
    this.editPhone = editPhone;
    this.tvBack = tvBack;
    this.tvLoginProtocol = tvLoginProtocol;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater gives the root matching layout params, while the false flag
    // leaves the decision to attach to the check below.
    View root = inflater.inflate(LayoutIds.activity_login_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPreferredBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Four lookups run in sequence, and a missing one skips all later checks. A layout missing
    // both editPhone and tvBack reports only editPhone, because it is checked first.
    missingId: {
      id = R.id.butGetSmsCode;
      AppCompatButton butGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (butGetSmsCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvLoginProtocol;
      TextView tvLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtocol == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The root is cast to LinearLayoutCompat, which throws
      // ClassCastException if the layout root has another type.
      return new ActivityLoginPreferredBinding((LinearLayoutCompat) rootView, butGetSmsCode,
          editPhone, tvBack, tvLoginProtocol);
    }
    // Reached only by break; id still holds the last id tried, and its resource name becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
