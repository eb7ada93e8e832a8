/*
 * Binds the activity_set layout: one Button, seven LinearLayout rows, three SwitchButton toggles
 * from a third-party switch library, and one TextView. bind resolves all twelve children by id and
 * throws on the first absent one, and inflate builds the tree before delegating to bind. The
 * instance only holds references. Reading or storing the switch states, handling row clicks and
 * filling tvCacheSize are left to its owner.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.weltevia.kuaijianzhi.R;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout llCleanData;

  /**
   * llImShock and llImVoice are containers separate from the sbUseShock and sbUseVoice switches.
   * bind looks each one up by its own id and creates no link between a row and a switch.
   */
  @NonNull
  public final LinearLayout llImShock;

  @NonNull
  public final LinearLayout llImVoice;

  @NonNull
  public final LinearLayout llListenerPlay;

  @NonNull
  public final LinearLayout llSetAbout;

  @NonNull
  public final LinearLayout llSetCancelAccount;

  @NonNull
  public final LinearLayout llSetModifyPassword;

  /**
   * Typed as the library's SwitchButton, so the layout must use that class under sb_use_listener,
   * sb_use_shock and sb_use_voice or the lookups throw ClassCastException.
   */
  @NonNull
  public final SwitchButton sbUseListener;

  @NonNull
  public final SwitchButton sbUseShock;

  @NonNull
  public final SwitchButton sbUseVoice;

  @NonNull
  public final TextView tvCacheSize;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull LinearLayout llCleanData, @NonNull LinearLayout llImShock,
      @NonNull LinearLayout llImVoice, @NonNull LinearLayout llListenerPlay,
      @NonNull LinearLayout llSetAbout, @NonNull LinearLayout llSetCancelAccount,
      @NonNull LinearLayout llSetModifyPassword, @NonNull SwitchButton sbUseListener,
      @NonNull SwitchButton sbUseShock, @NonNull SwitchButton sbUseVoice,
      @NonNull TextView tvCacheSize) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.llCleanData = llCleanData;
    this.llImShock = llImShock;
    this.llImVoice = llImVoice;
    this.llListenerPlay = llListenerPlay;
    this.llSetAbout = llSetAbout;
    this.llSetCancelAccount = llSetCancelAccount;
    this.llSetModifyPassword = llSetModifyPassword;
    this.sbUseListener = sbUseListener;
    this.sbUseShock = sbUseShock;
    this.sbUseVoice = sbUseVoice;
    this.tvCacheSize = tvCacheSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with a null parent and no attachment, so the root's
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so attachment goes through addView below. That call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twelve lookups, so a break out of this block leaves it
    // naming the first view not found.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches only the descendants of rootView and returns null if rootView
      // is not a ViewGroup, which sends even the first lookup to the error path.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.llCleanData;
      LinearLayout llCleanData = ViewBindings.findChildViewById(rootView, id);
      if (llCleanData == null) {
        break missingId;
      }

      id = R.id.llImShock;
      LinearLayout llImShock = ViewBindings.findChildViewById(rootView, id);
      if (llImShock == null) {
        break missingId;
      }

      id = R.id.llImVoice;
      LinearLayout llImVoice = ViewBindings.findChildViewById(rootView, id);
      if (llImVoice == null) {
        break missingId;
      }

      id = R.id.llListenerPlay;
      LinearLayout llListenerPlay = ViewBindings.findChildViewById(rootView, id);
      if (llListenerPlay == null) {
        break missingId;
      }

      id = R.id.llSetAbout;
      LinearLayout llSetAbout = ViewBindings.findChildViewById(rootView, id);
      if (llSetAbout == null) {
        break missingId;
      }

      id = R.id.llSetCancelAccount;
      LinearLayout llSetCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llSetCancelAccount == null) {
        break missingId;
      }

      id = R.id.llSetModifyPassword;
      LinearLayout llSetModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (llSetModifyPassword == null) {
        break missingId;
      }

      id = R.id.sb_use_listener;
      SwitchButton sbUseListener = ViewBindings.findChildViewById(rootView, id);
      if (sbUseListener == null) {
        break missingId;
      }

      id = R.id.sb_use_shock;
      SwitchButton sbUseShock = ViewBindings.findChildViewById(rootView, id);
      if (sbUseShock == null) {
        break missingId;
      }

      id = R.id.sb_use_voice;
      SwitchButton sbUseVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbUseVoice == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivitySetBinding((LinearLayout) rootView, btnLogin, llCleanData, llImShock,
          llImVoice, llListenerPlay, llSetAbout, llSetCancelAccount, llSetModifyPassword,
          sbUseListener, sbUseShock, sbUseVoice, tvCacheSize);
    }
    // Example: if btn_login and the seven rows are found but sb_use_listener is not, id holds
    // R.id.sb_use_listener. The message names it, and the last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
