/*
 * Binds the report layout, exposing the reason input, photo container, reason list, protocol text
 * and submit text under a LinearLayout root. inflate loads the layout and hands it to bind, which
 * resolves the five children in field order. The first child that is absent ends the check with an
 * exception naming its id. Callers then work only through the final fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree; all five child fields were found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final LinearLayout llReplyPhotoAll;

  @NonNull
  public final RecyclerView rvReportReason;

  @NonNull
  public final TextView tvProtocolContent;

  @NonNull
  public final TextView tvSubmitSuggestion;

  /**
   * Takes the children in the order bind resolves them; it is private, so bind is the only way to
   * create a binding.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText editReason,
      @NonNull LinearLayout llReplyPhotoAll, @NonNull RecyclerView rvReportReason,
      @NonNull TextView tvProtocolContent, @NonNull TextView tvSubmitSuggestion) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.llReplyPhotoAll = llReplyPhotoAll;
    this.rvReportReason = rvReportReason;
    this.tvProtocolContent = tvProtocolContent;
    this.tvSubmitSuggestion = tvSubmitSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below runs at most once. It
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.editReason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.llReplyPhotoAll;
      LinearLayout llReplyPhotoAll = ViewBindings.findChildViewById(rootView, id);
      if (llReplyPhotoAll == null) {
        break missingId;
      }

      id = R.id.rvReportReason;
      // The list is cast to RecyclerView at assignment; a view of another class with this id
      // throws ClassCastException instead of null.
      RecyclerView rvReportReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReportReason == null) {
        break missingId;
      }

      id = R.id.tvProtocolContent;
      TextView tvProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolContent == null) {
        break missingId;
      }

      id = R.id.tvSubmitSuggestion;
      TextView tvSubmitSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitSuggestion == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; a root of any type other than LinearLayout
      // fails the cast.
      return new ActivityReportBinding((LinearLayout) rootView, editReason, llReplyPhotoAll,
          rvReportReason, tvProtocolContent, tvSubmitSuggestion);
    }
    // id still holds the id tried last. If editReason, llReplyPhotoAll and rvReportReason are
    // found but tvProtocolContent is absent, the message names tvProtocolContent and
    // tvSubmitSuggestion is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
