/*
 * Binds the activity_send_file layout, whose root is the custom SendFileView. Its children are a
 * title bar with a return button, an action-bar row of five buttons, five slipping image views, a
 * ScrollControlViewPager, and a send area with a button and a size text. bind looks up the
 * children by id, uses the root itself as the sendFileView field, and throws on the first absent
 * child. inflate only produces the tree and delegates to bind. rootView and sendFileView end up as
 * the same object, so either one reaches the custom view.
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
import com.telsano.kuaijianzhi.view.SendFileView;
import com.telsano.kuaijianzhi.widget.ScrollControlViewPager;

public final class ActivitySendFileBinding implements ViewBinding {
  /**
   * Same object as sendFileView; getRoot returns it typed as SendFileView.
   */
  @NonNull
  private final SendFileView rootView;

  @NonNull
  public final LinearLayout actionBarLl;

  /**
   * The five actionbar buttons are bound independently, so any click handling or selection state
   * between them lives outside this class.
   */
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
  public final RelativeLayout menuTitleBar;

  @NonNull
  public final ImageButton returnBtn;

  @NonNull
  public final Button sendFileBtn;

  @NonNull
  public final RelativeLayout sendFileRl;

  @NonNull
  public final SendFileView sendFileView;

  @NonNull
  public final TextView sizeDesc;

  /**
   * slipping1 to slipping5 are looked up one at a time in numeric order, so the lowest missing
   * index is the one the exception reports.
   */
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

  /**
   * Typed as ScrollControlViewPager, not the platform ViewPager, so the layout must declare that
   * exact class under the viewpager id or the lookup throws ClassCastException.
   */
  @NonNull
  public final ScrollControlViewPager viewpager;

  private ActivitySendFileBinding(@NonNull SendFileView rootView,
      @NonNull LinearLayout actionBarLl, @NonNull Button actionbarAlbumBtn,
      @NonNull Button actionbarAudioBtn, @NonNull Button actionbarFileBtn,
      @NonNull Button actionbarOtherBtn, @NonNull Button actionbarVideoBtn,
      @NonNull RelativeLayout menuTitleBar, @NonNull ImageButton returnBtn,
      @NonNull Button sendFileBtn, @NonNull RelativeLayout sendFileRl,
      @NonNull SendFileView sendFileView, @NonNull TextView sizeDesc,
      @NonNull ImageView slipping1, @NonNull ImageView slipping2, @NonNull ImageView slipping3,
      @NonNull ImageView slipping4, @NonNull ImageView slipping5,
      @NonNull ScrollControlViewPager viewpager) {
    this.rootView = rootView;
    this.actionBarLl = actionBarLl;
    this.actionbarAlbumBtn = actionbarAlbumBtn;
    this.actionbarAudioBtn = actionbarAudioBtn;
    this.actionbarFileBtn = actionbarFileBtn;
    this.actionbarOtherBtn = actionbarOtherBtn;
    this.actionbarVideoBtn = actionbarVideoBtn;
    this.menuTitleBar = menuTitleBar;
    this.returnBtn = returnBtn;
    this.sendFileBtn = sendFileBtn;
    this.sendFileRl = sendFileRl;
    this.sendFileView = sendFileView;
    this.sizeDesc = sizeDesc;
    this.slipping1 = slipping1;
    this.slipping2 = slipping2;
    this.slipping3 = slipping3;
    this.slipping4 = slipping4;
    this.slipping5 = slipping5;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SendFileView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to attach getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_send_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so breaking out of this block leaves id naming the view
    // that was not found. Lookups run top to bottom, and the first failure skips all later ones.
    missingId: {
      id = R.id.action_bar_ll;
      // findChildViewById returns null when no descendant has the id, and the type is inferred
      // from the variable. A view of another class under this id therefore throws
      // ClassCastException rather than taking the missing-view path.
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

      id = R.id.send_file_btn;
      Button sendFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFileBtn == null) {
        break missingId;
      }

      id = R.id.send_file_rl;
      RelativeLayout sendFileRl = ViewBindings.findChildViewById(rootView, id);
      if (sendFileRl == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup because findChildViewById examines only
      // descendants, never rootView itself, so this field needs no id check. If rootView is not a
      // SendFileView, this throws ClassCastException before the remaining lookups run, not the
      // missing-view exception.
      SendFileView sendFileView = (SendFileView) rootView;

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

      id = R.id.viewpager;
      ScrollControlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as sendFileView. The cast repeats the one above
      // and cannot fail once execution gets here.
      return new ActivitySendFileBinding((SendFileView) rootView, actionBarLl, actionbarAlbumBtn,
          actionbarAudioBtn, actionbarFileBtn, actionbarOtherBtn, actionbarVideoBtn, menuTitleBar,
          returnBtn, sendFileBtn, sendFileRl, sendFileView, sizeDesc, slipping1, slipping2,
          slipping3, slipping4, slipping5, viewpager);
    }
    // Example: if slipping_3 is missing, slipping1 and slipping2 were already found and id holds
    // R.id.slipping_3. The message names that id, and slipping_4, slipping_5 and viewpager are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
