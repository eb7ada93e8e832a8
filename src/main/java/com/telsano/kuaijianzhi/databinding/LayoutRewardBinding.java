/*
 * Holds typed references to the views of the reward form layout: three EditText inputs, three
 * TextViews, an ImageView, a LinearLayout, and a RadioGroup with its two RadioButtons. inflate
 * loads the layout and passes its root to bind, which looks up all eleven children by id and
 * builds the holder only when each one is found. The root LinearLayout is kept separately and
 * returned by getRoot; it is not one of the eleven fields.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class LayoutRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etExamineExplain;

  @NonNull
  public final EditText etPrice;

  /**
   * Declared as a TextView despite the et prefix, so only TextView methods are reachable through
   * it; the layout must place a TextView or a subclass at this id.
   */
  @NonNull
  public final TextView etServiceFree;

  @NonNull
  public final ImageView ivCleanUpTime;

  @NonNull
  public final LinearLayout llChoiceUpperShelfTime;

  /**
   * Each radio button is bound as its own field. Lookups search the whole tree below the root, so
   * the buttons resolve even when they are nested inside the group.
   */
  @NonNull
  public final RadioGroup rgUpperShelfTime;

  @NonNull
  public final RadioButton rgUpperShelfTimeNo;

  @NonNull
  public final RadioButton rgUpperShelfTimeYes;

  @NonNull
  public final TextView tvChoiceUpperTime;

  @NonNull
  public final TextView tvTitle1;

  private LayoutRewardBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull EditText etExamineExplain, @NonNull EditText etPrice, @NonNull TextView etServiceFree,
      @NonNull ImageView ivCleanUpTime, @NonNull LinearLayout llChoiceUpperShelfTime,
      @NonNull RadioGroup rgUpperShelfTime, @NonNull RadioButton rgUpperShelfTimeNo,
      @NonNull RadioButton rgUpperShelfTimeYes, @NonNull TextView tvChoiceUpperTime,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.etExamineExplain = etExamineExplain;
    this.etPrice = etPrice;
    this.etServiceFree = etServiceFree;
    this.ivCleanUpTime = ivCleanUpTime;
    this.llChoiceUpperShelfTime = llChoiceUpperShelfTime;
    this.rgUpperShelfTime = rgUpperShelfTime;
    this.rgUpperShelfTimeNo = rgUpperShelfTimeNo;
    this.rgUpperShelfTimeYes = rgUpperShelfTimeYes;
    this.tvChoiceUpperTime = tvChoiceUpperTime;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, whatever attachToParent says; parent is used only for
    // layout params until the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go in field order. If etPrice and tvChoiceUpperTime were both absent, id would still
    // hold R.id.etPrice at the break, so only that one would be reported.
    missingId: {
      id = R.id.etCount;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.etExamineExplain;
      EditText etExamineExplain = ViewBindings.findChildViewById(rootView, id);
      if (etExamineExplain == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etServiceFree;
      TextView etServiceFree = ViewBindings.findChildViewById(rootView, id);
      if (etServiceFree == null) {
        break missingId;
      }

      id = R.id.ivCleanUpTime;
      ImageView ivCleanUpTime = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanUpTime == null) {
        break missingId;
      }

      id = R.id.llChoiceUpperShelfTime;
      LinearLayout llChoiceUpperShelfTime = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceUpperShelfTime == null) {
        break missingId;
      }

      id = R.id.rgUpperShelfTime;
      RadioGroup rgUpperShelfTime = ViewBindings.findChildViewById(rootView, id);
      if (rgUpperShelfTime == null) {
        break missingId;
      }

      id = R.id.rgUpperShelfTimeNo;
      RadioButton rgUpperShelfTimeNo = ViewBindings.findChildViewById(rootView, id);
      if (rgUpperShelfTimeNo == null) {
        break missingId;
      }

      id = R.id.rgUpperShelfTimeYes;
      RadioButton rgUpperShelfTimeYes = ViewBindings.findChildViewById(rootView, id);
      if (rgUpperShelfTimeYes == null) {
        break missingId;
      }

      id = R.id.tvChoiceUpperTime;
      TextView tvChoiceUpperTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceUpperTime == null) {
        break missingId;
      }

      // The resource id is written tv_title1 while the field is tvTitle1; the error message below
      // reports the resource form.
      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new LayoutRewardBinding((LinearLayout) rootView, etCount, etExamineExplain, etPrice,
          etServiceFree, ivCleanUpTime, llChoiceUpperShelfTime, rgUpperShelfTime, rgUpperShelfTimeNo,
          rgUpperShelfTimeYes, tvChoiceUpperTime, tvTitle1);
    }
    // id now names the first missing view, giving a message of Missing required view with ID:
    // followed by its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
