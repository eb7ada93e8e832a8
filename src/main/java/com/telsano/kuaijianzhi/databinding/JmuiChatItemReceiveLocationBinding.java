/*
 * Holds the views of one jmui_chat_item_receive_location row: the root LinearLayout and eight
 * children, typed as the layout declares them. Callers either inflate the layout, which then calls
 * bind, or call bind on a view they already have. bind checks the children in a fixed order and
 * returns a complete holder or throws, so a holder never has a null field.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JmuiChatItemReceiveLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot with the concrete LinearLayout type rather than plain View.
   */
  private final LinearLayout rootView;

  public final ImageView jmuiAvatarIv;

  public final TextView jmuiDisplayNameTv;

  public final FrameLayout jmuiLayoutLocation;

  public final TextView jmuiLocDesc;

  public final ImageView jmuiPictureIv;

  public final TextView jmuiSendTimeTxt;

  /**
   * Declared as plain View, so any view class under location_view satisfies the lookup.
   */
  public final View locationView;

  public final TextView textReceipt;

  private JmuiChatItemReceiveLocationBinding(LinearLayout rootView, ImageView jmuiAvatarIv,
      TextView jmuiDisplayNameTv, FrameLayout jmuiLayoutLocation, TextView jmuiLocDesc,
      ImageView jmuiPictureIv, TextView jmuiSendTimeTxt, View locationView, TextView textReceipt) {
    this.rootView = rootView;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiDisplayNameTv = jmuiDisplayNameTv;
    this.jmuiLayoutLocation = jmuiLayoutLocation;
    this.jmuiLocDesc = jmuiLocDesc;
    this.jmuiPictureIv = jmuiPictureIv;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.locationView = locationView;
    this.textReceipt = textReceipt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static JmuiChatItemReceiveLocationBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  public static JmuiChatItemReceiveLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false. A true flag then
    // leads to an explicit addView, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.jmui_chat_item_receive_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JmuiChatItemReceiveLocationBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id of the lookup in progress. If jmui_loc_desc is absent, the block is
    // left with id equal to R.id.jmui_loc_desc, and none of the later views are looked up.
    missingId: {
      id = R.id.jmui_avatar_iv;
      ImageView jmuiAvatarIv = ViewBindings.findChildViewById(rootView, R.id.jmui_avatar_iv);
      if (jmuiAvatarIv == null) {
        break missingId;
      }

      id = R.id.jmui_display_name_tv;
      TextView jmuiDisplayNameTv = ViewBindings.findChildViewById(rootView, R.id.jmui_display_name_tv);
      if (jmuiDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.jmui_layout_location;
      FrameLayout jmuiLayoutLocation = ViewBindings.findChildViewById(rootView, R.id.jmui_layout_location);
      if (jmuiLayoutLocation == null) {
        break missingId;
      }

      id = R.id.jmui_loc_desc;
      TextView jmuiLocDesc = ViewBindings.findChildViewById(rootView, R.id.jmui_loc_desc);
      if (jmuiLocDesc == null) {
        break missingId;
      }

      id = R.id.jmui_picture_iv;
      ImageView jmuiPictureIv = ViewBindings.findChildViewById(rootView, R.id.jmui_picture_iv);
      if (jmuiPictureIv == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, R.id.jmui_send_time_txt);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      id = R.id.location_view;
      View locationView = ViewBindings.findChildViewById(rootView, R.id.location_view);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, R.id.text_receipt);
      if (textReceipt == null) {
        break missingId;
      }

      // The block returns only when all eight lookups succeed. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new JmuiChatItemReceiveLocationBinding((LinearLayout) rootView, jmuiAvatarIv,
          jmuiDisplayNameTv, jmuiLayoutLocation, jmuiLocDesc, jmuiPictureIv, jmuiSendTimeTxt,
          locationView, textReceipt);
    }
    // The int id is resolved to its full resource name, so the exception text names the missing
    // view. getResourceName itself throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
