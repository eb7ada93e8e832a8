/*
 * Binds R.layout.activity_every_day_clock_rule, a LinearLayout root with a single TextView. bind
 * is the only path to an instance: the inflate overloads inflate the layout and hand its root to
 * bind. bind throws rather than return a binding with a null text view.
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

public final class ActivityEveryDayClockRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEveryDayClockRule;

  private ActivityEveryDayClockRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEveryDayClockRule) {
    this.rootView = rootView;
    this.tvEveryDayClockRule = tvEveryDayClockRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEveryDayClockRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEveryDayClockRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so the inflated root is what gets bound. Attaching is
    // done below only on request, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_every_day_clock_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEveryDayClockRuleBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_every_day_clock_rule;
      TextView tvEveryDayClockRule = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDayClockRule == null) {
        break missingId;
      }

      return new ActivityEveryDayClockRuleBinding((LinearLayout) rootView, tvEveryDayClockRule);
    }
    // Reached only when tv_every_day_clock_rule is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
