/*
 * Binds the "me" page layout: a LinearLayoutCompat root holding a round head image, six
 * LinearLayoutCompat rows and two text views. inflate builds the tree and delegates to bind. bind
 * resolves the nine children in a fixed order and throws at the first missing one, so a returned
 * binding has every child field filled. getRoot returns the same root object the binding was built
 * from, for the caller to attach or use as its content.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelverex.libcommon.widget.RoundImageView;

import com.weltevia.kuaijianzhi.R;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llApplyWork;

  @NonNull
  public final LinearLayoutCompat llCustomerChat;

  @NonNull
  public final LinearLayoutCompat llMeMore;

  @NonNull
  public final LinearLayoutCompat llMeResume;

  @NonNull
  public final LinearLayoutCompat llMeWallet;

  @NonNull
  public final LinearLayoutCompat llPacket;

  @NonNull
  public final TextView tvWorkNickName;

  @NonNull
  public final TextView tvWorkPhone;

  /**
   * Private; bind is its only caller and passes the views in field order.
   */
  private FragmentMeBinding(@NonNull LinearLayoutCompat rootView, @NonNull RoundImageView ivHead,
      @NonNull LinearLayoutCompat llApplyWork, @NonNull LinearLayoutCompat llCustomerChat,
      @NonNull LinearLayoutCompat llMeMore, @NonNull LinearLayoutCompat llMeResume,
      @NonNull LinearLayoutCompat llMeWallet, @NonNull LinearLayoutCompat llPacket,
      @NonNull TextView tvWorkNickName, @NonNull TextView tvWorkPhone) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llApplyWork = llApplyWork;
    this.llCustomerChat = llCustomerChat;
    this.llMeMore = llMeMore;
    this.llMeResume = llMeResume;
    this.llMeWallet = llMeWallet;
    this.llPacket = llPacket;
    this.tvWorkNickName = tvWorkNickName;
    this.tvWorkPhone = tvWorkPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and without container layout params.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent is handled by the addView call below, which
    // needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides only which id is reported when several views are absent; the first
   * missing one in field order wins.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception reports the id that failed. For example, if
    // ivHead through llMeWallet are found but llPacket is not, the message names llPacket.
    int id;
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llApplyWork;
      LinearLayoutCompat llApplyWork = ViewBindings.findChildViewById(rootView, id);
      if (llApplyWork == null) {
        break missingId;
      }

      id = R.id.llCustomerChat;
      LinearLayoutCompat llCustomerChat = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerChat == null) {
        break missingId;
      }

      id = R.id.llMeMore;
      LinearLayoutCompat llMeMore = ViewBindings.findChildViewById(rootView, id);
      if (llMeMore == null) {
        break missingId;
      }

      id = R.id.llMeResume;
      LinearLayoutCompat llMeResume = ViewBindings.findChildViewById(rootView, id);
      if (llMeResume == null) {
        break missingId;
      }

      id = R.id.llMeWallet;
      LinearLayoutCompat llMeWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMeWallet == null) {
        break missingId;
      }

      id = R.id.llPacket;
      LinearLayoutCompat llPacket = ViewBindings.findChildViewById(rootView, id);
      if (llPacket == null) {
        break missingId;
      }

      id = R.id.tvWorkNickName;
      TextView tvWorkNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNickName == null) {
        break missingId;
      }

      id = R.id.tvWorkPhone;
      TextView tvWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPhone == null) {
        break missingId;
      }

      // All nine children are non-null here; the root cast requires the layout's root to be a
      // LinearLayoutCompat.
      return new FragmentMeBinding((LinearLayoutCompat) rootView, ivHead, llApplyWork,
          llCustomerChat, llMeMore, llMeResume, llMeWallet, llPacket, tvWorkNickName, tvWorkPhone);
    }
    // Gives the full resource name, with package, type and entry, for the id saved above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
