/*
 * Binds the views of R.layout.item_pick_picture_detail, an item with a FrameLayout root holding a
 * LinearLayout, a CheckBox and a MyImageView. Both inflate overloads funnel into bind. bind
 * resolves the three children by ID in a fixed order and either builds the immutable binding or
 * throws a NullPointerException naming the first one it could not find.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.chat_select_file_view.MyImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPickPictureDetailBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout checkboxLl;

  public final CheckBox childCheckbox;

  public final MyImageView childImage;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting the root rather than by
   * an ID lookup.
   */
  public final FrameLayout frameLayout;

  private ItemPickPictureDetailBinding(FrameLayout rootView,
      LinearLayout checkboxLl, CheckBox childCheckbox,
      MyImageView childImage, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.checkboxLl = checkboxLl;
    this.childCheckbox = childCheckbox;
    this.childImage = childImage;
    this.frameLayout = frameLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemPickPictureDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPickPictureDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pick_picture_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPickPictureDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the error after the block reports exactly the view whose
      // lookup returned null; if checkbox_ll and child_image were both absent, only checkbox_ll is
      // reported.
      id = R.id.checkbox_ll;
      LinearLayout checkboxLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.checkbox_ll);
      if (checkboxLl == null) {
        break missingId;
      }

      id = R.id.child_checkbox;
      CheckBox childCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.child_checkbox);
      if (childCheckbox == null) {
        break missingId;
      }

      id = R.id.child_image;
      MyImageView childImage = (MyImageView) ViewBindings.findChildViewById(rootView, R.id.child_image);
      if (childImage == null) {
        break missingId;
      }

      // If the inflated root is a ViewGroup but not a FrameLayout, this cast throws
      // ClassCastException rather than the NullPointerException below.
      FrameLayout frameLayout = (FrameLayout) rootView;

      return new ItemPickPictureDetailBinding((FrameLayout) rootView, checkboxLl, childCheckbox,
          childImage, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
