/*
 * Binds the item_my_new_order layout to twelve typed child views: an icon, two containers for task
 * detail and refresh, and nine text views for code, counts, price, project name, title and review
 * tip. Both inflate overloads inflate the layout and end in bind, which callers can also call with
 * an already inflated view. bind searches the children one id at a time in a fixed order, throws
 * with the name of the first id not found, and otherwise builds a final holder. getRoot returns
 * the top LinearLayout.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyNewOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind after a cast to LinearLayout; it is
   * not found through an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconUrl;

  @NonNull
  public final LinearLayout llLookTaskDetail;

  /**
   * This is a LinearLayoutCompat, while llLookTaskDetail is a plain LinearLayout; bind casts each
   * to its own class, so changing a container's tag in the layout needs the matching type here.
   */
  @NonNull
  public final LinearLayoutCompat llRefreshTask;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEmployCount;

  @NonNull
  public final TextView tvFastExamineTip;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvTaskHand;

  /**
   * The only AppCompatTextView in this binding; the other nine text fields are declared as plain
   * TextView, so this one's view must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvTaskNeedExamineCount;

  @NonNull
  public final TextView tvTitle;

  private ItemMyNewOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconUrl,
      @NonNull LinearLayout llLookTaskDetail, @NonNull LinearLayoutCompat llRefreshTask,
      @NonNull TextView tvCode, @NonNull TextView tvEmployCount, @NonNull TextView tvFastExamineTip,
      @NonNull TextView tvProjectName, @NonNull TextView tvRemainCount,
      @NonNull TextView tvSinglePrice, @NonNull TextView tvTaskHand,
      @NonNull AppCompatTextView tvTaskNeedExamineCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconUrl = ivIconUrl;
    this.llLookTaskDetail = llLookTaskDetail;
    this.llRefreshTask = llRefreshTask;
    this.tvCode = tvCode;
    this.tvEmployCount = tvEmployCount;
    this.tvFastExamineTip = tvFastExamineTip;
    this.tvProjectName = tvProjectName;
    this.tvRemainCount = tvRemainCount;
    this.tvSinglePrice = tvSinglePrice;
    this.tvTaskHand = tvTaskHand;
    this.tvTaskNeedExamineCount = tvTaskNeedExamineCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: the parent only shapes layout params, and
    // the call keeps returning the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.item_my_new_order, parent, false);
    // parent is marked Nullable but is dereferenced here, so true may only be passed together with
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyNewOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The twelve lookups below each overwrite id before searching, and a break leaves the block
    // with id still holding the one that failed.
    missingId: {
      id = R.id.ivIconUrl;
      ImageView ivIconUrl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconUrl == null) {
        break missingId;
      }

      id = R.id.llLookTaskDetail;
      LinearLayout llLookTaskDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLookTaskDetail == null) {
        break missingId;
      }

      id = R.id.llRefreshTask;
      LinearLayoutCompat llRefreshTask = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llRefreshTask == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvEmployCount;
      TextView tvEmployCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmployCount == null) {
        break missingId;
      }

      id = R.id.tvFastExamineTip;
      TextView tvFastExamineTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFastExamineTip == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvRemainCount;
      TextView tvRemainCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      // R.id.tvSinglePrice is a different resource id from the snake_case tv_single_price used by
      // another item layout, even though both fields have the same name.
      id = R.id.tvSinglePrice;
      TextView tvSinglePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tvTaskHand;
      TextView tvTaskHand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskHand == null) {
        break missingId;
      }

      id = R.id.tvTaskNeedExamineCount;
      AppCompatTextView tvTaskNeedExamineCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNeedExamineCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; since most are TextView, a swap
      // would compile and silently wire text into the wrong view.
      return new ItemMyNewOrderBinding((LinearLayout) rootView, ivIconUrl, llLookTaskDetail,
          llRefreshTask, tvCode, tvEmployCount, tvFastExamineTip, tvProjectName, tvRemainCount,
          tvSinglePrice, tvTaskHand, tvTaskNeedExamineCount, tvTitle);
    }
    // The error text is built from the id that was assigned last; for example, if tvRemainCount is
    // missing, the message names it, and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
