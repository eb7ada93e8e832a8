/*
 * Wraps the item_verification_content layout, a LinearLayout root holding one TextView exposed as
 * tvVerificationContent. Inflation runs through bind, which throws a NullPointerException naming
 * the missing ID if that text view is not among the root's descendants.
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

public final class ItemVerificationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVerificationContent;

  private ItemVerificationContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVerificationContent) {
    this.rootView = rootView;
    this.tvVerificationContent = tvVerificationContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ItemVerificationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the layout root as the returned
    // view; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_verification_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerificationContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvVerificationContent;
      TextView tvVerificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationContent == null) {
        break missingId;
      }

      return new ItemVerificationContentBinding((LinearLayout) rootView, tvVerificationContent);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies exactly
    // which ID was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
