/*
 * Binds the dialog_common_two_button_lib layout: a ConstraintLayout root with two AppCompatButton
 * fields, butCancel and butSure, two LinearLayoutCompat containers and two text views. inflate
 * produces the tree and passes its root to bind, which resolves six children one after another and
 * stops at the first that is missing. On success the binding holds each view in a final field, so
 * callers reach them without further lookups.
 */
package com.mimelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class DialogCommonTwoButtonLibBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butCancel;

  @NonNull
  public final AppCompatButton butSure;

  @NonNull
  public final LinearLayoutCompat llBottomBut;

  @NonNull
  public final LinearLayoutCompat llScreenContent;

  @NonNull
  public final TextView tvScreen1;

  @NonNull
  public final TextView tvTipContent;

  private DialogCommonTwoButtonLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butCancel, @NonNull AppCompatButton butSure,
      @NonNull LinearLayoutCompat llBottomBut, @NonNull LinearLayoutCompat llScreenContent,
      @NonNull TextView tvScreen1, @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butSure = butSure;
    this.llBottomBut = llBottomBut;
    this.llScreenContent = llScreenContent;
    this.tvScreen1 = tvScreen1;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoButtonLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoButtonLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params for the root; the root is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_two_button_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoButtonLibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups run in order butCancel, butSure, llBottomBut, llScreenContent, tvScreen1,
      // tvTipContent; for example, if only tvScreen1 is absent, the first four succeed and the
      // exception names tvScreen1.
      id = R.id.butCancel;
      AppCompatButton butCancel = ViewBindings.findChildViewById(rootView, id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.butSure;
      AppCompatButton butSure = ViewBindings.findChildViewById(rootView, id);
      if (butSure == null) {
        break missingId;
      }

      id = R.id.llBottomBut;
      LinearLayoutCompat llBottomBut = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBut == null) {
        break missingId;
      }

      id = R.id.llScreenContent;
      LinearLayoutCompat llScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (llScreenContent == null) {
        break missingId;
      }

      id = R.id.tvScreen1;
      TextView tvScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen1 == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      // All six children were non-null by this point, which is what lets the fields carry
      // @NonNull.
      return new DialogCommonTwoButtonLibBinding((ConstraintLayout) rootView, butCancel, butSure,
          llBottomBut, llScreenContent, tvScreen1, tvTipContent);
    }
    // getResourceName turns the last id assigned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
