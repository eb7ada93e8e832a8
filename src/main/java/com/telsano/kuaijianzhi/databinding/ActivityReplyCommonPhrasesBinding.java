/*
 * Binds the reply-phrases layout, which has a search input, a record-search container and a tip
 * text under a LinearLayout root. inflate loads the layout and delegates to bind. bind looks up
 * the three children in order and throws at the first one absent. The field edSearch comes from
 * the layout id ed_search.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityReplyCommonPhrasesBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout llRecordSearch;

  @NonNull
  public final TextView tvViolationTip;

  private ActivityReplyCommonPhrasesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull LinearLayout llRecordSearch,
      @NonNull TextView tvViolationTip) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.llRecordSearch = llRecordSearch;
    this.tvViolationTip = tvViolationTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reply_common_phrases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyCommonPhrasesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The id is ed_search in underscore form while the field is edSearch; both have to change
      // together if the layout id is renamed.
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.llRecordSearch;
      LinearLayout llRecordSearch = ViewBindings.findChildViewById(rootView, id);
      if (llRecordSearch == null) {
        break missingId;
      }

      id = R.id.tvViolationTip;
      TextView tvViolationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationTip == null) {
        break missingId;
      }

      // Reached only after all three children are found; the root must also be a LinearLayout for
      // this cast.
      return new ActivityReplyCommonPhrasesBinding((LinearLayout) rootView, edSearch,
          llRecordSearch, tvViolationTip);
    }
    // The break leaves id at the failing lookup. With ed_search present and llRecordSearch absent,
    // the message names llRecordSearch, and tvViolationTip is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
