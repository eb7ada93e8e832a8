/*
 * Binds the views of the xpop_common layout to typed fields, either by inflating that layout or by
 * looking up the children of an existing root. Both inflate overloads end in bind, which finds the
 * five child views by id. It throws a NullPointerException naming the first id it cannot find. The
 * root must be a LinearLayout, since bind casts it.
 */
package com.pelverex.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import com.weltevia.kuaijianzhi.R;

public final class XpopCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  private XpopCommonBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView tipTitle, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tipTitle = tipTitle;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the binding is built the same way in both
    // cases. When attachToParent is true the root is added to parent afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(LayoutIds.xpop_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopCommonBinding bind(@NonNull View rootView) {
    View _v;
    // _id always holds the id being looked up, so after a break it names the view that was
    // missing.
    int _id;
    missingId: {
      _id = R.id.lineView;
      _v = ViewBindings.findChildViewById(rootView, _id);
      if (_v == null) {
        break missingId;
      }
      View lineView = _v;
      _id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, _id);
      if (tipTitle == null) {
        break missingId;
      }
      _id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, _id);
      if (tvCancel == null) {
        break missingId;
      }
      _id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, _id);
      if (tvContent == null) {
        break missingId;
      }
      _id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, _id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's LinearLayout; any other root type throws
      // ClassCastException here.
      return new XpopCommonBinding((LinearLayout) rootView, lineView, tipTitle, tvCancel, tvContent,
          tvSure);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(_id)));
  }
}
