/*
 * Wraps the send-document layout, whose root is a SendDocumentView, and exposes that root plus the
 * ListView of files inside it. Both inflate overloads end in bind. bind requires only the file
 * list by id, and if it is missing, bind throws with that id's resource name instead of returning.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.chat_select_file_view.SendDocumentView;

public final class FragmentSendDocBinding implements ViewBinding {
  @NonNull
  private final SendDocumentView rootView;

  @NonNull
  public final ListView fileListView;

  /**
   * Holds the same instance as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final SendDocumentView sendDocView;

  private FragmentSendDocBinding(@NonNull SendDocumentView rootView,
      @NonNull ListView fileListView, @NonNull SendDocumentView sendDocView) {
    this.rootView = rootView;
    this.fileListView = fileListView;
    this.sendDocView = sendDocView;
  }

  @Override
  @NonNull
  public SendDocumentView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters. When
    // attachToParent is true, addView attaches the view, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_send_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendDocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.file_list_view;
      ListView fileListView = ViewBindings.findChildViewById(rootView, id);
      if (fileListView == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by id lookup, so a root that is not a
      // SendDocumentView fails with ClassCastException.
      SendDocumentView sendDocView = (SendDocumentView) rootView;

      return new FragmentSendDocBinding((SendDocumentView) rootView, fileListView, sendDocView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
