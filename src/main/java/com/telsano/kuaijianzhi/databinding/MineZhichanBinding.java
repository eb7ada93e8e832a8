/*
 * Binds the mine_zhichan layout: a LinearLayout root with four account TextViews, named cash,
 * month, today and total. inflate creates the tree and calls bind. bind looks up the four views by
 * ID in that order and builds the binding only when all exist; otherwise it throws a
 * NullPointerException naming the first missing resource.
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

public final class MineZhichanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashAccount;

  @NonNull
  public final TextView monthAccount;

  @NonNull
  public final TextView todayAccount;

  @NonNull
  public final TextView totalAccount;

  private MineZhichanBinding(@NonNull LinearLayout rootView, @NonNull TextView cashAccount,
      @NonNull TextView monthAccount, @NonNull TextView todayAccount,
      @NonNull TextView totalAccount) {
    this.rootView = rootView;
    this.cashAccount = cashAccount;
    this.monthAccount = monthAccount;
    this.todayAccount = todayAccount;
    this.totalAccount = totalAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineZhichanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineZhichanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so addView below does it; attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.mine_zhichan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineZhichanBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a null result breaks out with id naming the
    // view that was not found. If todayAccount alone is missing, the first two lookups pass, id is
    // R.id.todayAccount, and the message names that resource.
    missingId: {
      id = R.id.cashAccount;
      TextView cashAccount = ViewBindings.findChildViewById(rootView, id);
      if (cashAccount == null) {
        break missingId;
      }

      id = R.id.monthAccount;
      TextView monthAccount = ViewBindings.findChildViewById(rootView, id);
      if (monthAccount == null) {
        break missingId;
      }

      id = R.id.todayAccount;
      TextView todayAccount = ViewBindings.findChildViewById(rootView, id);
      if (todayAccount == null) {
        break missingId;
      }

      id = R.id.totalAccount;
      TextView totalAccount = ViewBindings.findChildViewById(rootView, id);
      if (totalAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the argument order must match
      // the private constructor, since all four children share the TextView type.
      return new MineZhichanBinding((LinearLayout) rootView, cashAccount, monthAccount,
          todayAccount, totalAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
