/*
 * Gives typed access to the views of one inflated task-detail layout, so callers can use them
 * without looking each one up again. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks up all 34 required
 * children by resource id and builds the instance only when every one is found. Otherwise it
 * throws, naming the first id that has no view. The root view must be a LinearLayout, because bind
 * casts it before calling the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding always points at the views it was built with; inflate again to get a new binding.
 */
public final class ActivityTaksDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSuperiorTask;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivChangeIcon;

  @NonNull
  public final AppCompatImageView ivFastExamineMark;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivVipMark;

  @NonNull
  public final LinearLayoutCompat llCreditLevelCrown;

  /**
   * Looked up with the resource id ll_EvPage, not llEvPage, so search the layout for that
   * spelling.
   */
  @NonNull
  public final LinearLayout llEvPage;

  @NonNull
  public final LinearLayoutCompat llFastExamine;

  /**
   * Looked up with the resource id ll_moreTask; the field name drops the underscore and
   * capitalises the letter.
   */
  @NonNull
  public final LinearLayout llMoreTask;

  @NonNull
  public final LinearLayout llNextTaskAndSendMessage;

  @NonNull
  public final LinearLayout llPublishOperation;

  @NonNull
  public final LinearLayoutCompat llSuperiorTask;

  @NonNull
  public final NestedScrollView nestSvDetail;

  @NonNull
  public final RecyclerView rvDetailMoreTask;

  @NonNull
  public final RecyclerView rvEvPage;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final TextView surplusTime;

  @NonNull
  public final TextView tvApplyTask;

  @NonNull
  public final TextView tvFastExamineExplain;

  @NonNull
  public final TextView tvGiveUpTask;

  @NonNull
  public final TextView tvMessageBut;

  @NonNull
  public final TextView tvOsType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShTime;

  @NonNull
  public final TextView tvSxNum;

  @NonNull
  public final TextView tvTaskContactTA;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTaskNumCopy;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskUserId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references it is given. bind calls this only after checking that each child
   * reference is non-null, so the constructor does no checks of its own.
   */
  private ActivityTaksDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSuperiorTask, @NonNull ClassicsFooter footer,
      @NonNull ImageView ivChangeIcon, @NonNull AppCompatImageView ivFastExamineMark,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivVipMark,
      @NonNull LinearLayoutCompat llCreditLevelCrown, @NonNull LinearLayout llEvPage,
      @NonNull LinearLayoutCompat llFastExamine, @NonNull LinearLayout llMoreTask,
      @NonNull LinearLayout llNextTaskAndSendMessage, @NonNull LinearLayout llPublishOperation,
      @NonNull LinearLayoutCompat llSuperiorTask, @NonNull NestedScrollView nestSvDetail,
      @NonNull RecyclerView rvDetailMoreTask, @NonNull RecyclerView rvEvPage,
      @NonNull RecyclerView rvStep, @NonNull SmartRefreshLayout sfl, @NonNull TextView surplusTime,
      @NonNull TextView tvApplyTask, @NonNull TextView tvFastExamineExplain,
      @NonNull TextView tvGiveUpTask, @NonNull TextView tvMessageBut, @NonNull TextView tvOsType,
      @NonNull TextView tvPrice, @NonNull TextView tvShTime, @NonNull TextView tvSxNum,
      @NonNull TextView tvTaskContactTA, @NonNull TextView tvTaskNum,
      @NonNull TextView tvTaskNumCopy, @NonNull TextView tvTaskTitle, @NonNull TextView tvTaskType,
      @NonNull TextView tvTaskUserId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardSuperiorTask = cardSuperiorTask;
    this.footer = footer;
    this.ivChangeIcon = ivChangeIcon;
    this.ivFastExamineMark = ivFastExamineMark;
    this.ivHeader = ivHeader;
    this.ivVipMark = ivVipMark;
    this.llCreditLevelCrown = llCreditLevelCrown;
    this.llEvPage = llEvPage;
    this.llFastExamine = llFastExamine;
    this.llMoreTask = llMoreTask;
    this.llNextTaskAndSendMessage = llNextTaskAndSendMessage;
    this.llPublishOperation = llPublishOperation;
    this.llSuperiorTask = llSuperiorTask;
    this.nestSvDetail = nestSvDetail;
    this.rvDetailMoreTask = rvDetailMoreTask;
    this.rvEvPage = rvEvPage;
    this.rvStep = rvStep;
    this.sfl = sfl;
    this.surplusTime = surplusTime;
    this.tvApplyTask = tvApplyTask;
    this.tvFastExamineExplain = tvFastExamineExplain;
    this.tvGiveUpTask = tvGiveUpTask;
    this.tvMessageBut = tvMessageBut;
    this.tvOsType = tvOsType;
    this.tvPrice = tvPrice;
    this.tvShTime = tvShTime;
    this.tvSxNum = tvSxNum;
    this.tvTaskContactTA = tvTaskContactTA;
    this.tvTaskNum = tvTaskNum;
    this.tvTaskNumCopy = tvTaskNumCopy;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
    this.tvTaskUserId = tvTaskUserId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, whether it came from inflate or from the
    // caller.
    return rootView;
  }

  @NonNull
  public static ActivityTaksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so its
    // layout_ attributes are not applied until a container adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below makes inflate return the inflated root, not the
    // parent, so bind gets the layout's own root. The parent is still used to create the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_taks_detail, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required child fails at inflation
    // time, not later on first use.
    return bind(root);
  }

  @NonNull
  public static ActivityTaksDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break leaves
    // the block.
    int id;
    // Each break jumps past the return to the error path below, so the lookups stop at the first
    // missing view and the later ones are skipped.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      id = R.id.cardSuperiorTask;
      // Searches the children of rootView for the id. The result is typed by the variable it is
      // assigned to, so a view with this id but of another class fails with a ClassCastException
      // here, not with the missing-view error.
      CardView cardSuperiorTask = ViewBindings.findChildViewById(rootView, id);
      if (cardSuperiorTask == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivChangeIcon;
      ImageView ivChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeIcon == null) {
        break missingId;
      }

      id = R.id.ivFastExamineMark;
      AppCompatImageView ivFastExamineMark = ViewBindings.findChildViewById(rootView, id);
      if (ivFastExamineMark == null) {
        break missingId;
      }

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

      id = R.id.llCreditLevelCrown;
      LinearLayoutCompat llCreditLevelCrown = ViewBindings.findChildViewById(rootView, id);
      if (llCreditLevelCrown == null) {
        break missingId;
      }

      // The id keeps the underscore that the field name drops.
      id = R.id.ll_EvPage;
      LinearLayout llEvPage = ViewBindings.findChildViewById(rootView, id);
      if (llEvPage == null) {
        break missingId;
      }

      id = R.id.llFastExamine;
      LinearLayoutCompat llFastExamine = ViewBindings.findChildViewById(rootView, id);
      if (llFastExamine == null) {
        break missingId;
      }

      // The id keeps the underscore and lowercase m that the field name changes.
      id = R.id.ll_moreTask;
      LinearLayout llMoreTask = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTask == null) {
        break missingId;
      }

      id = R.id.llNextTaskAndSendMessage;
      LinearLayout llNextTaskAndSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (llNextTaskAndSendMessage == null) {
        break missingId;
      }

      id = R.id.llPublishOperation;
      LinearLayout llPublishOperation = ViewBindings.findChildViewById(rootView, id);
      if (llPublishOperation == null) {
        break missingId;
      }

      id = R.id.llSuperiorTask;
      LinearLayoutCompat llSuperiorTask = ViewBindings.findChildViewById(rootView, id);
      if (llSuperiorTask == null) {
        break missingId;
      }

      id = R.id.nestSvDetail;
      NestedScrollView nestSvDetail = ViewBindings.findChildViewById(rootView, id);
      if (nestSvDetail == null) {
        break missingId;
      }

      id = R.id.rvDetailMoreTask;
      RecyclerView rvDetailMoreTask = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailMoreTask == null) {
        break missingId;
      }

      id = R.id.rvEvPage;
      RecyclerView rvEvPage = ViewBindings.findChildViewById(rootView, id);
      if (rvEvPage == null) {
        break missingId;
      }

      id = R.id.rvStep;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.sfl;
      SmartRefreshLayout sfl = ViewBindings.findChildViewById(rootView, id);
      if (sfl == null) {
        break missingId;
      }

      id = R.id.surplusTime;
      TextView surplusTime = ViewBindings.findChildViewById(rootView, id);
      if (surplusTime == null) {
        break missingId;
      }

      id = R.id.tvApplyTask;
      TextView tvApplyTask = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTask == null) {
        break missingId;
      }

      id = R.id.tvFastExamineExplain;
      TextView tvFastExamineExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvFastExamineExplain == null) {
        break missingId;
      }

      id = R.id.tvGiveUpTask;
      TextView tvGiveUpTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUpTask == null) {
        break missingId;
      }

      id = R.id.tvMessageBut;
      TextView tvMessageBut = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBut == null) {
        break missingId;
      }

      id = R.id.tvOsType;
      TextView tvOsType = ViewBindings.findChildViewById(rootView, id);
      if (tvOsType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShTime;
      TextView tvShTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShTime == null) {
        break missingId;
      }

      id = R.id.tvSxNum;
      TextView tvSxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSxNum == null) {
        break missingId;
      }

      id = R.id.tvTaskContactTA;
      TextView tvTaskContactTA = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContactTA == null) {
        break missingId;
      }

      id = R.id.tvTaskNum;
      TextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      id = R.id.tvTaskNumCopy;
      TextView tvTaskNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNumCopy == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskType;
      TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tvTaskUserId;
      TextView tvTaskUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskUserId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 34 lookups return non-null. A root that is not a LinearLayout fails
      // this cast with a ClassCastException.
      return new ActivityTaksDetailBinding((LinearLayout) rootView, cardSuperiorTask, footer,
          ivChangeIcon, ivFastExamineMark, ivHeader, ivVipMark, llCreditLevelCrown, llEvPage,
          llFastExamine, llMoreTask, llNextTaskAndSendMessage, llPublishOperation, llSuperiorTask,
          nestSvDetail, rvDetailMoreTask, rvEvPage, rvStep, sfl, surplusTime, tvApplyTask,
          tvFastExamineExplain, tvGiveUpTask, tvMessageBut, tvOsType, tvPrice, tvShTime, tvSxNum,
          tvTaskContactTA, tvTaskNum, tvTaskNumCopy, tvTaskTitle, tvTaskType, tvTaskUserId, tvTitle);
    }
    // Runs only after a break. For example, if ivHeader is absent, id was set to R.id.ivHeader
    // just before that lookup, the break skips the rest, and the message shows that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch other exception types will not catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
