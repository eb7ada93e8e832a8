/*
 * Binds the "me more" layout: a logout button, a divider view, and three clickable rows. inflate
 * produces the root, optionally adds it to a parent, and calls bind. bind resolves all five
 * children in declaration order and throws on the first one it cannot find, so a returned binding
 * never holds a null field.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weltevia.kuaijianzhi.R;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butLoginOut;

  /**
   * Declared as a plain View, so any widget with the lineCompanyQualification id satisfies the
   * lookup.
   */
  @NonNull
  public final View lineCompanyQualification;

  @NonNull
  public final LinearLayout llCompanyQualification;

  @NonNull
  public final LinearLayout llUserCancelAccount;

  @NonNull
  public final LinearLayout llUserProtocol;

  private ActivityMeMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butLoginOut, @NonNull View lineCompanyQualification,
      @NonNull LinearLayout llCompanyQualification, @NonNull LinearLayout llUserCancelAccount,
      @NonNull LinearLayout llUserProtocol) {
    this.rootView = rootView;
    this.butLoginOut = butLoginOut;
    this.lineCompanyQualification = lineCompanyQualification;
    this.llCompanyQualification = llCompanyQualification;
    this.llUserCancelAccount = llUserCancelAccount;
    this.llUserProtocol = llUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. The parent only shapes layout params, and the add
    // happens below when requested; that requires a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_me_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // butLoginOut is checked first and llUserProtocol last. A layout missing both
    // llCompanyQualification and llUserProtocol reports llCompanyQualification, because the block
    // exits there.
    missingId: {
      id = R.id.butLoginOut;
      AppCompatButton butLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (butLoginOut == null) {
        break missingId;
      }

      id = R.id.lineCompanyQualification;
      View lineCompanyQualification = ViewBindings.findChildViewById(rootView, id);
      if (lineCompanyQualification == null) {
        break missingId;
      }

      id = R.id.llCompanyQualification;
      LinearLayout llCompanyQualification = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyQualification == null) {
        break missingId;
      }

      id = R.id.llUserCancelAccount;
      LinearLayout llUserCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llUserCancelAccount == null) {
        break missingId;
      }

      id = R.id.llUserProtocol;
      LinearLayout llUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llUserProtocol == null) {
        break missingId;
      }

      // All five lookups succeeded. The root must be a LinearLayoutCompat or the cast throws, and
      // arguments must stay in constructor order because three of them share the LinearLayout
      // type.
      return new ActivityMeMoreBinding((LinearLayoutCompat) rootView, butLoginOut,
          lineCompanyQualification, llCompanyQualification, llUserCancelAccount, llUserProtocol);
    }
    // Runs only when a lookup returned null. The id left from that lookup becomes its resource
    // name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
