/*
 * Binds eleven views of the activity_receipt_reason layout to public fields under a LinearLayout
 * root. Three of them are RecyclerViews, and there is a circular head image. inflate produces the
 * view tree and passes its root to bind. bind resolves each id in field order and fails fast on
 * the first absent one. A successful binding therefore guarantees every field is set, and the root
 * is reachable through getRoot.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityReceiptReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * The three RecyclerView fields are only references; this class gives none of them an adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvReasonReplyList;

  @NonNull
  public final RecyclerView rvReasonVerificationContent;

  @NonNull
  public final RecyclerView rvReasonVerificationPic;

  @NonNull
  public final TextView tvGiveUpTask;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNoExamineHis;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvReceiptTime;

  @NonNull
  public final TextView tvReply;

  /**
   * Only bind constructs instances, after confirming each of the eleven views is present.
   */
  private ActivityReceiptReasonBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llUserInfo,
      @NonNull RecyclerView rvReasonReplyList, @NonNull RecyclerView rvReasonVerificationContent,
      @NonNull RecyclerView rvReasonVerificationPic, @NonNull TextView tvGiveUpTask,
      @NonNull TextView tvMessage, @NonNull TextView tvNoExamineHis,
      @NonNull TextView tvProjectName, @NonNull TextView tvReceiptTime,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llUserInfo = llUserInfo;
    this.rvReasonReplyList = rvReasonReplyList;
    this.rvReasonVerificationContent = rvReasonVerificationContent;
    this.rvReasonVerificationPic = rvReasonVerificationPic;
    this.tvGiveUpTask = tvGiveUpTask;
    this.tvMessage = tvMessage;
    this.tvNoExamineHis = tvNoExamineHis;
    this.tvProjectName = tvProjectName;
    this.tvReceiptTime = tvReceiptTime;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, is what bind receives; parent
    // is only used for layout params and, when attachToParent is true, must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_receipt_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptReasonBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    // Lookups run in field order; the first null breaks straight to the throw. If only
    // tvReceiptTime were missing, nine lookups would succeed, id would be R.id.tvReceiptTime, and
    // tvReply would never be looked up.
    missingId: {
      id = R.id.ivHead;
      // The result is cast to CircleImageView on assignment, so an id that belongs to a different
      // view class throws ClassCastException rather than reaching the null check.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rvReasonReplyList;
      RecyclerView rvReasonReplyList = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonReplyList == null) {
        break missingId;
      }

      id = R.id.rvReasonVerificationContent;
      RecyclerView rvReasonVerificationContent = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonVerificationContent == null) {
        break missingId;
      }

      id = R.id.rvReasonVerificationPic;
      RecyclerView rvReasonVerificationPic = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonVerificationPic == null) {
        break missingId;
      }

      id = R.id.tvGiveUpTask;
      TextView tvGiveUpTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUpTask == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNoExamineHis;
      TextView tvNoExamineHis = ViewBindings.findChildViewById(rootView, id);
      if (tvNoExamineHis == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvReceiptTime;
      TextView tvReceiptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTime == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityReceiptReasonBinding((LinearLayout) rootView, ivHead, llUserInfo,
          rvReasonReplyList, rvReasonVerificationContent, rvReasonVerificationPic, tvGiveUpTask,
          tvMessage, tvNoExamineHis, tvProjectName, tvReceiptTime, tvReply);
    }
    // Only reachable by a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
