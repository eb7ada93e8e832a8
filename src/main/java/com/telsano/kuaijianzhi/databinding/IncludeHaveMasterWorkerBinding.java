/*
 * Binds the include_have_master_worker layout, exposing a CircleImageView and two TextViews found
 * under its LinearLayout root, plus that same root again as llHaveMasterWorker. Both inflate
 * overloads end in bind, which checks the three children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * non-null.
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

public final class IncludeHaveMasterWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llHaveMasterWorker;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvNickName;

  private IncludeHaveMasterWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llHaveMasterWorker,
      @NonNull TextView tvInviteCode, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llHaveMasterWorker = llHaveMasterWorker;
    this.tvInviteCode = tvInviteCode;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHaveMasterWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHaveMasterWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_have_master_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHaveMasterWorkerBinding bind(@NonNull View rootView) {
    int id;
    missingId:
{
      // The id is iv_header although the field is ivHeader, so the layout entry to look for is
      // iv_header.
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // No lookup and no null check here; if the root is not a LinearLayout this cast throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout llHaveMasterWorker = (LinearLayout) rootView;

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new IncludeHaveMasterWorkerBinding((LinearLayout) rootView, ivHeader,
          llHaveMasterWorker, tvInviteCode, tvNickName);
    }
    // id holds whichever lookup broke out, for example tvNickName when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
