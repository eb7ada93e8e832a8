/*
 * Binds the LayoutIds.activity_preferred_change_phone tree: a LinearLayoutCompat root and seven
 * required descendants. These are one AppCompatButton, two AppCompatEditText fields, two
 * LinearLayout containers, one AppCompatTextView and one TextView. inflate creates the tree and
 * delegates to bind, which fetches each descendant by id and builds the instance only when all
 * seven are found. The first missing one ends bind with a NullPointerException naming it. The
 * binding sets no listeners or text; it only exposes the references.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.res.LayoutIds;
import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreferredChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butBindPhone;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editSmsCode;

  /**
   * Declared as the framework LinearLayout, unlike the LinearLayoutCompat root, so the views with
   * these ids must be LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout llUserCancelAccount;

  @NonNull
  public final LinearLayout llUserProtocol;

  /**
   * Typed AppCompatTextView, while tvTipChangePhone is a plain TextView; the lookup in bind casts
   * to exactly these declared types.
   */
  @NonNull
  public final AppCompatTextView tvSmsCode;

  @NonNull
  public final TextView tvTipChangePhone;

  private ActivityPreferredChangePhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butBindPhone, @NonNull AppCompatEditText editPhone,
      @NonNull AppCompatEditText editSmsCode, @NonNull LinearLayout llUserCancelAccount,
      @NonNull LinearLayout llUserProtocol, @NonNull AppCompatTextView tvSmsCode,
      @NonNull TextView tvTipChangePhone) {
    this.rootView = rootView;
    this.butBindPhone = butBindPhone;
    this.editPhone = editPhone;
    this.editSmsCode = editSmsCode;
    this.llUserCancelAccount = llUserCancelAccount;
    this.llUserProtocol = llUserProtocol;
    this.tvSmsCode = tvSmsCode;
    this.tvTipChangePhone = tvTipChangePhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferredChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferredChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root instead of the parent, so
    // bind receives the view it expects.
    View root = inflater.inflate(LayoutIds.activity_preferred_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferredChangePhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break leaves id at the failing lookup. Example: if butBindPhone, editPhone and editSmsCode
    // are found but llUserCancelAccount is not, the exception names R.id.llUserCancelAccount, and
    // the remaining three ids are not looked up.
    missingId: {
      id = R.id.butBindPhone;
      AppCompatButton butBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (butBindPhone == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editSmsCode;
      AppCompatEditText editSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (editSmsCode == null) {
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

      id = R.id.tvSmsCode;
      AppCompatTextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tvTipChangePhone;
      TextView tvTipChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTipChangePhone == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the root must be a LinearLayoutCompat or the cast throws
      // a ClassCastException.
      return new ActivityPreferredChangePhoneBinding((LinearLayoutCompat) rootView, butBindPhone,
          editPhone, editSmsCode, llUserCancelAccount, llUserProtocol, tvSmsCode, tvTipChangePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
