/*
 * Inflates the credit-level detail layout and keeps typed references to its root LinearLayout, the
 * RecyclerView and the tvUserInitCredit TextView. Both inflate overloads end in bind, which checks
 * each required child in turn and throws on the first one that is missing.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.weltevia.kuaijianzhi.R;

/** Binding for activity_credit_level_page_detail. */
public final class ActivityCreditLevelPageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvUserInitCredit;

  private ActivityCreditLevelPageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvUserInitCredit) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvUserInitCredit = tvUserInitCredit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditLevelPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditLevelPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_credit_level_page_detail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditLevelPageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view, skipping the return below.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.tvUserInitCredit;
      TextView tvUserInitCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInitCredit == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityCreditLevelPageDetailBinding((LinearLayout) rootView, rv, tvUserInitCredit);
    }
    // The resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
