/*
 * Binds the task detail author card: a circular avatar, a VIP mark image and six text views found
 * by id, with the LinearLayout root exposed again as llTaskPublishPersonal. inflate creates the
 * tree from include_task_detail_author and routes it to bind, so both entry points share the same
 * checks. bind resolves the children in a fixed order and stops at the first missing one, whose
 * resource name goes into the thrown exception. Each field is final and set once in the private
 * constructor, so a binding always points at the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeTaskDetailAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivVipMark;

  @NonNull
  public final LinearLayout llTaskPublishPersonal;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvFB;

  @NonNull
  public final TextView tvFansFollow;

  @NonNull
  public final TextView tvFsNUm;

  @NonNull
  public final TextView tvGoodEvPercen;

  @NonNull
  public final TextView tvMessage;

  /**
   * Parameters follow field order; rootView and llTaskPublishPersonal both come from the same cast
   * of the root, so they are the same object.
   */
  private IncludeTaskDetailAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivVipMark,
      @NonNull LinearLayout llTaskPublishPersonal, @NonNull TextView tvAuthorName,
      @NonNull TextView tvFB, @NonNull TextView tvFansFollow, @NonNull TextView tvFsNUm,
      @NonNull TextView tvGoodEvPercen, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivVipMark = ivVipMark;
    this.llTaskPublishPersonal = llTaskPublishPersonal;
    this.tvAuthorName = tvAuthorName;
    this.tvFB = tvFB;
    this.tvFansFollow = tvFansFollow;
    this.tvFsNUm = tvFsNUm;
    this.tvGoodEvPercen = tvGoodEvPercen;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskDetailAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; the add
    // below runs only for a true flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_task_detail_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDetailAuthorBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    // With eight required lookups the first failure wins: if ivVipMark and tvMessage are both
    // absent, id equals R.id.ivVipMark at the break and only that name is reported.
    missingId: {
      id = R.id.ivHeader;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivVipMark;
      ImageView ivVipMark = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      // The cast comes after the two image lookups. A missing ivHeader or ivVipMark is reported
      // before a wrong root type, which then throws ClassCastException before any text view is
      // checked.
      LinearLayout llTaskPublishPersonal = (LinearLayout) rootView;

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvFB;
      TextView tvFB = ViewBindings.findChildViewById(rootView, id);
      if (tvFB == null) {
        break missingId;
      }

      id = R.id.tvFansFollow;
      TextView tvFansFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFansFollow == null) {
        break missingId;
      }

      id = R.id.tvFsNUm;
      TextView tvFsNUm = ViewBindings.findChildViewById(rootView, id);
      if (tvFsNUm == null) {
        break missingId;
      }

      id = R.id.tvGoodEvPercen;
      TextView tvGoodEvPercen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodEvPercen == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new IncludeTaskDetailAuthorBinding((LinearLayout) rootView, ivHeader, ivVipMark,
          llTaskPublishPersonal, tvAuthorName, tvFB, tvFansFollow, tvFsNUm, tvGoodEvPercen,
          tvMessage);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
