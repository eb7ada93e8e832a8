/*
 * Gives typed access to the mine layout: a ScrollView root holding a login Button, an
 * AppCompatTextView and twelve LinearLayout entries. inflate builds the tree and hands its root to
 * bind. bind resolves the fourteen children one by one in field order and stops at the first
 * absent one with a NullPointerException carrying its resource name; otherwise it casts the root
 * and fills the final fields. A binding refers only to the tree it was built from, so a fresh
 * inflate needs a fresh binding.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

/** Binding for {@code res/layout/fragment_mine.xml}. Use {@link #bind(View)} to bind. */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Held as a ScrollView so getRoot can return that narrower type without a cast at the call site.
   */
  private final ScrollView rootView;

  /**
   * Looked up under the id btn_login; the field name is the camel-case form of that id.
   */
  public final Button btnLogin;

  /**
   * If the view under this id exists but is not an AppCompatTextView, bind fails with
   * ClassCastException at the assignment, not with the missing-view error.
   */
  public final AppCompatTextView ivMessageRedBot;

  /**
   * Looked up under ll_buy_refresh_package, and llTopCustomOrder likewise under
   * ll_top_custom_order. The other LinearLayout fields use ids spelled like their field names.
   */
  public final LinearLayout llBuyRefreshPackage;

  public final LinearLayout llCollection;

  public final LinearLayout llContactCustomer;

  public final LinearLayout llEvaluate;

  public final LinearLayout llHallBidding;

  public final LinearLayout llImMessageList;

  public final LinearLayout llMeInvitation;

  public final LinearLayout llMeSet;

  public final LinearLayout llMeStatistics;

  public final LinearLayout llPopNowEarn;

  public final LinearLayout llRankingList;

  public final LinearLayout llTopCustomOrder;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private FragmentMineBinding(ScrollView rootView, Button btnLogin,
      AppCompatTextView ivMessageRedBot, LinearLayout llBuyRefreshPackage,
      LinearLayout llCollection, LinearLayout llContactCustomer, LinearLayout llEvaluate,
      LinearLayout llHallBidding, LinearLayout llImMessageList, LinearLayout llMeInvitation,
      LinearLayout llMeSet, LinearLayout llMeStatistics, LinearLayout llPopNowEarn,
      LinearLayout llRankingList, LinearLayout llTopCustomOrder) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivMessageRedBot = ivMessageRedBot;
    this.llBuyRefreshPackage = llBuyRefreshPackage;
    this.llCollection = llCollection;
    this.llContactCustomer = llContactCustomer;
    this.llEvaluate = llEvaluate;
    this.llHallBidding = llHallBidding;
    this.llImMessageList = llImMessageList;
    this.llMeInvitation = llMeInvitation;
    this.llMeSet = llMeSet;
    this.llMeStatistics = llMeStatistics;
    this.llPopNowEarn = llPopNowEarn;
    this.llRankingList = llRankingList;
    this.llTopCustomOrder = llTopCustomOrder;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent layout params and is never attached.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself, which bind requires.
    // Attaching is done by hand below, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMineBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the child that failed. The
    // lookup order therefore decides which id is reported when several are missing: with both
    // btn_login and llMeSet absent, btn_login is reported.
    missingId: {
      id = com.weltevia.kuaijianzhi.R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.ivMessageRedBot;
      AppCompatTextView ivMessageRedBot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageRedBot == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.ll_buy_refresh_package;
      LinearLayout llBuyRefreshPackage = ViewBindings.findChildViewById(rootView, id);
      if (llBuyRefreshPackage == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.llCollection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.llContactCustomer;
      LinearLayout llContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llContactCustomer == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.llEvaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.llHallBidding;
      LinearLayout llHallBidding = ViewBindings.findChildViewById(rootView, id);
      if (llHallBidding == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.llImMessageList;
      LinearLayout llImMessageList = ViewBindings.findChildViewById(rootView, id);
      if (llImMessageList == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.llMeInvitation;
      LinearLayout llMeInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llMeInvitation == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.llMeSet;
      LinearLayout llMeSet = ViewBindings.findChildViewById(rootView, id);
      if (llMeSet == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.llMeStatistics;
      LinearLayout llMeStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llMeStatistics == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.llPopNowEarn;
      LinearLayout llPopNowEarn = ViewBindings.findChildViewById(rootView, id);
      if (llPopNowEarn == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.llRankingList;
      LinearLayout llRankingList = ViewBindings.findChildViewById(rootView, id);
      if (llRankingList == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.ll_top_custom_order;
      LinearLayout llTopCustomOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTopCustomOrder == null) {
        break missingId;
      }

      // All fourteen children were found at this point. The root cast still throws
      // ClassCastException if the layout root is not a ScrollView.
      return new FragmentMineBinding((ScrollView) rootView, btnLogin, ivMessageRedBot,
          llBuyRefreshPackage, llCollection, llContactCustomer, llEvaluate, llHallBidding,
          llImMessageList, llMeInvitation, llMeSet, llMeStatistics, llPopNowEarn, llRankingList,
          llTopCustomOrder);
    }
    // getResourceName returns the full package:type/entry form of the failing id, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
