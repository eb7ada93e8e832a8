/*
 * Binds the fragment_apprentice layout: a LinearLayout root with one TextView found by id. Both
 * inflate overloads end in bind, which builds the binding when the TextView is present. When it is
 * absent, bind throws a NullPointerException that names the id.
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

public final class FragmentApprenticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotalApprentice;

  private FragmentApprenticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTotalApprentice) {
    this.rootView = rootView;
    this.tvTotalApprentice = tvTotalApprentice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprenticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprenticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apprentice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprenticeBinding bind(@NonNull View rootView) {
        int id;
    missingId:
    {
      // The id is kept in the outer variable so the error path can name it; a view with this id
      // that is not a TextView throws ClassCastException at the assignment.
      id = R.id.tvTotalApprentice;
      TextView tvTotalApprentice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalApprentice == null) {
        break missingId;
      }

      return new FragmentApprenticeBinding((LinearLayout) rootView, tvTotalApprentice);
    }
    // Only the single lookup above can break here, so the message always names tvTotalApprentice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
