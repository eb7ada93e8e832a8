/*
 * Binds the LayoutIds.activity_preferred_base_info tree, a LinearLayoutCompat root with sixteen
 * required descendants: five AppCompatEditText fields, one RoundImageView, three
 * LinearLayoutCompat containers and seven TextViews. inflate builds the tree and passes it to
 * bind, which looks up each descendant by id. bind stops at the first one missing and throws a
 * NullPointerException naming it; otherwise it feeds all sixteen to the private constructor. Every
 * field is final, so an instance keeps the references it was bound with for its whole life.
 * getRoot returns the root given to bind.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelverex.libcommon.widget.RoundImageView;

import app.res.LayoutIds;
import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreferredBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the edit view reference only; this class never reads or writes its text.
   */
  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatEditText editJobUseName;

  @NonNull
  public final AppCompatEditText editQQ;

  @NonNull
  public final AppCompatEditText editUserH;

  @NonNull
  public final AppCompatEditText editWx;

  /**
   * bind assigns the lookup to the imported RoundImageView type, so the view with this id must be
   * that class or a subclass of it.
   */
  @NonNull
  public final RoundImageView ivInfoHead;

  @NonNull
  public final LinearLayoutCompat llChangePhone;

  @NonNull
  public final LinearLayoutCompat llEduMaxStr;

  @NonNull
  public final LinearLayoutCompat llJobBirthday;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvEduMaxStr;

  @NonNull
  public final TextView tvEduStatusEnd;

  @NonNull
  public final TextView tvEduStatusIng;

  @NonNull
  public final TextView tvJobBirthday;

  @NonNull
  public final TextView tvSexN;

  @NonNull
  public final TextView tvSexU;

  /**
   * Argument order must match the call in bind exactly. Several neighbouring parameters share a
   * type, so swapping two of them, such as tvSexN and tvSexU, would still compile but bind the
   * wrong views.
   */
  private ActivityPreferredBaseInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText editEmail, @NonNull AppCompatEditText editJobUseName,
      @NonNull AppCompatEditText editQQ, @NonNull AppCompatEditText editUserH,
      @NonNull AppCompatEditText editWx, @NonNull RoundImageView ivInfoHead,
      @NonNull LinearLayoutCompat llChangePhone, @NonNull LinearLayoutCompat llEduMaxStr,
      @NonNull LinearLayoutCompat llJobBirthday, @NonNull TextView tvBindPhone,
      @NonNull TextView tvEduMaxStr, @NonNull TextView tvEduStatusEnd,
      @NonNull TextView tvEduStatusIng, @NonNull TextView tvJobBirthday, @NonNull TextView tvSexN,
      @NonNull TextView tvSexU) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.editJobUseName = editJobUseName;
    this.editQQ = editQQ;
    this.editUserH = editUserH;
    this.editWx = editWx;
    this.ivInfoHead = ivInfoHead;
    this.llChangePhone = llChangePhone;
    this.llEduMaxStr = llEduMaxStr;
    this.llJobBirthday = llJobBirthday;
    this.tvBindPhone = tvBindPhone;
    this.tvEduMaxStr = tvEduMaxStr;
    this.tvEduStatusEnd = tvEduStatusEnd;
    this.tvEduStatusIng = tvEduStatusIng;
    this.tvJobBirthday = tvJobBirthday;
    this.tvSexN = tvSexN;
    this.tvSexU = tvSexU;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferredBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferredBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams for the root. attachToRoot false
    // keeps the return value as the root itself, which bind needs.
    View root = inflater.inflate(LayoutIds.activity_preferred_base_info, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferredBaseInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Sixteen lookups run in the order the fields are declared, so the reported id is the first
    // absent one in that order. Example: if editQQ and tvSexU are both missing, the first two
    // lookups succeed, the third breaks with id equal to R.id.editQQ, and tvSexU is never checked.
    missingId: {
      id = R.id.editEmail;
      AppCompatEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editJobUseName;
      AppCompatEditText editJobUseName = ViewBindings.findChildViewById(rootView, id);
      if (editJobUseName == null) {
        break missingId;
      }

      id = R.id.editQQ;
      AppCompatEditText editQQ = ViewBindings.findChildViewById(rootView, id);
      if (editQQ == null) {
        break missingId;
      }

      id = R.id.editUserH;
      AppCompatEditText editUserH = ViewBindings.findChildViewById(rootView, id);
      if (editUserH == null) {
        break missingId;
      }

      id = R.id.editWx;
      AppCompatEditText editWx = ViewBindings.findChildViewById(rootView, id);
      if (editWx == null) {
        break missingId;
      }

      id = R.id.ivInfoHead;
      RoundImageView ivInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoHead == null) {
        break missingId;
      }

      id = R.id.llChangePhone;
      LinearLayoutCompat llChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (llChangePhone == null) {
        break missingId;
      }

      id = R.id.llEduMaxStr;
      LinearLayoutCompat llEduMaxStr = ViewBindings.findChildViewById(rootView, id);
      if (llEduMaxStr == null) {
        break missingId;
      }

      id = R.id.llJobBirthday;
      LinearLayoutCompat llJobBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llJobBirthday == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvEduMaxStr;
      TextView tvEduMaxStr = ViewBindings.findChildViewById(rootView, id);
      if (tvEduMaxStr == null) {
        break missingId;
      }

      id = R.id.tvEduStatusEnd;
      TextView tvEduStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEduStatusEnd == null) {
        break missingId;
      }

      id = R.id.tvEduStatusIng;
      TextView tvEduStatusIng = ViewBindings.findChildViewById(rootView, id);
      if (tvEduStatusIng == null) {
        break missingId;
      }

      id = R.id.tvJobBirthday;
      TextView tvJobBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvJobBirthday == null) {
        break missingId;
      }

      id = R.id.tvSexN;
      TextView tvSexN = ViewBindings.findChildViewById(rootView, id);
      if (tvSexN == null) {
        break missingId;
      }

      id = R.id.tvSexU;
      TextView tvSexU = ViewBindings.findChildViewById(rootView, id);
      if (tvSexU == null) {
        break missingId;
      }

      return new ActivityPreferredBaseInfoBinding((LinearLayoutCompat) rootView, editEmail,
          editJobUseName, editQQ, editUserH, editWx, ivInfoHead, llChangePhone, llEduMaxStr,
          llJobBirthday, tvBindPhone, tvEduMaxStr, tvEduStatusEnd, tvEduStatusIng, tvJobBirthday,
          tvSexN, tvSexU);
    }
    // getResourceName turns the integer id into its package:type/entry name; the message is that
    // name appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
