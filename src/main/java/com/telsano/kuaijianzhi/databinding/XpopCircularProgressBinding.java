/*
 * Gives typed access to the xpop_circular_progress layout, whose LinearLayout root holds
 * loadProgress, a RoundProgressBar named roundProgress, and tvProgressText. Inflation feeds
 * straight into bind, which checks the three ids in order and only then builds the binding through
 * the private constructor. The fields are final, so each binding stays tied to one inflated tree,
 * and a new tree needs a new bind call.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.RoundProgressBar;

public final class XpopCircularProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final RoundProgressBar roundProgress;

  @NonNull
  public final TextView tvProgressText;

  private XpopCircularProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadProgress, @NonNull RoundProgressBar roundProgress,
      @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.loadProgress = loadProgress;
    this.roundProgress = roundProgress;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopCircularProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root width and height attributes get no LayoutParams. The
    // root stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopCircularProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpop_circular_progress, parent, false);
    // Attaching happens here rather than in LayoutInflater, so passing true requires a non-null
    // parent: addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopCircularProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      RoundProgressBar roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a root of another type
      // gets past the id checks and fails here with ClassCastException.
      return new XpopCircularProgressBinding((LinearLayout) rootView, loadProgress, roundProgress,
          tvProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
