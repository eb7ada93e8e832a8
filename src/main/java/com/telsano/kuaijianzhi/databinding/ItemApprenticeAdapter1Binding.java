/*
 * Binds the item_apprentice_adapter_1 layout, a LinearLayout row with one circular image and three
 * text views, to typed final fields. inflate builds the tree and passes it to bind, which fetches
 * children by id and throws naming the first missing one. llHaveMasterWorker is the root itself,
 * reached by a cast instead of an id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemApprenticeAdapter1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llHaveMasterWorker;

  @NonNull
  public final TextView tvApprenticeMoney;

  @NonNull
  public final TextView tvApprenticeTime;

  @NonNull
  public final TextView tvNickName;

  /**
   * Reached only through bind once every lookup has returned non-null.
   */
  private ItemApprenticeAdapter1Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llHaveMasterWorker,
      @NonNull TextView tvApprenticeMoney, @NonNull TextView tvApprenticeTime,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llHaveMasterWorker = llHaveMasterWorker;
    this.tvApprenticeMoney = tvApprenticeMoney;
    this.tvApprenticeTime = tvApprenticeTime;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the row gets no layout params from a container until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ItemApprenticeAdapter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprenticeAdapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_apprentice_adapter_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprenticeAdapter1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is iv_header while the field is ivHeader, so a missing header gives a message
      // ending in id/iv_header, not ivHeader.
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // findChildViewById skips the root, so it is cast. No id is recorded, so a root of another
      // type fails with ClassCastException.
      LinearLayout llHaveMasterWorker = (LinearLayout) rootView;

      id = R.id.tvApprenticeMoney;
      TextView tvApprenticeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvApprenticeMoney == null) {
        break missingId;
      }

      id = R.id.tvApprenticeTime;
      TextView tvApprenticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApprenticeTime == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemApprenticeAdapter1Binding((LinearLayout) rootView, ivHeader, llHaveMasterWorker,
          tvApprenticeMoney, tvApprenticeTime, tvNickName);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
