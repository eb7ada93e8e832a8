/*
 * Binds the views of a sliding-card item: a rating bar, four text views and a root LinearLayout
 * that also serves as slidingCardContentView. inflate reads the item_sliding_card layout, and bind
 * resolves each child in a fixed order. The first absent child stops the walk and is reported by
 * its resource name in a NullPointerException, so a finished binding has every field set.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemSlidingCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratNum;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout slidingCardContentView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSlidingCardBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratNum,
      @NonNull LinearLayout slidingCardContentView, @NonNull TextView tvPrice,
      @NonNull TextView tvTaskNum, @NonNull TextView tvTaskTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ratNum = ratNum;
    this.slidingCardContentView = slidingCardContentView;
    this.tvPrice = tvPrice;
    this.tvTaskNum = tvTaskNum;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlidingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlidingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the card's own view and not the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_sliding_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlidingCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ratNum;
      RatingBar ratNum = ViewBindings.findChildViewById(rootView, id);
      if (ratNum == null) {
        break missingId;
      }

      // There is no lookup here and so no id assignment; this step cannot leave through the
      // labeled block, and it fails only with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout slidingCardContentView = (LinearLayout) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTaskNum;
      TextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSlidingCardBinding((LinearLayout) rootView, ratNum, slidingCardContentView,
          tvPrice, tvTaskNum, tvTaskTitle, tvTitle);
    }
    // id still holds the lookup that failed, e.g. R.id.tvTaskNum when only tvTaskNum is absent,
    // since the later assignments never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
