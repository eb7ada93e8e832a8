/*
 * Holds typed references to the views of one row built from the item_evey_day_yesterday_record
 * layout. Either inflate overload builds the view tree and hands it to bind, which looks up each
 * required child by id and throws if any is absent. rlRootview is the root itself cast to
 * LinearLayout, so it and rootView point at the same object.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemEveyDayYesterdayRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout rlRootview;

  public final TextView tvJoinMoney;

  public final TextView tvJoinTitle;

  public final TextView tvShareIncome;

  private ItemEveyDayYesterdayRecordBinding(LinearLayout rootView, LinearLayout rlRootview,
      TextView tvJoinMoney, TextView tvJoinTitle, TextView tvShareIncome) {
    this.rootView = rootView;
    this.rlRootview = rlRootview;
    this.tvJoinMoney = tvJoinMoney;
    this.tvJoinTitle = tvJoinTitle;
    this.tvShareIncome = tvShareIncome;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemEveyDayYesterdayRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEveyDayYesterdayRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and bind always
    // receives the row's own root. Attaching happens below, and when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_evey_day_yesterday_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEveyDayYesterdayRecordBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as rlRootview, so no lookup is needed here. This cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rlRootview = (LinearLayout) rootView;

      id = R.id.tvJoinMoney;
      TextView tvJoinMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMoney == null) {
        break missingId;
      }

      id = R.id.tvJoinTitle;
      TextView tvJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      id = R.id.tvShareIncome;
      TextView tvShareIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvShareIncome == null) {
        break missingId;
      }

      return new ItemEveyDayYesterdayRecordBinding((LinearLayout) rootView, rlRootview, tvJoinMoney,
          tvJoinTitle, tvShareIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
