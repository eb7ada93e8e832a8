/*
 * Binds the login protocol check box into a binding whose root is the view passed in, not a fresh
 * layout root. inflate adds the layout's contents straight into the required parent and then binds
 * that parent, so the check box is searched for among the parent's children.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import java.util.Objects;

public final class IncludeLoginProtocolBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox tvLoginUseProtocol;

  private IncludeLoginProtocolBinding(@NonNull View rootView,
      @NonNull CheckBox tvLoginUseProtocol) {
    this.rootView = rootView;
    this.tvLoginUseProtocol = tvLoginUseProtocol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent", before any inflation; this class
    // offers no inflate overload that works without a parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_login_protocol, parent);
    // The parent becomes the binding's root, so getRoot() returns the caller's container rather
    // than a view created from the layout.
    return bind(parent);
  }

  @NonNull
  public static IncludeLoginProtocolBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.tvLoginUseProtocol;
      CheckBox tvLoginUseProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUseProtocol == null) {
        break missingId;
      }

      return new IncludeLoginProtocolBinding(rootView, tvLoginUseProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
