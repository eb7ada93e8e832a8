/*
 * Gives typed access to the SMS-login layout: a root frame, four linear containers, two text
 * inputs, an image, a text view and one untyped View. Both inflate overloads delegate to bind,
 * which finds the nine children under the root in a fixed order. bind builds the instance only if
 * every lookup succeeds; otherwise it throws NullPointerException naming the missing id. All
 * references are final and set once by the private constructor.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeActivityLoginSmsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken from the cast root rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout flSmsLogin;

  @NonNull
  public final LinearLayout liner1;

  @NonNull
  public final LinearLayout liner2;

  @NonNull
  public final LinearLayout llNamePsw;

  @NonNull
  public final EditText loginSms;

  @NonNull
  public final ImageView loginUserLogo;

  @NonNull
  public final EditText loginUserName;

  @NonNull
  public final LinearLayout translate;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Declared as a plain View, so a widget of any class with this id passes without a cast failure.
   */
  @NonNull
  public final View view;

  private IncludeActivityLoginSmsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSmsLogin, @NonNull LinearLayout liner1, @NonNull LinearLayout liner2,
      @NonNull LinearLayout llNamePsw, @NonNull EditText loginSms,
      @NonNull ImageView loginUserLogo, @NonNull EditText loginUserName,
      @NonNull LinearLayout translate, @NonNull TextView tvGetCode, @NonNull View view) {
    this.rootView = rootView;
    this.flSmsLogin = flSmsLogin;
    this.liner1 = liner1;
    this.liner2 = liner2;
    this.llNamePsw = llNamePsw;
    this.loginSms = loginSms;
    this.loginUserLogo = loginUserLogo;
    this.loginUserName = loginUserName;
    this.translate = translate;
    this.tvGetCode = tvGetCode;
    this.view = view;
  }

  /**
   * Returns the FrameLayout root that the caller places in its hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in the inflater call; attaching is done manually afterwards,
    // so bind always receives the layout's own root. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_activity_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActivityLoginSmsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a FrameLayout.
      FrameLayout flSmsLogin = (FrameLayout) rootView;

      // The nine lookups run in this order. If, say, both liner2 and tv_get_code are missing, the
      // message names liner2 because it is checked first. A found view of the wrong class fails
      // its cast at assignment.
      id = R.id.liner1;
      LinearLayout liner1 = ViewBindings.findChildViewById(rootView, id);
      if (liner1 == null) {
        break missingId;
      }

      id = R.id.liner2;
      LinearLayout liner2 = ViewBindings.findChildViewById(rootView, id);
      if (liner2 == null) {
        break missingId;
      }

      id = R.id.ll_name_psw;
      LinearLayout llNamePsw = ViewBindings.findChildViewById(rootView, id);
      if (llNamePsw == null) {
        break missingId;
      }

      id = R.id.login_sms;
      EditText loginSms = ViewBindings.findChildViewById(rootView, id);
      if (loginSms == null) {
        break missingId;
      }

      id = R.id.login_userLogo;
      ImageView loginUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginUserLogo == null) {
        break missingId;
      }

      id = R.id.login_userName;
      EditText loginUserName = ViewBindings.findChildViewById(rootView, id);
      if (loginUserName == null) {
        break missingId;
      }

      id = R.id.translate;
      LinearLayout translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // This is the last check; the constructor below runs only after all nine children have been
      // found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new IncludeActivityLoginSmsBinding((FrameLayout) rootView, flSmsLogin, liner1, liner2,
          llNamePsw, loginSms, loginUserLogo, loginUserName, translate, tvGetCode, view);
    }
    // Only a break reaches this point. The id still holds the failed lookup's value and is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
