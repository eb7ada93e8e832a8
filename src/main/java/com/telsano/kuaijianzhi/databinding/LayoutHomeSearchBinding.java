/*
 * Binds layout_home_search, whose root is an SCardView from the scardview library, with six
 * required children: a TextView, four ImageViews and a LinearLayout. Callers get a binding from
 * either inflate overload, both of which end in bind, or call bind directly on an inflated tree.
 * bind resolves the children in the order the fields are assigned. It throws a
 * NullPointerException naming the first absent ID, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.weltevia.kuaijianzhi.R;

public final class LayoutHomeSearchBinding implements ViewBinding {
  @NonNull
  private final SCardView rootView;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final TextView edSearch;

  @NonNull
  public final ImageView ivHomeAddTask;

  @NonNull
  public final ImageView ivHomeCustomer;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMessageRedBot;

  @NonNull
  public final LinearLayout llSearch;

  private LayoutHomeSearchBinding(@NonNull SCardView rootView, @NonNull TextView edSearch,
      @NonNull ImageView ivHomeAddTask, @NonNull ImageView ivHomeCustomer,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMessageRedBot,
      @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivHomeAddTask = ivHomeAddTask;
    this.ivHomeCustomer = ivHomeCustomer;
    this.ivMessage = ivMessage;
    this.ivMessageRedBot = ivMessageRedBot;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public SCardView getRoot() {
    // Typed as SCardView rather than View, so callers can use its own methods on the result
    // without casting.
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach at inflate time keeps the root as the inflater's return value; a non-null parent
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_home_search, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.ed_search;
      TextView edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivHomeAddTask;
      ImageView ivHomeAddTask = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAddTask == null) {
        break missingId;
      }

      id = R.id.ivHomeCustomer;
      ImageView ivHomeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCustomer == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      // For example, if the first four lookups succeed and ivMessageRedBot is absent, the break
      // leaves id on that ID and the exception message ends in id/ivMessageRedBot.
      id = R.id.ivMessageRedBot;
      ImageView ivMessageRedBot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageRedBot == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not an SCardView.
      return new LayoutHomeSearchBinding((SCardView) rootView, edSearch, ivHomeAddTask,
          ivHomeCustomer, ivMessage, ivMessageRedBot, llSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
