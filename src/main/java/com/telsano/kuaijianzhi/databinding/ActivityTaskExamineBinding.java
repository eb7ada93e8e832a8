/*
 * Wraps the activity_task_examine layout in an object holding its LinearLayout root and eighteen
 * child views, each typed to its widget class. Both inflate overloads end in bind, and a caller
 * that already has an inflated view can call bind directly. bind looks up every child by id in a
 * fixed order and builds an instance only when all eighteen are found. Otherwise it throws, naming
 * the first id it could not find. All references are final and are set once, in the private
 * constructor.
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

import ezy.ui.layout.LoadingLayout;

public final class ActivityTaskExamineBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout. It stays private and is reached only through getRoot,
   * whose return type is narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * LoadingLayout comes from the ezy.ui.layout library and CircleImageView from the hdodenhof
   * library, so their behaviour lives outside this class.
   */
  @NonNull
  public final LoadingLayout frameLoading;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llRecUser;

  @NonNull
  public final LinearLayout llTaskExamineOperation;

  @NonNull
  public final RecyclerView rvReplyList;

  @NonNull
  public final RecyclerView rvVerificationContent;

  @NonNull
  public final RecyclerView rvVerificationPic;

  @NonNull
  public final TextView tvAllPass;

  @NonNull
  public final TextView tvAuditedCount;

  @NonNull
  public final TextView tvBeAuditedCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoExamineHis;

  @NonNull
  public final TextView tvPassThrough;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvReceiptTime;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSubTime;

  /**
   * Private, so instances come only from bind, after every view has been found and cast to the
   * type it is stored as.
   */
  private ActivityTaskExamineBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout frameLoading, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llRecUser, @NonNull LinearLayout llTaskExamineOperation,
      @NonNull RecyclerView rvReplyList, @NonNull RecyclerView rvVerificationContent,
      @NonNull RecyclerView rvVerificationPic, @NonNull TextView tvAllPass,
      @NonNull TextView tvAuditedCount, @NonNull TextView tvBeAuditedCount,
      @NonNull TextView tvNext, @NonNull TextView tvNoExamineHis, @NonNull TextView tvPassThrough,
      @NonNull TextView tvPrevious, @NonNull TextView tvProjectName,
      @NonNull TextView tvReceiptTime, @NonNull TextView tvReject, @NonNull TextView tvSubTime) {
    this.rootView = rootView;
    this.frameLoading = frameLoading;
    this.ivHead = ivHead;
    this.llRecUser = llRecUser;
    this.llTaskExamineOperation = llTaskExamineOperation;
    this.rvReplyList = rvReplyList;
    this.rvVerificationContent = rvVerificationContent;
    this.rvVerificationPic = rvVerificationPic;
    this.tvAllPass = tvAllPass;
    this.tvAuditedCount = tvAuditedCount;
    this.tvBeAuditedCount = tvBeAuditedCount;
    this.tvNext = tvNext;
    this.tvNoExamineHis = tvNoExamineHis;
    this.tvPassThrough = tvPassThrough;
    this.tvPrevious = tvPrevious;
    this.tvProjectName = tvProjectName;
    this.tvReceiptTime = tvReceiptTime;
    this.tvReject = tvReject;
    this.tvSubTime = tvSubTime;
  }

  /**
   * Returns the same LinearLayout object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; this is the usual form for an activity content view.
   */
  @NonNull
  public static ActivityTaskExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the inflated root is passed to
   * parent.addView. A false value leaves the root detached, and the caller adds it.
   */
  @NonNull
  public static ActivityTaskExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use the parent only to build layout params. The attach
    // step is done separately below, so the root is returned in every case rather than the parent.
    View root = inflater.inflate(R.layout.activity_task_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom, and each one writes its id into the shared local before searching.
   * If a child is missing, the break leaves that id in place for the error message, and views
   * found earlier are dropped.
   */
  @NonNull
  public static ActivityTaskExamineBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for any failed lookup. A break skips the
    // constructor and falls through to the throw, while the success path returns from inside the
    // block.
    missingId: {
      id = R.id.frame_loading;
      LoadingLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llRecUser;
      LinearLayout llRecUser = ViewBindings.findChildViewById(rootView, id);
      if (llRecUser == null) {
        break missingId;
      }

      id = R.id.llTaskExamineOperation;
      LinearLayout llTaskExamineOperation = ViewBindings.findChildViewById(rootView, id);
      if (llTaskExamineOperation == null) {
        break missingId;
      }

      id = R.id.rvReplyList;
      RecyclerView rvReplyList = ViewBindings.findChildViewById(rootView, id);
      if (rvReplyList == null) {
        break missingId;
      }

      id = R.id.rvVerificationContent;
      RecyclerView rvVerificationContent = ViewBindings.findChildViewById(rootView, id);
      if (rvVerificationContent == null) {
        break missingId;
      }

      id = R.id.rvVerificationPic;
      RecyclerView rvVerificationPic = ViewBindings.findChildViewById(rootView, id);
      if (rvVerificationPic == null) {
        break missingId;
      }

      id = R.id.tvAllPass;
      TextView tvAllPass = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPass == null) {
        break missingId;
      }

      id = R.id.tvAuditedCount;
      TextView tvAuditedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditedCount == null) {
        break missingId;
      }

      id = R.id.tvBeAuditedCount;
      TextView tvBeAuditedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBeAuditedCount == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNoExamineHis;
      TextView tvNoExamineHis = ViewBindings.findChildViewById(rootView, id);
      if (tvNoExamineHis == null) {
        break missingId;
      }

      id = R.id.tvPassThrough;
      TextView tvPassThrough = ViewBindings.findChildViewById(rootView, id);
      if (tvPassThrough == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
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

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvSubTime;
      TextView tvSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so passing a view of any other class
      // fails here with a ClassCastException, even after all children were found.
      return new ActivityTaskExamineBinding((LinearLayout) rootView, frameLoading, ivHead,
          llRecUser, llTaskExamineOperation, rvReplyList, rvVerificationContent, rvVerificationPic,
          tvAllPass, tvAuditedCount, tvBeAuditedCount, tvNext, tvNoExamineHis, tvPassThrough,
          tvPrevious, tvProjectName, tvReceiptTime, tvReject, tvSubTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // tvNext is the first view not found, id still holds R.id.tvNext, and the message ends in a
    // name of the form package:id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
