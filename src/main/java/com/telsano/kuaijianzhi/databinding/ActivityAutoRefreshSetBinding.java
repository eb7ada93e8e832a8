/*
 * Binds the activity_auto_refresh_set layout, which holds fifteen required views: a button, an
 * EditText, four LinearLayouts, a RadioGroup, two RadioButtons and six TextViews. The inflate
 * overloads create the layout and pass its root to bind. bind looks up every view by id in a fixed
 * order and constructs the binding only when all fifteen exist. Because the fields are final and
 * set once, a binding always refers to the same view objects it found at bind time.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityAutoRefreshSetBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etRefreshName;

  @NonNull
  public final LinearLayout llBuyRefreshPackage;

  @NonNull
  public final LinearLayout llRefreshEndTime;

  @NonNull
  public final LinearLayout llRefreshFrequency;

  @NonNull
  public final LinearLayout llRefreshStarTime;

  /**
   * Held alongside the two RadioButton fields; the binding stores references only and keeps no
   * checked state of its own.
   */
  @NonNull
  public final RadioGroup rgRepeatDayTime;

  @NonNull
  public final RadioButton rgRepeatDayTimeNo;

  @NonNull
  public final RadioButton rgRepeatDayTimeYes;

  @NonNull
  public final TextView tvProtocolContent;

  @NonNull
  public final TextView tvRefreshCount;

  @NonNull
  public final TextView tvRefreshEndTime;

  @NonNull
  public final TextView tvRefreshFrequency;

  @NonNull
  public final TextView tvRefreshStarTime;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private; bind is the only caller and passes views already checked non-null, in the same order
   * as the fields.
   */
  private ActivityAutoRefreshSetBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull EditText etRefreshName, @NonNull LinearLayout llBuyRefreshPackage,
      @NonNull LinearLayout llRefreshEndTime, @NonNull LinearLayout llRefreshFrequency,
      @NonNull LinearLayout llRefreshStarTime, @NonNull RadioGroup rgRepeatDayTime,
      @NonNull RadioButton rgRepeatDayTimeNo, @NonNull RadioButton rgRepeatDayTimeYes,
      @NonNull TextView tvProtocolContent, @NonNull TextView tvRefreshCount,
      @NonNull TextView tvRefreshEndTime, @NonNull TextView tvRefreshFrequency,
      @NonNull TextView tvRefreshStarTime, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etRefreshName = etRefreshName;
    this.llBuyRefreshPackage = llBuyRefreshPackage;
    this.llRefreshEndTime = llRefreshEndTime;
    this.llRefreshFrequency = llRefreshFrequency;
    this.llRefreshStarTime = llRefreshStarTime;
    this.rgRepeatDayTime = rgRepeatDayTime;
    this.rgRepeatDayTimeNo = rgRepeatDayTimeNo;
    this.rgRepeatDayTimeYes = rgRepeatDayTimeYes;
    this.tvProtocolContent = tvProtocolContent;
    this.tvRefreshCount = tvRefreshCount;
    this.tvRefreshEndTime = tvRefreshEndTime;
    this.tvRefreshFrequency = tvRefreshFrequency;
    this.tvRefreshStarTime = tvRefreshStarTime;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoRefreshSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoRefreshSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; the parent only lends layout params, and the
    // root is added by hand below.
    View root = inflater.inflate(R.layout.activity_auto_refresh_set, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoRefreshSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Resource id and field name differ here: the id is btn_sure, so an error message would show
      // btn_sure, not btnSure; the same holds for tv_title1 and tvTitle1.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.etRefreshName;
      // The assignment accepts any EditText subclass, since it only checks that the found view is
      // an EditText; a view of another class throws ClassCastException.
      EditText etRefreshName = ViewBindings.findChildViewById(rootView, id);
      if (etRefreshName == null) {
        break missingId;
      }

      id = R.id.llBuyRefreshPackage;
      LinearLayout llBuyRefreshPackage = ViewBindings.findChildViewById(rootView, id);
      if (llBuyRefreshPackage == null) {
        break missingId;
      }

      id = R.id.llRefreshEndTime;
      LinearLayout llRefreshEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshEndTime == null) {
        break missingId;
      }

      id = R.id.llRefreshFrequency;
      LinearLayout llRefreshFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshFrequency == null) {
        break missingId;
      }

      id = R.id.llRefreshStarTime;
      LinearLayout llRefreshStarTime = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshStarTime == null) {
        break missingId;
      }

      id = R.id.rgRepeatDayTime;
      RadioGroup rgRepeatDayTime = ViewBindings.findChildViewById(rootView, id);
      if (rgRepeatDayTime == null) {
        break missingId;
      }

      // Each RadioButton is looked up from the root on its own, not through rgRepeatDayTime, so
      // the group and both buttons are required independently.
      id = R.id.rgRepeatDayTimeNo;
      RadioButton rgRepeatDayTimeNo = ViewBindings.findChildViewById(rootView, id);
      if (rgRepeatDayTimeNo == null) {
        break missingId;
      }

      id = R.id.rgRepeatDayTimeYes;
      RadioButton rgRepeatDayTimeYes = ViewBindings.findChildViewById(rootView, id);
      if (rgRepeatDayTimeYes == null) {
        break missingId;
      }

      id = R.id.tvProtocolContent;
      TextView tvProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolContent == null) {
        break missingId;
      }

      id = R.id.tvRefreshCount;
      TextView tvRefreshCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCount == null) {
        break missingId;
      }

      id = R.id.tvRefreshEndTime;
      TextView tvRefreshEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshEndTime == null) {
        break missingId;
      }

      id = R.id.tvRefreshFrequency;
      TextView tvRefreshFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshFrequency == null) {
        break missingId;
      }

      id = R.id.tvRefreshStarTime;
      TextView tvRefreshStarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshStarTime == null) {
        break missingId;
      }

      // Last of fifteen checks: if all earlier views exist and tv_title1 is absent, id is
      // R.id.tv_title1 and the message names tv_title1.
      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list; swapping two TextViews
      // of the same type would compile but bind fields to the wrong views.
      return new ActivityAutoRefreshSetBinding((LinearLayout) rootView, btnSure, etRefreshName,
          llBuyRefreshPackage, llRefreshEndTime, llRefreshFrequency, llRefreshStarTime,
          rgRepeatDayTime, rgRepeatDayTimeNo, rgRepeatDayTimeYes, tvProtocolContent,
          tvRefreshCount, tvRefreshEndTime, tvRefreshFrequency, tvRefreshStarTime, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException rather than returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
