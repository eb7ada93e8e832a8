/*
 * Wraps the view tree of the LayoutIds.activity_modify_resume layout in an object whose fields
 * point straight at eleven of its descendants, so callers need no repeated findViewById calls.
 * Either inflate overload builds the tree and passes it to bind. bind looks up each child by id
 * under the root and passes them to the private constructor only if all eleven are found. A
 * missing child ends bind with a NullPointerException naming its resource, so no half-filled
 * instance is produced. The fields are final and set once, and getRoot hands back the same root
 * that bind received.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelverex.libcommon.widget.RoundImageView;

import app.res.LayoutIds;
import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityModifyResumeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayoutCompat, and returned by getRoot so callers can
   * place the whole tree at once.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public view field here, this is set only by the constructor, from a lookup in bind
   * that has already been checked for null, which is what makes the NonNull annotation hold.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvAddResumeEdu;

  @NonNull
  public final TextView tvEditUseInfo;

  @NonNull
  public final TextView tvExpectExperience;

  @NonNull
  public final TextView tvSelfExperience;

  @NonNull
  public final TextView tvSkillExperience;

  @NonNull
  public final TextView tvUseInfoBase;

  @NonNull
  public final TextView tvWorkEmail;

  @NonNull
  public final TextView tvWorkExperience;

  @NonNull
  public final TextView tvWorkNickName;

  @NonNull
  public final TextView tvWorkPhone;

  /**
   * Private, so an instance can only come from bind or the inflate overloads that call it; it
   * stores its arguments without checking them.
   */
  private ActivityModifyResumeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvAddResumeEdu,
      @NonNull TextView tvEditUseInfo, @NonNull TextView tvExpectExperience,
      @NonNull TextView tvSelfExperience, @NonNull TextView tvSkillExperience,
      @NonNull TextView tvUseInfoBase, @NonNull TextView tvWorkEmail,
      @NonNull TextView tvWorkExperience, @NonNull TextView tvWorkNickName,
      @NonNull TextView tvWorkPhone) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAddResumeEdu = tvAddResumeEdu;
    this.tvEditUseInfo = tvEditUseInfo;
    this.tvExpectExperience = tvExpectExperience;
    this.tvSelfExperience = tvSelfExperience;
    this.tvSkillExperience = tvSkillExperience;
    this.tvUseInfoBase = tvUseInfoBase;
    this.tvWorkEmail = tvWorkEmail;
    this.tvWorkExperience = tvWorkExperience;
    this.tvWorkNickName = tvWorkNickName;
    this.tvWorkPhone = tvWorkPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root have no parent to build LayoutParams
    // from, and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent only supplies
    // LayoutParams for the root, and attaching is done below, so inflate returns the inflated
    // root, not the parent, and bind gets the view it expects.
    View root = inflater.inflate(LayoutIds.activity_modify_resume, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with parent null this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyResumeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // break missingId skips the rest of the block, so id still holds the value of the lookup that
    // failed. Example: if ivHead is found but tvAddResumeEdu is not, id equals R.id.tvAddResumeEdu
    // when control reaches the throw.
    missingId: {
      id = R.id.ivHead;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type at this assignment, so a view with this id but another class fails with a
      // ClassCastException here rather than reaching the null check.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAddResumeEdu;
      TextView tvAddResumeEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvAddResumeEdu == null) {
        break missingId;
      }

      id = R.id.tvEditUseInfo;
      TextView tvEditUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUseInfo == null) {
        break missingId;
      }

      id = R.id.tvExpectExperience;
      TextView tvExpectExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectExperience == null) {
        break missingId;
      }

      id = R.id.tvSelfExperience;
      TextView tvSelfExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfExperience == null) {
        break missingId;
      }

      id = R.id.tvSkillExperience;
      TextView tvSkillExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillExperience == null) {
        break missingId;
      }

      id = R.id.tvUseInfoBase;
      TextView tvUseInfoBase = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfoBase == null) {
        break missingId;
      }

      id = R.id.tvWorkEmail;
      TextView tvWorkEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEmail == null) {
        break missingId;
      }

      id = R.id.tvWorkExperience;
      TextView tvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      id = R.id.tvWorkNickName;
      TextView tvWorkNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNickName == null) {
        break missingId;
      }

      id = R.id.tvWorkPhone;
      TextView tvWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPhone == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a LinearLayoutCompat; any other root type fails
      // with a ClassCastException even though every child was found.
      return new ActivityModifyResumeBinding((LinearLayoutCompat) rootView, ivHead, tvAddResumeEdu,
          tvEditUseInfo, tvExpectExperience, tvSelfExperience, tvSkillExperience, tvUseInfoBase,
          tvWorkEmail, tvWorkExperience, tvWorkNickName, tvWorkPhone);
    }
    // getResourceName gives the full package:type/entry name, so in the example above the message
    // is the fixed prefix followed by the name of tvAddResumeEdu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
