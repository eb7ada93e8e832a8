/*
 * Binds the views of one row from the item_examine_record_adapter layout: a circular header image,
 * a status image and seven TextViews. inflate builds the tree under an optional parent and passes
 * it to bind. bind resolves each child in a fixed order and either returns a fully populated
 * instance or throws, naming the first view it could not find. Every view field is final and set
 * once in the private constructor, so an instance only exists with every reference non-null.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemExamineRecordAdapterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView ivHeader;

  public final ImageView ivStatus;

  public final TextView tv3;

  public final TextView tvProjectName;

  public final TextView tvReceivingTime;

  public final TextView tvSinglePrice;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final TextView tvTypeName;

  private ItemExamineRecordAdapterBinding(LinearLayout rootView, CircleImageView ivHeader,
      ImageView ivStatus, TextView tv3, TextView tvProjectName, TextView tvReceivingTime,
      TextView tvSinglePrice, TextView tvTime, TextView tvTitle, TextView tvTypeName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivStatus = ivStatus;
    this.tv3 = tv3;
    this.tvProjectName = tvProjectName;
    this.tvReceivingTime = tvReceivingTime;
    this.tvSinglePrice = tvSinglePrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemExamineRecordAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and false, so the row gets no layout
   * params from a parent and is not attached.
   */
  public static ItemExamineRecordAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_examine_record_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExamineRecordAdapterBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. Because id is
    // reassigned before every lookup, it still holds the id that failed when control arrives
    // there. For example, if ivStatus is found but tv3 is not, id equals R.id.tv3 at the break.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvReceivingTime;
      TextView tvReceivingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingTime == null) {
        break missingId;
      }

      // Resource ids do not always match field names: tv_single_Price feeds tvSinglePrice,
      // iv_header feeds ivHeader and tv_title feeds tvTitle.
      id = R.id.tv_single_Price;
      TextView tvSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemExamineRecordAdapterBinding((LinearLayout) rootView, ivHeader, ivStatus, tv3,
          tvProjectName, tvReceivingTime, tvSinglePrice, tvTime, tvTitle, tvTypeName);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with the
    // package followed by id/tv3 or whichever entry failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
