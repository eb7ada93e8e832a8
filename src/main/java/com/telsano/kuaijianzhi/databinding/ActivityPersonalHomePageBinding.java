/*
 * Binds the activity_personal_home_page layout: a LinearLayout root plus twenty-two child views,
 * among them a SmartRefreshLayout with a ClassicsFooter, a MagicIndicator and a NoScrollViewPager.
 * inflate builds the tree and passes its root to bind; bind resolves the views one ID at a time,
 * in the same order as the fields are declared, and constructs the binding only if every lookup
 * returns a view. The first missing ID ends the lookups and is reported through a
 * NullPointerException carrying its resource name, so a returned binding never holds a null field.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.NoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPersonalHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBanned;

  /**
   * Found by its own ID anywhere under the root, whether or not it is nested inside sfl.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivPersonalClose;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final ImageView ivVipMark;

  /**
   * A LinearLayoutCompat, not a plain LinearLayout like llFollowAndShield; the two types are not
   * interchangeable in the assignment done by bind.
   */
  @NonNull
  public final LinearLayoutCompat llCreditLevelCrown;

  @NonNull
  public final LinearLayout llFollowAndShield;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView nicName;

  @NonNull
  public final SmartRefreshLayout sfl;

  /**
   * An ImageView despite the tv prefix, as is tvRealNameMark; code that treats either as a
   * TextView will not compile against this field.
   */
  @NonNull
  public final ImageView tvBanned;

  @NonNull
  public final TextView tvBeiShenSuCount;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGoodEvPerc;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView tvRealNameMark;

  @NonNull
  public final TextView tvResCount;

  @NonNull
  public final TextView tvShield;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * Arguments follow field order; ten of them are TextViews and four are ImageViews, so swapping
   * two of the same type still compiles but wires the wrong view to a field.
   */
  private ActivityPersonalHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBanned, @NonNull ClassicsFooter footer,
      @NonNull ImageView ivPersonalClose, @NonNull CircleImageView ivUserIcon,
      @NonNull ImageView ivVipMark, @NonNull LinearLayoutCompat llCreditLevelCrown,
      @NonNull LinearLayout llFollowAndShield, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView nicName, @NonNull SmartRefreshLayout sfl, @NonNull ImageView tvBanned,
      @NonNull TextView tvBeiShenSuCount, @NonNull TextView tvCreditLevel,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollow, @NonNull TextView tvGoodEvPerc,
      @NonNull TextView tvId, @NonNull TextView tvMessage, @NonNull ImageView tvRealNameMark,
      @NonNull TextView tvResCount, @NonNull TextView tvShield, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.flBanned = flBanned;
    this.footer = footer;
    this.ivPersonalClose = ivPersonalClose;
    this.ivUserIcon = ivUserIcon;
    this.ivVipMark = ivVipMark;
    this.llCreditLevelCrown = llCreditLevelCrown;
    this.llFollowAndShield = llFollowAndShield;
    this.magicIndicator = magicIndicator;
    this.nicName = nicName;
    this.sfl = sfl;
    this.tvBanned = tvBanned;
    this.tvBeiShenSuCount = tvBeiShenSuCount;
    this.tvCreditLevel = tvCreditLevel;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvGoodEvPerc = tvGoodEvPerc;
    this.tvId = tvId;
    this.tvMessage = tvMessage;
    this.tvRealNameMark = tvRealNameMark;
    this.tvResCount = tvResCount;
    this.tvShield = tvShield;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it; with attachToParent true and no parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup goes through ViewBindings.findChildViewById, which searches all descendants of
   * rootView, so nesting depth in the layout does not matter; only presence and type do.
   */
  @NonNull
  public static ActivityPersonalHomePageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id left at the lookup that failed.
    missingId: {
      id = R.id.flBanned;
      FrameLayout flBanned = ViewBindings.findChildViewById(rootView, id);
      if (flBanned == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivPersonalClose;
      ImageView ivPersonalClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalClose == null) {
        break missingId;
      }

      // Assigning the found view to CircleImageView is an unchecked cast; a different view class
      // under ivUserIcon fails here with ClassCastException rather than returning null.
      id = R.id.ivUserIcon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ivVipMark;
      ImageView ivVipMark = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      id = R.id.llCreditLevelCrown;
      LinearLayoutCompat llCreditLevelCrown = ViewBindings.findChildViewById(rootView, id);
      if (llCreditLevelCrown == null) {
        break missingId;
      }

      id = R.id.llFollowAndShield;
      LinearLayout llFollowAndShield = ViewBindings.findChildViewById(rootView, id);
      if (llFollowAndShield == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nicName;
      TextView nicName = ViewBindings.findChildViewById(rootView, id);
      if (nicName == null) {
        break missingId;
      }

      // If sfl is the first missing view, the nine earlier lookups succeed and the message names
      // R.id.sfl.
      id = R.id.sfl;
      SmartRefreshLayout sfl = ViewBindings.findChildViewById(rootView, id);
      if (sfl == null) {
        break missingId;
      }

      id = R.id.tvBanned;
      ImageView tvBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBanned == null) {
        break missingId;
      }

      id = R.id.tvBeiShenSuCount;
      TextView tvBeiShenSuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiShenSuCount == null) {
        break missingId;
      }

      id = R.id.tvCreditLevel;
      TextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvGoodEvPerc;
      TextView tvGoodEvPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodEvPerc == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRealNameMark;
      ImageView tvRealNameMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameMark == null) {
        break missingId;
      }

      id = R.id.tvResCount;
      TextView tvResCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResCount == null) {
        break missingId;
      }

      id = R.id.tvShield;
      TextView tvShield = ViewBindings.findChildViewById(rootView, id);
      if (tvShield == null) {
        break missingId;
      }

      // The same ID name vp is bound as a plain ViewPager in other layouts; here the view found
      // under it must be a NoScrollViewPager.
      id = R.id.vp;
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root cast requires a LinearLayout
      // at the top of the tree.
      return new ActivityPersonalHomePageBinding((LinearLayout) rootView, flBanned, footer,
          ivPersonalClose, ivUserIcon, ivVipMark, llCreditLevelCrown, llFollowAndShield,
          magicIndicator, nicName, sfl, tvBanned, tvBeiShenSuCount, tvCreditLevel, tvFansCount,
          tvFollow, tvGoodEvPerc, tvId, tvMessage, tvRealNameMark, tvResCount, tvShield, vp);
    }
    // Resource name lookup for the message; an ID unknown to these resources makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a layout or resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
