/*
 * Holds typed references to the views of the real-name edit layout. inflate loads the layout and
 * passes its root to bind, which finds the two text inputs by id and builds the holder. The root
 * LinearLayout is also exposed as llRealNameEdit, so getRoot and that field are the same object. A
 * layout missing either input makes bind throw instead of returning a partial holder.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.ClearWriteEditText;

public final class LayoutRealPersonAuthEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearWriteEditText editCardNum;

  @NonNull
  public final ClearWriteEditText editRealName;

  @NonNull
  public final LinearLayout llRealNameEdit;

  private LayoutRealPersonAuthEditBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText editCardNum, @NonNull ClearWriteEditText editRealName,
      @NonNull LinearLayout llRealNameEdit) {
    this.rootView = rootView;
    this.editCardNum = editCardNum;
    this.editRealName = editRealName;
    this.llRealNameEdit = llRealNameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealPersonAuthEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealPersonAuthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself: parent only supplies layout params, and the attaching
    // is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_real_person_auth_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealPersonAuthEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, which skips
    // the constructor.
    missingId: {
      id = R.id.editCardNum;
      ClearWriteEditText editCardNum = ViewBindings.findChildViewById(rootView, id);
      if (editCardNum == null) {
        break missingId;
      }

      id = R.id.editRealName;
      ClearWriteEditText editRealName = ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      // No lookup here: the field is the root itself cast to LinearLayout, so a root of any other
      // type throws ClassCastException.
      LinearLayout llRealNameEdit = (LinearLayout) rootView;

      return new LayoutRealPersonAuthEditBinding((LinearLayout) rootView, editCardNum,
          editRealName, llRealNameEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
