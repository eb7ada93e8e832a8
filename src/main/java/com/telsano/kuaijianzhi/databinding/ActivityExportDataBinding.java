/*
 * Binds R.layout.activity_export_data, a LinearLayout root with five CheckBoxes, seven nested
 * LinearLayouts, seven TextViews and a Button, and exposes all twenty as public final fields. Both
 * inflate overloads funnel into bind. bind finds each child by id in a fixed order and only then
 * calls the private constructor, so no field of a returned binding is null. The field names are
 * camel-case, but several ids use snake case, which matters when matching a field to its id in the
 * layout. A missing child, or a root of another type, makes bind throw.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityExportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In bind, each CheckBox field is paired with an id in the check_box_ prefix form; for example,
   * checkBoxExcel is paired with R.id.check_box_excel.
   */
  @NonNull
  public final CheckBox checkBoxExcel;

  @NonNull
  public final CheckBox checkBoxHtml;

  @NonNull
  public final CheckBox checkBoxReviewedData;

  @NonNull
  public final CheckBox checkBoxReviewedQualifiedData;

  @NonNull
  public final CheckBox checkBoxReviewedUnQualifiedData;

  /**
   * The seven LinearLayout fields keep the ids' own spelling, such as llChoiceStarDate for
   * R.id.llChoiceStarDate, so these names match the layout exactly.
   */
  @NonNull
  public final LinearLayout llChoiceEndDate;

  @NonNull
  public final LinearLayout llChoiceStarDate;

  @NonNull
  public final LinearLayout llExportExcel;

  @NonNull
  public final LinearLayout llExportHtml;

  @NonNull
  public final LinearLayout llReviewedData;

  @NonNull
  public final LinearLayout llReviewedQualifiedData;

  @NonNull
  public final LinearLayout llReviewedUnQualifiedData;

  /**
   * The tvBox TextViews come from snake-case ids such as R.id.tv_box_excel, while tvEndTime and
   * tvStartTime match their ids as written.
   */
  @NonNull
  public final TextView tvBoxExcel;

  @NonNull
  public final TextView tvBoxHtml;

  @NonNull
  public final TextView tvBoxReviewedData;

  @NonNull
  public final TextView tvBoxReviewedQualifiedData;

  @NonNull
  public final TextView tvBoxReviewedUnQualifiedData;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * tvSubmit is a Button here, but R.id.tvSubmit becomes a TextView field in the consultation
   * binding. The field type depends on which layout is bound, not on the id name.
   */
  @NonNull
  public final Button tvSubmit;

  /**
   * The twenty view arguments come in a fixed positional order, and bind passes them in that same
   * order. Adding a view means changing the field, this signature and the call in bind together.
   */
  private ActivityExportDataBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxExcel, @NonNull CheckBox checkBoxHtml,
      @NonNull CheckBox checkBoxReviewedData, @NonNull CheckBox checkBoxReviewedQualifiedData,
      @NonNull CheckBox checkBoxReviewedUnQualifiedData, @NonNull LinearLayout llChoiceEndDate,
      @NonNull LinearLayout llChoiceStarDate, @NonNull LinearLayout llExportExcel,
      @NonNull LinearLayout llExportHtml, @NonNull LinearLayout llReviewedData,
      @NonNull LinearLayout llReviewedQualifiedData,
      @NonNull LinearLayout llReviewedUnQualifiedData, @NonNull TextView tvBoxExcel,
      @NonNull TextView tvBoxHtml, @NonNull TextView tvBoxReviewedData,
      @NonNull TextView tvBoxReviewedQualifiedData,
      @NonNull TextView tvBoxReviewedUnQualifiedData, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull Button tvSubmit) {
    this.rootView = rootView;
    this.checkBoxExcel = checkBoxExcel;
    this.checkBoxHtml = checkBoxHtml;
    this.checkBoxReviewedData = checkBoxReviewedData;
    this.checkBoxReviewedQualifiedData = checkBoxReviewedQualifiedData;
    this.checkBoxReviewedUnQualifiedData = checkBoxReviewedUnQualifiedData;
    this.llChoiceEndDate = llChoiceEndDate;
    this.llChoiceStarDate = llChoiceStarDate;
    this.llExportExcel = llExportExcel;
    this.llExportHtml = llExportHtml;
    this.llReviewedData = llReviewedData;
    this.llReviewedQualifiedData = llReviewedQualifiedData;
    this.llReviewedUnQualifiedData = llReviewedUnQualifiedData;
    this.tvBoxExcel = tvBoxExcel;
    this.tvBoxHtml = tvBoxHtml;
    this.tvBoxReviewedData = tvBoxReviewedData;
    this.tvBoxReviewedQualifiedData = tvBoxReviewedQualifiedData;
    this.tvBoxReviewedUnQualifiedData = tvBoxReviewedUnQualifiedData;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, comes back for bind. The
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_export_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, from the CheckBoxes through to the Button. The first null
      // stops the block with id still holding that view's id.
      id = R.id.check_box_excel;
      CheckBox checkBoxExcel = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxExcel == null) {
        break missingId;
      }

      id = R.id.check_box_html;
      CheckBox checkBoxHtml = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHtml == null) {
        break missingId;
      }

      id = R.id.check_box_ReviewedData;
      CheckBox checkBoxReviewedData = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReviewedData == null) {
        break missingId;
      }

      id = R.id.check_box_ReviewedQualifiedData;
      CheckBox checkBoxReviewedQualifiedData = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReviewedQualifiedData == null) {
        break missingId;
      }

      id = R.id.check_box_ReviewedUnQualifiedData;
      CheckBox checkBoxReviewedUnQualifiedData = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReviewedUnQualifiedData == null) {
        break missingId;
      }

      // From here the lookups move to the LinearLayout rows, so a failure at this point means all
      // five CheckBoxes were already found.
      id = R.id.llChoiceEndDate;
      LinearLayout llChoiceEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceEndDate == null) {
        break missingId;
      }

      id = R.id.llChoiceStarDate;
      LinearLayout llChoiceStarDate = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceStarDate == null) {
        break missingId;
      }

      id = R.id.llExportExcel;
      LinearLayout llExportExcel = ViewBindings.findChildViewById(rootView, id);
      if (llExportExcel == null) {
        break missingId;
      }

      id = R.id.llExportHtml;
      LinearLayout llExportHtml = ViewBindings.findChildViewById(rootView, id);
      if (llExportHtml == null) {
        break missingId;
      }

      id = R.id.llReviewedData;
      LinearLayout llReviewedData = ViewBindings.findChildViewById(rootView, id);
      if (llReviewedData == null) {
        break missingId;
      }

      id = R.id.llReviewedQualifiedData;
      LinearLayout llReviewedQualifiedData = ViewBindings.findChildViewById(rootView, id);
      if (llReviewedQualifiedData == null) {
        break missingId;
      }

      id = R.id.llReviewedUnQualifiedData;
      LinearLayout llReviewedUnQualifiedData = ViewBindings.findChildViewById(rootView, id);
      if (llReviewedUnQualifiedData == null) {
        break missingId;
      }

      id = R.id.tv_box_excel;
      TextView tvBoxExcel = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxExcel == null) {
        break missingId;
      }

      id = R.id.tv_box_html;
      TextView tvBoxHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxHtml == null) {
        break missingId;
      }

      id = R.id.tv_box_ReviewedData;
      TextView tvBoxReviewedData = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxReviewedData == null) {
        break missingId;
      }

      id = R.id.tv_box_ReviewedQualifiedData;
      TextView tvBoxReviewedQualifiedData = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxReviewedQualifiedData == null) {
        break missingId;
      }

      id = R.id.tv_box_ReviewedUnQualifiedData;
      TextView tvBoxReviewedUnQualifiedData = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxReviewedUnQualifiedData == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // R.id.tvSubmit must resolve to a Button or a subclass in this layout. Otherwise the
      // assignment fails with ClassCastException rather than the missing-view error below.
      id = R.id.tvSubmit;
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityExportDataBinding((LinearLayout) rootView, checkBoxExcel, checkBoxHtml,
          checkBoxReviewedData, checkBoxReviewedQualifiedData, checkBoxReviewedUnQualifiedData,
          llChoiceEndDate, llChoiceStarDate, llExportExcel, llExportHtml, llReviewedData,
          llReviewedQualifiedData, llReviewedUnQualifiedData, tvBoxExcel, tvBoxHtml,
          tvBoxReviewedData, tvBoxReviewedQualifiedData, tvBoxReviewedUnQualifiedData, tvEndTime,
          tvStartTime, tvSubmit);
    }
    // For example, if llExportHtml is absent, the five CheckBoxes and three earlier rows resolve
    // and id equals R.id.llExportHtml. The remaining eleven lookups are skipped, and the thrown
    // message names that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
