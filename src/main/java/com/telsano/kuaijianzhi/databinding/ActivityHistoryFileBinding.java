/*
 * Holds typed references to the views of the activity_history_file layout so callers can reach
 * them without their own id lookups. Both inflate overloads end in bind, which walks a fixed list
 * of child ids. The private constructor runs only after every lookup has returned a view, so each
 * public field of a built instance is non-null. The layout's root is a HistoryFileView and is
 * exposed twice, through getRoot and through sendFileView. A missing child stops binding with a
 * NullPointerException naming the first absent id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.chat.historyfile.view.HistoryFileView;
import com.telsano.kuaijianzhi.widget.ScrollControlViewPager;

public final class ActivityHistoryFileBinding implements ViewBinding {
  /**
   * Layout root handed to bind; getRoot returns it with its concrete HistoryFileView type, and it
   * is the very object stored in sendFileView.
   */
  @NonNull
  private final HistoryFileView rootView;

  @NonNull
  public final LinearLayout actionBarLl;

  @NonNull
  public final Button actionbarAlbumBtn;

  @NonNull
  public final Button actionbarAudioBtn;

  @NonNull
  public final Button actionbarFileBtn;

  @NonNull
  public final Button actionbarOtherBtn;

  @NonNull
  public final Button actionbarVideoBtn;

  @NonNull
  public final Button deleteFileBtn;

  @NonNull
  public final RelativeLayout deleteFileRl;

  @NonNull
  public final RelativeLayout menuTitleBar;

  @NonNull
  public final ImageButton returnBtn;

  /**
   * Not filled by a child lookup: bind stores the root view cast to HistoryFileView here, so it is
   * identical to getRoot().
   */
  @NonNull
  public final HistoryFileView sendFileView;

  @NonNull
  public final TextView sizeDesc;

  @NonNull
  public final ImageView slipping1;

  @NonNull
  public final ImageView slipping2;

  @NonNull
  public final ImageView slipping3;

  @NonNull
  public final ImageView slipping4;

  @NonNull
  public final ImageView slipping5;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final ScrollControlViewPager viewpager;

  /**
   * Private, so bind is the only way to build a binding, and it calls this only after all lookups
   * succeed; the constructor stores the references without checking them.
   */
  private ActivityHistoryFileBinding(@NonNull HistoryFileView rootView,
      @NonNull LinearLayout actionBarLl, @NonNull Button actionbarAlbumBtn,
      @NonNull Button actionbarAudioBtn, @NonNull Button actionbarFileBtn,
      @NonNull Button actionbarOtherBtn, @NonNull Button actionbarVideoBtn,
      @NonNull Button deleteFileBtn, @NonNull RelativeLayout deleteFileRl,
      @NonNull RelativeLayout menuTitleBar, @NonNull ImageButton returnBtn,
      @NonNull HistoryFileView sendFileView, @NonNull TextView sizeDesc,
      @NonNull ImageView slipping1, @NonNull ImageView slipping2, @NonNull ImageView slipping3,
      @NonNull ImageView slipping4, @NonNull ImageView slipping5, @NonNull TextView tvChoose,
      @NonNull ScrollControlViewPager viewpager) {
    this.rootView = rootView;
    this.actionBarLl = actionBarLl;
    this.actionbarAlbumBtn = actionbarAlbumBtn;
    this.actionbarAudioBtn = actionbarAudioBtn;
    this.actionbarFileBtn = actionbarFileBtn;
    this.actionbarOtherBtn = actionbarOtherBtn;
    this.actionbarVideoBtn = actionbarVideoBtn;
    this.deleteFileBtn = deleteFileBtn;
    this.deleteFileRl = deleteFileRl;
    this.menuTitleBar = menuTitleBar;
    this.returnBtn = returnBtn;
    this.sendFileView = sendFileView;
    this.sizeDesc = sizeDesc;
    this.slipping1 = slipping1;
    this.slipping2 = slipping2;
    this.slipping3 = slipping3;
    this.slipping4 = slipping4;
    this.slipping5 = slipping5;
    this.tvChoose = tvChoose;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the ViewBinding return type to HistoryFileView, so callers need no cast to use the
   * root's own methods.
   */
  @Override
  @NonNull
  public HistoryFileView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot turn the root's layout_ attributes into LayoutParams,
   * so those attributes are ignored.
   */
  @NonNull
  public static ActivityHistoryFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching is left to the
    // next step because inflate with attachToRoot true would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_history_file, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout. A missing child gives NullPointerException.
   * A root or found child of another class gives ClassCastException, because findChildViewById's
   * generic result is cast on assignment.
   */
  @NonNull
  public static ActivityHistoryFileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each break leaves this block, skipping the constructor call, and lands on the throw below
    // with id still set to the lookup that failed.
    missingId: {
      // The lookups run in this fixed order and stop at the first gap, so only one id is reported;
      // if return_btn and size_desc were both missing, the message would name return_btn.
      id = R.id.action_bar_ll;
      LinearLayout actionBarLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLl == null) {
        break missingId;
      }

      id = R.id.actionbar_album_btn;
      Button actionbarAlbumBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarAlbumBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_audio_btn;
      Button actionbarAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarAudioBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_file_btn;
      Button actionbarFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarFileBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_other_btn;
      Button actionbarOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarOtherBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_video_btn;
      Button actionbarVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarVideoBtn == null) {
        break missingId;
      }

      id = R.id.delete_file_btn;
      Button deleteFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteFileBtn == null) {
        break missingId;
      }

      id = R.id.delete_file_rl;
      RelativeLayout deleteFileRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteFileRl == null) {
        break missingId;
      }

      id = R.id.menu_title_bar;
      RelativeLayout menuTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleBar == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageButton returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout root that is not a HistoryFileView throws
      // ClassCastException here, but only after the ten lookups above have passed.
      HistoryFileView sendFileView = (HistoryFileView) rootView;

      id = R.id.size_desc;
      TextView sizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (sizeDesc == null) {
        break missingId;
      }

      id = R.id.slipping_1;
      ImageView slipping1 = ViewBindings.findChildViewById(rootView, id);
      if (slipping1 == null) {
        break missingId;
      }

      id = R.id.slipping_2;
      ImageView slipping2 = ViewBindings.findChildViewById(rootView, id);
      if (slipping2 == null) {
        break missingId;
      }

      id = R.id.slipping_3;
      ImageView slipping3 = ViewBindings.findChildViewById(rootView, id);
      if (slipping3 == null) {
        break missingId;
      }

      id = R.id.slipping_4;
      ImageView slipping4 = ViewBindings.findChildViewById(rootView, id);
      if (slipping4 == null) {
        break missingId;
      }

      id = R.id.slipping_5;
      ImageView slipping5 = ViewBindings.findChildViewById(rootView, id);
      if (slipping5 == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ScrollControlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups found a view; rootView is passed twice, as
      // the root and as sendFileView.
      return new ActivityHistoryFileBinding((HistoryFileView) rootView, actionBarLl,
          actionbarAlbumBtn, actionbarAudioBtn, actionbarFileBtn, actionbarOtherBtn,
          actionbarVideoBtn, deleteFileBtn, deleteFileRl, menuTitleBar, returnBtn,
          sendFileView, sizeDesc, slipping1, slipping2, slipping3, slipping4, slipping5,
          tvChoose, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
