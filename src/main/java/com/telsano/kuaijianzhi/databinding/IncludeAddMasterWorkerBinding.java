/*
 * Gives typed access to an invite-code layout: a root LinearLayout with one EditText inside it.
 * Both inflate overloads end in bind. bind looks up the input, reuses the root as the container
 * field, and throws NullPointerException naming the id if the input is absent.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeAddMasterWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInviteCode;

  /**
   * Points to the same object as rootView.
   */
  @NonNull
  public final LinearLayout llAddMasterWorker;

  private IncludeAddMasterWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edInviteCode, @NonNull LinearLayout llAddMasterWorker) {
    this.rootView = rootView;
    this.edInviteCode = edInviteCode;
    this.llAddMasterWorker = llAddMasterWorker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddMasterWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddMasterWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater. Passing true together with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_add_master_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddMasterWorkerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // This is the only child lookup, and it runs before the root is cast. A missing input
      // therefore reports NullPointerException even when the root has the wrong type.
      id = R.id.edInviteCode;
      EditText edInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (edInviteCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llAddMasterWorker = (LinearLayout) rootView;

      return new IncludeAddMasterWorkerBinding((LinearLayout) rootView, edInviteCode,
          llAddMasterWorker);
    }
    // getResourceName expands the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
