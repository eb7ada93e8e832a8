/*
 * Gives typed access to the password-login layout: the root frame, two text inputs, two text views
 * and two linear containers. Both inflate overloads end in bind. A caller can also pass an already
 * inflated root straight to bind. bind finds every child by id and builds the instance only when
 * all of them are present. Otherwise it throws, naming the first id it could not find. The fields
 * are final and are set once, in the private constructor, which only bind calls.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points to the same object as rootView, because bind casts the root instead of looking up a
   * child for this field.
   */
  @NonNull
  public final FrameLayout flPasswordLogin;

  @NonNull
  public final LinearLayout llLoginPsd;

  @NonNull
  public final EditText loginPassWord;

  @NonNull
  public final EditText loginPhonePassword;

  @NonNull
  public final LinearLayout translate;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  private IncludeActivityLoginPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPasswordLogin, @NonNull LinearLayout llLoginPsd,
      @NonNull EditText loginPassWord, @NonNull EditText loginPhonePassword,
      @NonNull LinearLayout translate, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.flPasswordLogin = flPasswordLogin;
    this.llLoginPsd = llLoginPsd;
    this.loginPassWord = loginPassWord;
    this.loginPhonePassword = loginPhonePassword;
    this.translate = translate;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
  }

  /**
   * Returns the outermost FrameLayout, which is the view a caller adds to a hierarchy or uses as
   * content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static IncludeActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and is handled by hand below. Passing parent
    // still lets the inflater build layout params for the root. If attachToParent is true and
    // parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.include_activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup runs if bind receives a root that is not
      // a FrameLayout.
      FrameLayout flPasswordLogin = (FrameLayout) rootView;

      // The lookups run in a fixed order, so when several ids are missing, the message names the
      // earliest one, for example ll_login_psd ahead of tvRegister. Each found view is cast to its
      // declared type when assigned, so a view of another class throws ClassCastException.
      id = R.id.ll_login_psd;
      LinearLayout llLoginPsd = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPsd == null) {
        break missingId;
      }

      id = R.id.login_passWord;
      EditText loginPassWord = ViewBindings.findChildViewById(rootView, id);
      if (loginPassWord == null) {
        break missingId;
      }

      id = R.id.login_phone_password;
      EditText loginPhonePassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPhonePassword == null) {
        break missingId;
      }

      id = R.id.translate;
      LinearLayout translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new IncludeActivityLoginPasswordBinding((FrameLayout) rootView, flPasswordLogin,
          llLoginPsd, loginPassWord, loginPhonePassword, translate, tvForgetPassword, tvRegister);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
