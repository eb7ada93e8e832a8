/*
 * Gives direct access to fourteen views of the activity_real_person_auth layout under a
 * LinearLayout root. The views are two tab rows, each with a layout, a text and a line view, plus
 * a head image area and several texts. Each inflate overload ends in bind. bind finds every child
 * by id in field order, then builds the binding or throws with the first missing id. Holding one
 * binding keeps all fourteen lookups in one place instead of spread through the caller.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRealPersonAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRealNameHead;

  @NonNull
  public final CircleImageView ivRealNameHead;

  /**
   * Typed as plain View, so the lookup in bind accepts any kind of view with this id and cannot
   * fail on type, only on absence.
   */
  @NonNull
  public final View lineTabAdvancedRealName;

  @NonNull
  public final View lineTabSimpleRealName;

  @NonNull
  public final LinearLayout llRealNameBottomTip;

  @NonNull
  public final LinearLayout llRealNameHead;

  @NonNull
  public final LinearLayout llTabAdvancedRealName;

  @NonNull
  public final LinearLayout llTabSimpleRealName;

  @NonNull
  public final TextView tvRealNameBut;

  @NonNull
  public final TextView tvRealNameNecessity;

  @NonNull
  public final TextView tvRealNameNum;

  @NonNull
  public final TextView tvRealNameSurplusNum;

  @NonNull
  public final TextView tvTabAdvancedRealName;

  @NonNull
  public final TextView tvTabSimpleRealName;

  /**
   * Private; bind is the only caller and supplies fourteen views it has already checked.
   */
  private ActivityRealPersonAuthBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRealNameHead, @NonNull CircleImageView ivRealNameHead,
      @NonNull View lineTabAdvancedRealName, @NonNull View lineTabSimpleRealName,
      @NonNull LinearLayout llRealNameBottomTip, @NonNull LinearLayout llRealNameHead,
      @NonNull LinearLayout llTabAdvancedRealName, @NonNull LinearLayout llTabSimpleRealName,
      @NonNull TextView tvRealNameBut, @NonNull TextView tvRealNameNecessity,
      @NonNull TextView tvRealNameNum, @NonNull TextView tvRealNameSurplusNum,
      @NonNull TextView tvTabAdvancedRealName, @NonNull TextView tvTabSimpleRealName) {
    this.rootView = rootView;
    this.flRealNameHead = flRealNameHead;
    this.ivRealNameHead = ivRealNameHead;
    this.lineTabAdvancedRealName = lineTabAdvancedRealName;
    this.lineTabSimpleRealName = lineTabSimpleRealName;
    this.llRealNameBottomTip = llRealNameBottomTip;
    this.llRealNameHead = llRealNameHead;
    this.llTabAdvancedRealName = llTabAdvancedRealName;
    this.llTabSimpleRealName = llTabSimpleRealName;
    this.tvRealNameBut = tvRealNameBut;
    this.tvRealNameNecessity = tvRealNameNecessity;
    this.tvRealNameNum = tvRealNameNum;
    this.tvRealNameSurplusNum = tvRealNameSurplusNum;
    this.tvTabAdvancedRealName = tvTabAdvancedRealName;
    this.tvTabSimpleRealName = tvTabSimpleRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned, then adds it to parent by
    // hand when asked. Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_real_person_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPersonAuthBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    // Every break jumps past the return to the throw with id holding the lookup that failed. Say
    // flRealNameHead and ivRealNameHead are found but lineTabAdvancedRealName is not: id is
    // R.id.lineTabAdvancedRealName, and the remaining eleven lookups are skipped.
    missingId: {
      id = R.id.flRealNameHead;
      FrameLayout flRealNameHead = ViewBindings.findChildViewById(rootView, id);
      if (flRealNameHead == null) {
        break missingId;
      }

      id = R.id.ivRealNameHead;
      // The found view is cast to CircleImageView on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking.
      CircleImageView ivRealNameHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameHead == null) {
        break missingId;
      }

      id = R.id.lineTabAdvancedRealName;
      // Assigned to View, so no narrowing cast can fail here; only a missing id ends the search.
      View lineTabAdvancedRealName = ViewBindings.findChildViewById(rootView, id);
      if (lineTabAdvancedRealName == null) {
        break missingId;
      }

      id = R.id.lineTabSimpleRealName;
      View lineTabSimpleRealName = ViewBindings.findChildViewById(rootView, id);
      if (lineTabSimpleRealName == null) {
        break missingId;
      }

      id = R.id.llRealNameBottomTip;
      LinearLayout llRealNameBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (llRealNameBottomTip == null) {
        break missingId;
      }

      id = R.id.llRealNameHead;
      LinearLayout llRealNameHead = ViewBindings.findChildViewById(rootView, id);
      if (llRealNameHead == null) {
        break missingId;
      }

      id = R.id.llTabAdvancedRealName;
      LinearLayout llTabAdvancedRealName = ViewBindings.findChildViewById(rootView, id);
      if (llTabAdvancedRealName == null) {
        break missingId;
      }

      id = R.id.llTabSimpleRealName;
      LinearLayout llTabSimpleRealName = ViewBindings.findChildViewById(rootView, id);
      if (llTabSimpleRealName == null) {
        break missingId;
      }

      id = R.id.tvRealNameBut;
      TextView tvRealNameBut = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameBut == null) {
        break missingId;
      }

      id = R.id.tvRealNameNecessity;
      TextView tvRealNameNecessity = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameNecessity == null) {
        break missingId;
      }

      id = R.id.tvRealNameNum;
      TextView tvRealNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameNum == null) {
        break missingId;
      }

      id = R.id.tvRealNameSurplusNum;
      TextView tvRealNameSurplusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameSurplusNum == null) {
        break missingId;
      }

      id = R.id.tvTabAdvancedRealName;
      TextView tvTabAdvancedRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAdvancedRealName == null) {
        break missingId;
      }

      id = R.id.tvTabSimpleRealName;
      TextView tvTabSimpleRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSimpleRealName == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; otherwise this cast throws after all fourteen lookups
      // passed.
      return new ActivityRealPersonAuthBinding((LinearLayout) rootView, flRealNameHead,
          ivRealNameHead, lineTabAdvancedRealName, lineTabSimpleRealName, llRealNameBottomTip,
          llRealNameHead, llTabAdvancedRealName, llTabSimpleRealName, tvRealNameBut,
          tvRealNameNecessity, tvRealNameNum, tvRealNameSurplusNum, tvTabAdvancedRealName,
          tvTabSimpleRealName);
    }
    // The resource name gives the missing id in full package:type/entry form, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
