/*
 * Gives typed references to the views of the activity_user_info layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated tree straight to bind. bind
 * resolves thirty-three child views by resource ID in a fixed order and builds an instance only
 * when every one is found; otherwise it throws, naming the first absent ID. Every reference is
 * final and set once in the private constructor, so an instance always mirrors exactly one
 * inflated tree.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelverex.libcommon.widget.RoundImageView;
import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; the constructor is
 * private, so instances come only from bind.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout before storing it here, so a layout whose top
   * element has another type fails in bind with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView ivAlipayBindRightAllow;

  public final ImageView ivAllowSuperiorMaster;

  /**
   * Bound from R.id.iv_avater, whose spelling and casing differ from the field name, so search the
   * layout by that ID rather than by this name.
   */
  public final CircleImageView ivAvater;

  public final RoundImageView ivSuperiorMasterHead;

  public final ImageView ivWxBindRightAllow;

  public final LinearLayout llSetBindWx;

  public final LinearLayout llSetBindZFB;

  public final LinearLayout llSetModifyPhone;

  public final LinearLayout llSetRealName;

  public final LinearLayout llSuperiorMaster;

  public final LinearLayoutCompat llSuperiorMasterInfo;

  /**
   * Declared as LinearLayout despite its prefix; findChildViewById is generic, so if the element
   * with R.id.rl_avater is some other type, the assignment in bind throws ClassCastException.
   */
  public final LinearLayout rlAvater;

  public final RelativeLayout rlJob;

  public final RelativeLayout rlSex;

  /**
   * Bound from R.id.tl_birthday; the element carrying that ID must be a RelativeLayout or a
   * subclass for bind to succeed.
   */
  public final RelativeLayout tlBirthday;

  public final TextView tvAlipayBindChange;

  public final TextView tvBirthday;

  public final TextView tvJob;

  public final AppCompatTextView tvNickname;

  public final TextView tvPhoneStatusTitle;

  public final TextView tvRealNameBindChange;

  public final TextView tvRegisterTime;

  public final TextView tvSetAlipayBindResult;

  public final TextView tvSetBindPhone;

  public final TextView tvSetRealNameBindResult;

  public final TextView tvSetWxBindChange;

  public final TextView tvSetWxBindResult;

  public final TextView tvSex;

  public final TextView tvSuperiorMaster;

  public final AppCompatTextView tvSuperiorMasterId;

  public final AppCompatTextView tvSuperiorMasterName;

  public final TextView tvUserId;

  public final TextView tvWxBindReward;

  /**
   * Called only from bind after all thirty-three lookups returned non-null, so every public field
   * holds a real view for the life of the instance.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlipayBindRightAllow, @NonNull ImageView ivAllowSuperiorMaster,
      @NonNull CircleImageView ivAvater, @NonNull RoundImageView ivSuperiorMasterHead,
      @NonNull ImageView ivWxBindRightAllow, @NonNull LinearLayout llSetBindWx,
      @NonNull LinearLayout llSetBindZFB, @NonNull LinearLayout llSetModifyPhone,
      @NonNull LinearLayout llSetRealName, @NonNull LinearLayout llSuperiorMaster,
      @NonNull LinearLayoutCompat llSuperiorMasterInfo, @NonNull LinearLayout rlAvater,
      @NonNull RelativeLayout rlJob, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout tlBirthday, @NonNull TextView tvAlipayBindChange,
      @NonNull TextView tvBirthday, @NonNull TextView tvJob, @NonNull AppCompatTextView tvNickname,
      @NonNull TextView tvPhoneStatusTitle, @NonNull TextView tvRealNameBindChange,
      @NonNull TextView tvRegisterTime, @NonNull TextView tvSetAlipayBindResult,
      @NonNull TextView tvSetBindPhone, @NonNull TextView tvSetRealNameBindResult,
      @NonNull TextView tvSetWxBindChange, @NonNull TextView tvSetWxBindResult,
      @NonNull TextView tvSex, @NonNull TextView tvSuperiorMaster,
      @NonNull AppCompatTextView tvSuperiorMasterId, @NonNull AppCompatTextView tvSuperiorMasterName,
      @NonNull TextView tvUserId, @NonNull TextView tvWxBindReward) {
    this.rootView = rootView;
    this.ivAlipayBindRightAllow = ivAlipayBindRightAllow;
    this.ivAllowSuperiorMaster = ivAllowSuperiorMaster;
    this.ivAvater = ivAvater;
    this.ivSuperiorMasterHead = ivSuperiorMasterHead;
    this.ivWxBindRightAllow = ivWxBindRightAllow;
    this.llSetBindWx = llSetBindWx;
    this.llSetBindZFB = llSetBindZFB;
    this.llSetModifyPhone = llSetModifyPhone;
    this.llSetRealName = llSetRealName;
    this.llSuperiorMaster = llSuperiorMaster;
    this.llSuperiorMasterInfo = llSuperiorMasterInfo;
    this.rlAvater = rlAvater;
    this.rlJob = rlJob;
    this.rlSex = rlSex;
    this.tlBirthday = tlBirthday;
    this.tvAlipayBindChange = tvAlipayBindChange;
    this.tvBirthday = tvBirthday;
    this.tvJob = tvJob;
    this.tvNickname = tvNickname;
    this.tvPhoneStatusTitle = tvPhoneStatusTitle;
    this.tvRealNameBindChange = tvRealNameBindChange;
    this.tvRegisterTime = tvRegisterTime;
    this.tvSetAlipayBindResult = tvSetAlipayBindResult;
    this.tvSetBindPhone = tvSetBindPhone;
    this.tvSetRealNameBindResult = tvSetRealNameBindResult;
    this.tvSetWxBindChange = tvSetWxBindChange;
    this.tvSetWxBindResult = tvSetWxBindResult;
    this.tvSex = tvSex;
    this.tvSuperiorMaster = tvSuperiorMaster;
    this.tvSuperiorMasterId = tvSuperiorMasterId;
    this.tvSuperiorMasterName = tvSuperiorMasterName;
    this.tvUserId = tvUserId;
    this.tvWxBindReward = tvWxBindReward;
  }

  /**
   * Each public field points to a descendant of this root, because bind searches only beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the root is added by hand afterwards when asked,
    // so bind always gets the inflated layout itself rather than the parent the inflater would
    // otherwise return.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing attachToParent as true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding views with all thirty-three IDs;
   * it inflates nothing itself.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; reaching the return inside means all lookups succeeded.
    missingId: {
      id = R.id.ivAlipayBindRightAllow;
      ImageView ivAlipayBindRightAllow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayBindRightAllow == null) {
        break missingId;
      }

      id = R.id.ivAllowSuperiorMaster;
      ImageView ivAllowSuperiorMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowSuperiorMaster == null) {
        break missingId;
      }

      // Uses the snake-case ID iv_avater; rl_avater, rl_job, rl_sex, tl_birthday, tv_birthday,
      // tv_job, tv_nickname and tv_sex follow the same pattern, unlike their camel-case field
      // names.
      id = R.id.iv_avater;
      CircleImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.ivSuperiorMasterHead;
      RoundImageView ivSuperiorMasterHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperiorMasterHead == null) {
        break missingId;
      }

      id = R.id.ivWxBindRightAllow;
      ImageView ivWxBindRightAllow = ViewBindings.findChildViewById(rootView, id);
      if (ivWxBindRightAllow == null) {
        break missingId;
      }

      id = R.id.llSetBindWx;
      LinearLayout llSetBindWx = ViewBindings.findChildViewById(rootView, id);
      if (llSetBindWx == null) {
        break missingId;
      }

      id = R.id.llSetBindZFB;
      LinearLayout llSetBindZFB = ViewBindings.findChildViewById(rootView, id);
      if (llSetBindZFB == null) {
        break missingId;
      }

      id = R.id.llSetModifyPhone;
      LinearLayout llSetModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSetModifyPhone == null) {
        break missingId;
      }

      id = R.id.llSetRealName;
      LinearLayout llSetRealName = ViewBindings.findChildViewById(rootView, id);
      if (llSetRealName == null) {
        break missingId;
      }

      id = R.id.llSuperiorMaster;
      LinearLayout llSuperiorMaster = ViewBindings.findChildViewById(rootView, id);
      if (llSuperiorMaster == null) {
        break missingId;
      }

      id = R.id.llSuperiorMasterInfo;
      LinearLayoutCompat llSuperiorMasterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSuperiorMasterInfo == null) {
        break missingId;
      }

      id = R.id.rl_avater;
      LinearLayout rlAvater = ViewBindings.findChildViewById(rootView, id);
      if (rlAvater == null) {
        break missingId;
      }

      id = R.id.rl_job;
      RelativeLayout rlJob = ViewBindings.findChildViewById(rootView, id);
      if (rlJob == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.tl_birthday;
      RelativeLayout tlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tlBirthday == null) {
        break missingId;
      }

      id = R.id.tvAlipayBindChange;
      TextView tvAlipayBindChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayBindChange == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPhoneStatusTitle;
      TextView tvPhoneStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvRealNameBindChange;
      TextView tvRealNameBindChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameBindChange == null) {
        break missingId;
      }

      id = R.id.tvRegisterTime;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tvSetAlipayBindResult;
      TextView tvSetAlipayBindResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAlipayBindResult == null) {
        break missingId;
      }

      id = R.id.tvSetBindPhone;
      TextView tvSetBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBindPhone == null) {
        break missingId;
      }

      id = R.id.tvSetRealNameBindResult;
      TextView tvSetRealNameBindResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRealNameBindResult == null) {
        break missingId;
      }

      id = R.id.tvSetWxBindChange;
      TextView tvSetWxBindChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWxBindChange == null) {
        break missingId;
      }

      id = R.id.tvSetWxBindResult;
      TextView tvSetWxBindResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWxBindResult == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSuperiorMaster;
      TextView tvSuperiorMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperiorMaster == null) {
        break missingId;
      }

      id = R.id.tvSuperiorMasterId;
      AppCompatTextView tvSuperiorMasterId = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperiorMasterId == null) {
        break missingId;
      }

      id = R.id.tvSuperiorMasterName;
      AppCompatTextView tvSuperiorMasterName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperiorMasterName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvWxBindReward;
      TextView tvWxBindReward = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBindReward == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // even after every child was found.
      return new ActivityUserInfoBinding((LinearLayout) rootView, ivAlipayBindRightAllow,
          ivAllowSuperiorMaster, ivAvater, ivSuperiorMasterHead, ivWxBindRightAllow, llSetBindWx,
          llSetBindZFB, llSetModifyPhone, llSetRealName, llSuperiorMaster, llSuperiorMasterInfo,
          rlAvater, rlJob, rlSex, tlBirthday, tvAlipayBindChange, tvBirthday, tvJob, tvNickname,
          tvPhoneStatusTitle, tvRealNameBindChange, tvRegisterTime, tvSetAlipayBindResult,
          tvSetBindPhone, tvSetRealNameBindResult, tvSetWxBindChange, tvSetWxBindResult, tvSex,
          tvSuperiorMaster, tvSuperiorMasterId, tvSuperiorMasterName, tvUserId, tvWxBindReward);
    }
    // Worked example: if only tvSex is absent, all earlier lookups pass, id holds R.id.tv_sex, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A runtime NullPointerException, so a layout missing one of these views crashes the caller
    // unless it catches this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
