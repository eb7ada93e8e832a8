/*
 * Holds typed references to the six child views of the include_extension_data_friends layout: an
 * AppCompatEditText, a LinearLayoutCompat, a RecyclerView and three TextViews, all under a
 * LinearLayout root. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind on a view tree inflated elsewhere. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find, so a returned binding has every field non-null.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeExtensionDataFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editExtensionId;

  @NonNull
  public final LinearLayoutCompat llLatestRevenue;

  @NonNull
  public final RecyclerView rvExtensionDataList;

  @NonNull
  public final TextView tvLatestRevenue;

  @NonNull
  public final TextView tvTabFirstLevelPromotionFriends;

  @NonNull
  public final TextView tvTabSecondLevelPromotionFriends;

  private IncludeExtensionDataFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editExtensionId, @NonNull LinearLayoutCompat llLatestRevenue,
      @NonNull RecyclerView rvExtensionDataList, @NonNull TextView tvLatestRevenue,
      @NonNull TextView tvTabFirstLevelPromotionFriends,
      @NonNull TextView tvTabSecondLevelPromotionFriends) {
    this.rootView = rootView;
    this.editExtensionId = editExtensionId;
    this.llLatestRevenue = llLatestRevenue;
    this.rvExtensionDataList = rvExtensionDataList;
    this.tvLatestRevenue = tvLatestRevenue;
    this.tvTabFirstLevelPromotionFriends = tvTabFirstLevelPromotionFriends;
    this.tvTabSecondLevelPromotionFriends = tvTabSecondLevelPromotionFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExtensionDataFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExtensionDataFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_extension_data_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExtensionDataFriendsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the code after the block reports.
    int id;
    missingId:
{
      id = R.id.editExtensionId;
      // Returns null when no descendant has this id; a view with the id but of another type
      // instead throws ClassCastException at this assignment.
      AppCompatEditText editExtensionId = ViewBindings.findChildViewById(rootView, id);
      if (editExtensionId == null) {
        break missingId;
      }

      id = R.id.llLatestRevenue;
      LinearLayoutCompat llLatestRevenue = ViewBindings.findChildViewById(rootView, id);
      if (llLatestRevenue == null) {
        break missingId;
      }

      id = R.id.rvExtensionDataList;
      RecyclerView rvExtensionDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvExtensionDataList == null) {
        break missingId;
      }

      id = R.id.tvLatestRevenue;
      TextView tvLatestRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestRevenue == null) {
        break missingId;
      }

      id = R.id.tvTabFirstLevelPromotionFriends;
      TextView tvTabFirstLevelPromotionFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFirstLevelPromotionFriends == null) {
        break missingId;
      }

      id = R.id.tvTabSecondLevelPromotionFriends;
      TextView tvTabSecondLevelPromotionFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSecondLevelPromotionFriends == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so no field of the binding is null; the cast
      // assumes the layout's top element is a LinearLayout.
      return new IncludeExtensionDataFriendsBinding((LinearLayout) rootView, editExtensionId,
          llLatestRevenue, rvExtensionDataList, tvLatestRevenue, tvTabFirstLevelPromotionFriends,
          tvTabSecondLevelPromotionFriends);
    }
    // Lookups stop at the first null, so with both tvLatestRevenue and
    // tvTabFirstLevelPromotionFriends absent the message names only tvLatestRevenue's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
