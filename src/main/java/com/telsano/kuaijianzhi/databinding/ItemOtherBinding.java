/*
 * Binds the item_other layout: a selection checkbox, an inner item container, an image view from
 * the project's chat file picker, and text views for title, size and date. The inflate overloads
 * inflate the layout and pass the root to bind, which callers can also call directly. bind looks
 * up the six children in order, throws naming the first missing id, and otherwise returns a final
 * holder around the root LinearLayout.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.chat_select_file_view.MyImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox otherCb;

  @NonNull
  public final TextView otherDate;

  @NonNull
  public final LinearLayout otherItemLl;

  /**
   * Typed as the project's MyImageView rather than a framework ImageView, so the layout must
   * declare that class under other_iv, or the cast in bind fails.
   */
  @NonNull
  public final MyImageView otherIv;

  @NonNull
  public final TextView otherSize;

  @NonNull
  public final TextView otherTitle;

  private ItemOtherBinding(@NonNull LinearLayout rootView, @NonNull CheckBox otherCb,
      @NonNull TextView otherDate, @NonNull LinearLayout otherItemLl,
      @NonNull MyImageView otherIv, @NonNull TextView otherSize, @NonNull TextView otherTitle) {
    this.rootView = rootView;
    this.otherCb = otherCb;
    this.otherDate = otherDate;
    this.otherItemLl = otherItemLl;
    this.otherIv = otherIv;
    this.otherSize = otherSize;
    this.otherTitle = otherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attach stays false so the call
    // returns the item's root rather than the parent.
    View root = inflater.inflate(R.layout.item_other, parent, false);
    // No null check on parent, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // All ids here are snake_case, such as other_cb, and the fields are their camelCase forms; a
    // failed lookup exits at its break with id still set.
    missingId: {
      id = R.id.other_cb;
      CheckBox otherCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (otherCb == null) {
        break missingId;
      }

      id = R.id.other_date;
      TextView otherDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherDate == null) {
        break missingId;
      }

      // other_item_ll is a child LinearLayout found by id and is a separate view from rootView,
      // which is not searched by id at all.
      id = R.id.other_item_ll;
      LinearLayout otherItemLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherItemLl == null) {
        break missingId;
      }

      id = R.id.other_iv;
      MyImageView otherIv = (MyImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherIv == null) {
        break missingId;
      }

      id = R.id.other_size;
      TextView otherSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherSize == null) {
        break missingId;
      }

      id = R.id.other_title;
      TextView otherTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's top element has
      // another type, before any holder is built.
      return new ItemOtherBinding((LinearLayout) rootView, otherCb, otherDate, otherItemLl, otherIv,
          otherSize, otherTitle);
    }
    // getResourceName resolves the failed id to its full resource name, so the message shows, for
    // example, the other_size entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
