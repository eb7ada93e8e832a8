/*
 * Binds the activity_modify_phone layout, rooted in a LinearLayoutCompat, to typed fields for a
 * button, two ClearWriteEditText inputs, four LinearLayouts, an ImageView and a TextView. Either
 * inflate method produces the view tree and ends in bind, which fetches the nine children in
 * declaration order and throws on the first absent one. Each instance wraps one tree; binding a
 * second tree yields a separate instance with its own fields.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.ClearWriteEditText;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button butModify;

  @NonNull
  public final ClearWriteEditText editModifyPhone;

  @NonNull
  public final ClearWriteEditText editModifySms;

  @NonNull
  public final LinearLayout liner1;

  @NonNull
  public final LinearLayout liner2;

  @NonNull
  public final LinearLayout llNamePsw;

  @NonNull
  public final ImageView loginPswLogo;

  @NonNull
  public final LinearLayout translate;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private; bind is the only caller and passes only children it has already null-checked, so
   * every field is non-null for the life of the instance.
   */
  private ActivityModifyPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button butModify, @NonNull ClearWriteEditText editModifyPhone,
      @NonNull ClearWriteEditText editModifySms, @NonNull LinearLayout liner1,
      @NonNull LinearLayout liner2, @NonNull LinearLayout llNamePsw, @NonNull ImageView loginPswLogo,
      @NonNull LinearLayout translate, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.butModify = butModify;
    this.editModifyPhone = editModifyPhone;
    this.editModifySms = editModifySms;
    this.liner1 = liner1;
    this.liner2 = liner2;
    this.llNamePsw = llNamePsw;
    this.loginPswLogo = loginPswLogo;
    this.translate = translate;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat that bind was given, which is the top of the tree the fields
    // point into.
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; it only decides whether addView runs. A true
    // value with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order. For example, if butModify and editModifyPhone exist but
    // editModifySms does not, the break leaves id at R.id.editModifySms and the remaining six
    // lookups are skipped.
    missingId: {
      id = R.id.butModify;
      Button butModify = ViewBindings.findChildViewById(rootView, id);
      if (butModify == null) {
        break missingId;
      }

      id = R.id.editModifyPhone;
      ClearWriteEditText editModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (editModifyPhone == null) {
        break missingId;
      }

      id = R.id.editModifySms;
      ClearWriteEditText editModifySms = ViewBindings.findChildViewById(rootView, id);
      if (editModifySms == null) {
        break missingId;
      }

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

      // The id login_pswLogo maps to the field loginPswLogo. A view of a type other than ImageView
      // under that id throws ClassCastException on this assignment, not the missing-view error.
      id = R.id.login_pswLogo;
      ImageView loginPswLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginPswLogo == null) {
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

      // Casting rootView to LinearLayoutCompat fails with ClassCastException if bind is given a
      // root of any other type.
      return new ActivityModifyPhoneBinding((LinearLayoutCompat) rootView, butModify,
          editModifyPhone, editModifySms, liner1, liner2, llNamePsw, loginPswLogo, translate,
          tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
