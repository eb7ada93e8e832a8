/*
 * Binds the activity_task_project_name_search layout, holding its LinearLayout root and five child
 * views. These are an edit field, an image view, a RecyclerView, a text view and a WebView. The
 * inflate overloads build the view tree and hand it to bind. bind finds each child by id in
 * declaration order and throws, naming the first missing id, if any lookup returns null.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityTaskProjectNameSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editSearchProjectName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final AppCompatTextView tvNewAddTaskProjectName;

  /**
   * Typed and looked up as a WebView despite the tv prefix, so text-view methods are not available
   * on it.
   */
  @NonNull
  public final WebView tvSelectProjectNameTip;

  /**
   * Private, so an instance exists only once all five children have been found.
   */
  private ActivityTaskProjectNameSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editSearchProjectName, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvSearchResult, @NonNull AppCompatTextView tvNewAddTaskProjectName,
      @NonNull WebView tvSelectProjectNameTip) {
    this.rootView = rootView;
    this.editSearchProjectName = editSearchProjectName;
    this.ivBack = ivBack;
    this.rvSearchResult = rvSearchResult;
    this.tvNewAddTaskProjectName = tvNewAddTaskProjectName;
    this.tvSelectProjectNameTip = tvSelectProjectNameTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskProjectNameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Call this with a non-null parent whenever attachToParent is true, since the parent's addView
   * is then called. With false, the result stays detached.
   */
  @NonNull
  public static ActivityTaskProjectNameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_project_name_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskProjectNameSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found, and the
    // code after the block can report it.
    missingId: {
      id = R.id.editSearchProjectName;
      AppCompatEditText editSearchProjectName = ViewBindings.findChildViewById(rootView, id);
      if (editSearchProjectName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvNewAddTaskProjectName;
      AppCompatTextView tvNewAddTaskProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddTaskProjectName == null) {
        break missingId;
      }

      id = R.id.tvSelectProjectNameTip;
      WebView tvSelectProjectNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProjectNameTip == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a LinearLayout; any other
      // class throws ClassCastException here.
      return new ActivityTaskProjectNameSearchBinding((LinearLayout) rootView,
          editSearchProjectName, ivBack, rvSearchResult, tvNewAddTaskProjectName,
          tvSelectProjectNameTip);
    }
    // The id is converted to its resource name, so the exception text reads as the entry name, for
    // example id/ivBack, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
