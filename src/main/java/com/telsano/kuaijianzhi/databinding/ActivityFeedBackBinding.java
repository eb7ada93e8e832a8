/*
 * Binds the activity_feed_back layout: inflate or bind produces an object whose public fields
 * point at three EditText inputs, a RecyclerView and a submit TextView under a LinearLayout root,
 * each looked up once by ID.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the supplied root to this type, so a
   * root of another class fails with ClassCastException after all lookups succeed.
   */
  private final LinearLayout rootView;

  public final EditText editQQ;

  public final EditText editSuggestion;

  public final EditText editWx;

  public final RecyclerView rvFeedBackImg;

  public final TextView tvSubmit;

  private ActivityFeedBackBinding(LinearLayout rootView, EditText editQQ, EditText editSuggestion,
      EditText editWx, RecyclerView rvFeedBackImg, TextView tvSubmit) {
    this.rootView = rootView;
    this.editQQ = editQQ;
    this.editSuggestion = editSuggestion;
    this.editWx = editWx;
    this.rvFeedBackImg = rvFeedBackImg;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedBackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout root itself; when attaching is
    // requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedBackBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, and the code after the
    // block turns it into a resource name for the exception message.
    missingId: {
      id = R.id.editQQ;
      EditText editQQ = ViewBindings.findChildViewById(rootView, id);
      if (editQQ == null) {
        break missingId;
      }

      id = R.id.editSuggestion;
      EditText editSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (editSuggestion == null) {
        break missingId;
      }

      id = R.id.editWx;
      EditText editWx = ViewBindings.findChildViewById(rootView, id);
      if (editWx == null) {
        break missingId;
      }

      id = R.id.rvFeedBackImg;
      RecyclerView rvFeedBackImg = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedBackImg == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, editQQ, editSuggestion, editWx,
          rvFeedBackImg, tvSubmit);
    }
    // With both editQQ and tvSubmit missing, only editQQ is named, because the checks stop at the
    // first null in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
