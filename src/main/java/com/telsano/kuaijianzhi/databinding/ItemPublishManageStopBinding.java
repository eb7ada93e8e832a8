/*
 * Holds typed references to a list-item layout whose root is a LinearLayout, with ten LinearLayout
 * rows and seven TextViews beneath it. Both inflate overloads end in bind. bind looks up every
 * child by id in a fixed order and then either builds the holder or throws, naming the first id it
 * could not find. The private constructor only stores what bind found, so every public field is
 * set once and is non-null afterwards. llTaskItemBg is not a child: it is the root view itself.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemPublishManageStopBinding implements ViewBinding {
  /**
   * Exposed through getRoot. After bind it is the same object as llTaskItemBg, so changes made
   * through either field affect one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llTaskAddNum;

  @NonNull
  public final LinearLayout llTaskAddPrice;

  @NonNull
  public final LinearLayout llTaskAutoRefresh;

  @NonNull
  public final LinearLayout llTaskGrounding;

  /**
   * Refers to the root LinearLayout, not to a nested row.
   */
  @NonNull
  public final LinearLayout llTaskItemBg;

  @NonNull
  public final LinearLayout llTaskQuickReview;

  @NonNull
  public final LinearLayout llTaskRecommendation;

  @NonNull
  public final LinearLayout llTaskTimeTop;

  @NonNull
  public final LinearLayout llTaskTop;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tjTime;

  @NonNull
  public final TextView tvAutoRefresh;

  @NonNull
  public final TextView tvPlacemen;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommendation;

  @NonNull
  public final TextView tvTaskQuickReview;

  @NonNull
  public final TextView tvTaskTop;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null
   * here.
   */
  private ItemPublishManageStopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout llTaskAddNum,
      @NonNull LinearLayout llTaskAddPrice, @NonNull LinearLayout llTaskAutoRefresh,
      @NonNull LinearLayout llTaskGrounding, @NonNull LinearLayout llTaskItemBg,
      @NonNull LinearLayout llTaskQuickReview, @NonNull LinearLayout llTaskRecommendation,
      @NonNull LinearLayout llTaskTimeTop, @NonNull LinearLayout llTaskTop,
      @NonNull LinearLayout llTime, @NonNull TextView tjTime, @NonNull TextView tvAutoRefresh,
      @NonNull TextView tvPlacemen, @NonNull TextView tvRecommend, @NonNull TextView tvRecommendation,
      @NonNull TextView tvTaskQuickReview, @NonNull TextView tvTaskTop) {
    this.rootView = rootView;
    this.llRefresh = llRefresh;
    this.llTaskAddNum = llTaskAddNum;
    this.llTaskAddPrice = llTaskAddPrice;
    this.llTaskAutoRefresh = llTaskAutoRefresh;
    this.llTaskGrounding = llTaskGrounding;
    this.llTaskItemBg = llTaskItemBg;
    this.llTaskQuickReview = llTaskQuickReview;
    this.llTaskRecommendation = llTaskRecommendation;
    this.llTaskTimeTop = llTaskTimeTop;
    this.llTaskTop = llTaskTop;
    this.llTime = llTime;
    this.tjTime = tjTime;
    this.tvAutoRefresh = tvAutoRefresh;
    this.tvPlacemen = tvPlacemen;
    this.tvRecommend = tvRecommend;
    this.tvRecommendation = tvRecommendation;
    this.tvTaskQuickReview = tvTaskQuickReview;
    this.tvTaskTop = tvTaskTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams. The container that later adds the view supplies them.
   */
  @NonNull
  public static ItemPublishManageStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishManageStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it can build LayoutParams for the root
    // without adding it. This way inflate returns the layout's own root rather than the parent,
    // which bind needs. Adding the view, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.item_publish_manage_stop, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishManageStopBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and fails with its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    // Lookups run in field order, and only the first missing one is reported. For example, if
    // llRefresh is found but llTaskAddNum is not, the message names llTaskAddNum and later ids are
    // never checked.
    missingId: {
      id = R.id.llRefresh;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type, so a view that has this id but another class fails with
      // ClassCastException, not with the missing-view message.
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.llTaskAddNum;
      LinearLayout llTaskAddNum = ViewBindings.findChildViewById(rootView, id);
      if (llTaskAddNum == null) {
        break missingId;
      }

      id = R.id.llTaskAddPrice;
      LinearLayout llTaskAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTaskAddPrice == null) {
        break missingId;
      }

      id = R.id.llTaskAutoRefresh;
      LinearLayout llTaskAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llTaskAutoRefresh == null) {
        break missingId;
      }

      id = R.id.llTaskGrounding;
      LinearLayout llTaskGrounding = ViewBindings.findChildViewById(rootView, id);
      if (llTaskGrounding == null) {
        break missingId;
      }

      // Taken straight from the root, with no lookup and no null check. It is therefore the same
      // object that getRoot returns. A root that is not a LinearLayout throws ClassCastException
      // here, before the remaining ids are checked.
      LinearLayout llTaskItemBg = (LinearLayout) rootView;

      id = R.id.llTaskQuickReview;
      LinearLayout llTaskQuickReview = ViewBindings.findChildViewById(rootView, id);
      if (llTaskQuickReview == null) {
        break missingId;
      }

      id = R.id.llTaskRecommendation;
      LinearLayout llTaskRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (llTaskRecommendation == null) {
        break missingId;
      }

      id = R.id.llTaskTimeTop;
      LinearLayout llTaskTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTimeTop == null) {
        break missingId;
      }

      id = R.id.llTaskTop;
      LinearLayout llTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTop == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tjTime;
      TextView tjTime = ViewBindings.findChildViewById(rootView, id);
      if (tjTime == null) {
        break missingId;
      }

      id = R.id.tvAutoRefresh;
      TextView tvAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRefresh == null) {
        break missingId;
      }

      id = R.id.tvPlacemen;
      TextView tvPlacemen = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacemen == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvRecommendation;
      TextView tvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendation == null) {
        break missingId;
      }

      id = R.id.tvTaskQuickReview;
      TextView tvTaskQuickReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskQuickReview == null) {
        break missingId;
      }

      id = R.id.tvTaskTop;
      TextView tvTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTop == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is cast again so it can fill
      // the private rootView field.
      return new ItemPublishManageStopBinding((LinearLayout) rootView, llRefresh, llTaskAddNum,
          llTaskAddPrice, llTaskAutoRefresh, llTaskGrounding, llTaskItemBg, llTaskQuickReview,
          llTaskRecommendation, llTaskTimeTop, llTaskTop, llTime, tjTime, tvAutoRefresh, tvPlacemen,
          tvRecommend, tvRecommendation, tvTaskQuickReview, tvTaskTop);
    }
    // Runs only on the failure path. getResourceName turns the numeric id into its
    // package:type/name form so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
