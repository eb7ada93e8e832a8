/*
 * Gives typed access to the ordinary mine layout, which has the same child set as the mine layout:
 * a ScrollView root with a login Button, an AppCompatTextView and twelve LinearLayouts. Either
 * inflate overload creates the tree and calls bind. bind finds each of the fourteen children in
 * declaration order; the first one it cannot find ends the search with a NullPointerException
 * naming that resource. Once all are found, the root is cast and the immutable holder is returned.
 * The references stay tied to that one tree, so a new inflate needs a new binding.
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

/** Binding for {@code res/layout/fragment_mine_ordinary.xml}. Use {@link #bind(View)} to bind. */
public final class FragmentMineOrdinaryBinding implements ViewBinding {
  /**
   * Kept as a ScrollView so getRoot can hand out that type directly.
   */
  private final ScrollView rootView;

  /**
   * Its id is btn_login, so renaming the field alone does not change which view is bound.
   */
  public final Button btnLogin;

  /**
   * bind assigns whatever view carries this id to an AppCompatTextView, so a view of another type
   * throws ClassCastException there instead of the missing-view error.
   */
  public final AppCompatTextView ivMessageRedBot;

  /**
   * Bound from the id ll_buy_refresh_package, and llTopCustomOrder from ll_top_custom_order. The
   * remaining LinearLayouts use ids identical to their field names.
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
   * Only bind calls this, and it does so after confirming that every view argument is non-null.
   */
  private FragmentMineOrdinaryBinding(ScrollView rootView, Button btnLogin,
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
   * Returns ScrollView, a narrower type than ViewBinding declares.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no parent layout params are applied and nothing is attached.
   */
  public static FragmentMineOrdinaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMineOrdinaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root, the view bind
    // expects. The optional attach below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mine_ordinary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMineOrdinaryBinding bind(View rootView) {
    int id;
    // Every lookup overwrites id first, so a break leaves id on the child that was not found.
    // Because lookups run in field order, the earliest missing child wins: if llCollection and
    // llRankingList are both absent, the message names llCollection.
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

      // Reached only when all fourteen lookups succeeded. The ScrollView cast can still throw
      // ClassCastException for a root of another type.
      return new FragmentMineOrdinaryBinding((ScrollView) rootView, btnLogin, ivMessageRedBot,
          llBuyRefreshPackage, llCollection, llContactCustomer, llEvaluate, llHallBidding,
          llImMessageList, llMeInvitation, llMeSet, llMeStatistics, llPopNowEarn, llRankingList,
          llTopCustomOrder);
    }
    // The message carries the id's full resource name in package:type/entry form, taken from the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
