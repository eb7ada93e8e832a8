/*
 * Binds the resume preview layout to typed fields so screen code can reach its views without
 * repeated lookups. inflate builds the view tree from the layout resource and hands it to bind.
 * bind finds eight required children by id and passes them with the root to the private
 * constructor, so each field is set once and never reassigned. A caller that already has the tree
 * can call bind directly. If a required child is absent, bind stops at the first one and throws,
 * so no partial binding is ever returned.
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

import com.weltevia.kuaijianzhi.R;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityResumerPreviewBinding implements ViewBinding {
  /**
   * getRoot returns this same object, typed as the layout's root class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvPreviewEduExplain;

  @NonNull
  public final TextView tvPreviewExpectExperience;

  @NonNull
  public final TextView tvPreviewInfo;

  @NonNull
  public final TextView tvPreviewNickName;

  @NonNull
  public final TextView tvPreviewSelfExperience;

  @NonNull
  public final TextView tvPreviewSkillExperience;

  @NonNull
  public final TextView tvPreviewWorkExperience;

  /**
   * Private, so instances come only from bind, after each child view has been found.
   */
  private ActivityResumerPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvPreviewEduExplain,
      @NonNull TextView tvPreviewExpectExperience, @NonNull TextView tvPreviewInfo,
      @NonNull TextView tvPreviewNickName, @NonNull TextView tvPreviewSelfExperience,
      @NonNull TextView tvPreviewSkillExperience, @NonNull TextView tvPreviewWorkExperience) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvPreviewEduExplain = tvPreviewEduExplain;
    this.tvPreviewExpectExperience = tvPreviewExpectExperience;
    this.tvPreviewInfo = tvPreviewInfo;
    this.tvPreviewNickName = tvPreviewNickName;
    this.tvPreviewSelfExperience = tvPreviewSelfExperience;
    this.tvPreviewSkillExperience = tvPreviewSkillExperience;
    this.tvPreviewWorkExperience = tvPreviewWorkExperience;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityResumerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params for that container.
    // attachToRoot is forced to false so the call returns this layout's own root and not the
    // parent.
    View root = inflater.inflate(LayoutIds.activity_resumer_preview, parent, false);
    // Attaching is done by addView, so with attachToParent true the parent must be non-null or
    // this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched under rootView in a fixed order, and the first one not found ends the
   * search.
   */
  @NonNull
  public static ActivityResumerPreviewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A break leaves this labeled block, skipping the return and falling through to the exception
    // below; returning from inside the block is the only way to build a binding.
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvPreviewEduExplain;
      TextView tvPreviewEduExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewEduExplain == null) {
        break missingId;
      }

      id = R.id.tvPreviewExpectExperience;
      TextView tvPreviewExpectExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewExpectExperience == null) {
        break missingId;
      }

      id = R.id.tvPreviewInfo;
      TextView tvPreviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewInfo == null) {
        break missingId;
      }

      id = R.id.tvPreviewNickName;
      TextView tvPreviewNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewNickName == null) {
        break missingId;
      }

      id = R.id.tvPreviewSelfExperience;
      TextView tvPreviewSelfExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewSelfExperience == null) {
        break missingId;
      }

      id = R.id.tvPreviewSkillExperience;
      TextView tvPreviewSkillExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewSkillExperience == null) {
        break missingId;
      }

      id = R.id.tvPreviewWorkExperience;
      TextView tvPreviewWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewWorkExperience == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityResumerPreviewBinding((LinearLayoutCompat) rootView, ivHead,
          tvPreviewEduExplain, tvPreviewExpectExperience, tvPreviewInfo, tvPreviewNickName,
          tvPreviewSelfExperience, tvPreviewSkillExperience, tvPreviewWorkExperience);
    }
    // Turns the numeric id into its resource name for the message. For example, if ivHead and
    // tvPreviewEduExplain are found but tvPreviewExpectExperience is not, id still holds that
    // view's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
