/*
 * Binds the activity_violation_chat layout: the inflate overloads build the view tree and hand it
 * to bind, which looks up llRecordSearch and the two ID text views and creates the instance only
 * if all three exist. Otherwise bind throws a NullPointerException naming the first missing ID,
 * checked in the order the fields are declared. The root must be a LinearLayout, or the cast
 * before construction fails.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityViolationChatBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llRecordSearch;

  public final TextView tvViolationTaskID;

  public final TextView tvViolationUserID;

  private ActivityViolationChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecordSearch, @NonNull TextView tvViolationTaskID,
      @NonNull TextView tvViolationUserID) {
    this.rootView = rootView;
    this.llRecordSearch = llRecordSearch;
    this.tvViolationTaskID = tvViolationTaskID;
    this.tvViolationUserID = tvViolationUserID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViolationChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViolationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_violation_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViolationChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llRecordSearch;
      LinearLayout llRecordSearch = ViewBindings.findChildViewById(rootView, id);
      if (llRecordSearch == null) {
        break missingId;
      }

      id = R.id.tvViolationTaskID;
      TextView tvViolationTaskID = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationTaskID == null) {
        break missingId;
      }

      id = R.id.tvViolationUserID;
      TextView tvViolationUserID = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationUserID == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every public field holds a real
      // view.
      return new ActivityViolationChatBinding((LinearLayout) rootView, llRecordSearch,
          tvViolationTaskID, tvViolationUserID);
    }
    // id still holds the ID of the lookup that broke out; for example R.id.tvViolationTaskID when
    // only that view is missing, since llRecordSearch was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
