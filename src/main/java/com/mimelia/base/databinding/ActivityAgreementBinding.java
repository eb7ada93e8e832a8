/*
 * Binds the views of the activity_agreement layout: a LinearLayout root holding a WebView and a
 * NavigationBarView. Both inflate overloads funnel into bind, which looks up each required child
 * by id and either builds the binding or throws, naming the first id it could not find.
 */
package com.mimelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimelia.base.widget.NavigationBarView;

import com.weltevia.kuaijianzhi.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final NavigationBarView navBankTitle;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull WebView mWebView,
      @NonNull NavigationBarView navBankTitle) {
    this.rootView = rootView;
    this.mWebView = mWebView;
    this.navBankTitle = navBankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only takes layout params from parent, so bind always
    // receives the newly inflated root and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that failed,
      // for example navBankTitle when only the WebView is found.
      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.navBankTitle;
      NavigationBarView navBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (navBankTitle == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((LinearLayout) rootView, mWebView, navBankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
