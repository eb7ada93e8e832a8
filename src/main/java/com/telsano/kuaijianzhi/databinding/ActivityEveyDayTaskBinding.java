/*
 * Binds R.layout.activity_evey_day_task, whose LinearLayout root holds an ImageView, a
 * RecyclerView, one plain TextView and four AppCompatTextViews, and exposes each as a public final
 * field. Creation runs from inflate to bind to the private constructor. bind checks the seven
 * children one after another and builds the binding only once all of them are found. The fields
 * are final and set once, so a binding keeps pointing at the views it was built from, and
 * inflating again yields a separate binding over new views.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityEveyDayTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPersonalClose;

  @NonNull
  public final RecyclerView rvEveryDayTask;

  /**
   * tvEveryDayEndTimeH, M and S are looked up as AppCompatTextView. Each of these ids must resolve
   * to that class or a subclass in the layout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvEveryDayEndTimeH;

  @NonNull
  public final AppCompatTextView tvEveryDayEndTimeM;

  @NonNull
  public final AppCompatTextView tvEveryDayEndTimeS;

  @NonNull
  public final TextView tvEveryDayRule;

  @NonNull
  public final AppCompatTextView tvEveryDayTotalAward;

  private ActivityEveyDayTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPersonalClose, @NonNull RecyclerView rvEveryDayTask,
      @NonNull AppCompatTextView tvEveryDayEndTimeH,
      @NonNull AppCompatTextView tvEveryDayEndTimeM,
      @NonNull AppCompatTextView tvEveryDayEndTimeS, @NonNull TextView tvEveryDayRule,
      @NonNull AppCompatTextView tvEveryDayTotalAward) {
    this.rootView = rootView;
    this.ivPersonalClose = ivPersonalClose;
    this.rvEveryDayTask = rvEveryDayTask;
    this.tvEveryDayEndTimeH = tvEveryDayEndTimeH;
    this.tvEveryDayEndTimeM = tvEveryDayEndTimeM;
    this.tvEveryDayEndTimeS = tvEveryDayEndTimeS;
    this.tvEveryDayRule = tvEveryDayRule;
    this.tvEveryDayTotalAward = tvEveryDayTotalAward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEveyDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEveyDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here. Attaching is left to the explicit addView, so
    // bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_evey_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEveyDayTaskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPersonalClose;
      ImageView ivPersonalClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalClose == null) {
        break missingId;
      }

      id = R.id.rvEveryDayTask;
      RecyclerView rvEveryDayTask = ViewBindings.findChildViewById(rootView, id);
      if (rvEveryDayTask == null) {
        break missingId;
      }

      // Lookup order is fixed: the ImageView and RecyclerView are checked before the three
      // AppCompatTextViews. When several views are absent, the error names the earliest one in
      // this sequence.
      id = R.id.tvEveryDayEndTimeH;
      AppCompatTextView tvEveryDayEndTimeH = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDayEndTimeH == null) {
        break missingId;
      }

      id = R.id.tvEveryDayEndTimeM;
      AppCompatTextView tvEveryDayEndTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDayEndTimeM == null) {
        break missingId;
      }

      id = R.id.tvEveryDayEndTimeS;
      AppCompatTextView tvEveryDayEndTimeS = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDayEndTimeS == null) {
        break missingId;
      }

      id = R.id.tvEveryDayRule;
      TextView tvEveryDayRule = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDayRule == null) {
        break missingId;
      }

      id = R.id.tvEveryDayTotalAward;
      AppCompatTextView tvEveryDayTotalAward = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDayTotalAward == null) {
        break missingId;
      }

      return new ActivityEveyDayTaskBinding((LinearLayout) rootView, ivPersonalClose,
          rvEveryDayTask, tvEveryDayEndTimeH, tvEveryDayEndTimeM, tvEveryDayEndTimeS,
          tvEveryDayRule, tvEveryDayTotalAward);
    }
    // getResourceName turns the numeric id back into its resource name for the message. It throws
    // Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
