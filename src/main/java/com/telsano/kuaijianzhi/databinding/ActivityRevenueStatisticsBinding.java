/*
 * Wraps the inflated activity_revenue_statistics layout and holds typed references to its
 * children: a back icon, two tab rows with their labels and line views, and a ViewPager. Callers
 * either inflate the layout through an inflate method or pass an existing root to bind. Both paths
 * end in bind, which looks up every child by id, stops on the first one absent, and only then
 * builds the holder. Every field is final and set once in the private constructor, so a binding
 * always points into the tree it was bound to.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weltevia.kuaijianzhi.R;

public final class ActivityRevenueStatisticsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayoutCompat so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The two line views are plain View, so only generic View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View lineFissionAward;

  @NonNull
  public final View linePromotionAward;

  @NonNull
  public final LinearLayout llTabFissionAward;

  @NonNull
  public final LinearLayout llTabPromotionAward;

  @NonNull
  public final TextView tvTabFissionAward;

  @NonNull
  public final TextView tvTabPromotionAward;

  @NonNull
  public final ViewPager vp;

  private ActivityRevenueStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull View lineFissionAward, @NonNull View linePromotionAward,
      @NonNull LinearLayout llTabFissionAward, @NonNull LinearLayout llTabPromotionAward,
      @NonNull TextView tvTabFissionAward, @NonNull TextView tvTabPromotionAward,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lineFissionAward = lineFissionAward;
    this.linePromotionAward = linePromotionAward;
    this.llTabFissionAward = llTabFissionAward;
    this.llTabPromotionAward = llTabPromotionAward;
    this.tvTabFissionAward = tvTabFissionAward;
    this.tvTabPromotionAward = tvTabPromotionAward;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against; use
    // the three-argument form when those params must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params
    // while attachment stays under this method's control. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_revenue_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // holding the first view not found. Views are checked in the listed order, and the ones after
    // a failure are never searched.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup. The result type is inferred from the variable, so a view of another class under
      // this id throws ClassCastException instead of returning null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lineFissionAward;
      View lineFissionAward = ViewBindings.findChildViewById(rootView, id);
      if (lineFissionAward == null) {
        break missingId;
      }

      id = R.id.linePromotionAward;
      View linePromotionAward = ViewBindings.findChildViewById(rootView, id);
      if (linePromotionAward == null) {
        break missingId;
      }

      id = R.id.llTabFissionAward;
      LinearLayout llTabFissionAward = ViewBindings.findChildViewById(rootView, id);
      if (llTabFissionAward == null) {
        break missingId;
      }

      id = R.id.llTabPromotionAward;
      LinearLayout llTabPromotionAward = ViewBindings.findChildViewById(rootView, id);
      if (llTabPromotionAward == null) {
        break missingId;
      }

      id = R.id.tvTabFissionAward;
      TextView tvTabFissionAward = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFissionAward == null) {
        break missingId;
      }

      id = R.id.tvTabPromotionAward;
      TextView tvTabPromotionAward = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPromotionAward == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found, so a root of the wrong type
      // surfaces as ClassCastException, not as the missing-view error.
      return new ActivityRevenueStatisticsBinding((LinearLayoutCompat) rootView, ivBack,
          lineFissionAward, linePromotionAward, llTabFissionAward, llTabPromotionAward,
          tvTabFissionAward, tvTabPromotionAward, vp);
    }
    // Example: if only the ViewPager is absent, id still holds R.id.vp and the message ends with
    // its full resource name in package:id/vp form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
