/*
 * Gives typed access to a LinearLayout root holding a button, a text input, a RecyclerView, six
 * text views and an inner linear container. Both inflate overloads delegate to bind. bind finds
 * the ten children in a fixed order, casting the root partway through. It builds the instance only
 * when every child is found and otherwise throws NullPointerException with the first missing id's
 * name. All eleven public fields are final and set once by the private constructor.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeConvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDissolution;

  /**
   * Declared as a TextView, so any TextView subclass with this id, Button included, passes the
   * cast.
   */
  @NonNull
  public final TextView butChoiceId;

  @NonNull
  public final TextView butChoiceStatus;

  /**
   * The same object as rootView, taken from the cast root.
   */
  @NonNull
  public final LinearLayout convFragmentView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout llRecordSearch;

  @NonNull
  public final RecyclerView rvMsgType;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  private IncludeConvListBinding(@NonNull LinearLayout rootView, @NonNull Button btnDissolution,
      @NonNull TextView butChoiceId, @NonNull TextView butChoiceStatus,
      @NonNull LinearLayout convFragmentView, @NonNull EditText edSearch,
      @NonNull LinearLayout llRecordSearch, @NonNull RecyclerView rvMsgType,
      @NonNull TextView tvCurrentTitle, @NonNull TextView tvGroupTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.btnDissolution = btnDissolution;
    this.butChoiceId = butChoiceId;
    this.butChoiceStatus = butChoiceStatus;
    this.convFragmentView = convFragmentView;
    this.edSearch = edSearch;
    this.llRecordSearch = llRecordSearch;
    this.rvMsgType = rvMsgType;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvGroupTitle = tvGroupTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Returns the LinearLayout root for the caller to attach or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the layout's own root reaches bind, and attaching is
    // done afterwards. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.include_conv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConvListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, so the message names the earliest absent id. For
      // example, if btn_dissolution and tvTime are both missing, it reports btn_dissolution.
      id = R.id.btn_dissolution;
      Button btnDissolution = ViewBindings.findChildViewById(rootView, id);
      if (btnDissolution == null) {
        break missingId;
      }

      id = R.id.butChoiceId;
      TextView butChoiceId = ViewBindings.findChildViewById(rootView, id);
      if (butChoiceId == null) {
        break missingId;
      }

      id = R.id.butChoiceStatus;
      TextView butChoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (butChoiceStatus == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups succeed. A non-LinearLayout root with
      // one of those children missing therefore throws NullPointerException, not
      // ClassCastException.
      LinearLayout convFragmentView = (LinearLayout) rootView;

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.llRecordSearch;
      LinearLayout llRecordSearch = ViewBindings.findChildViewById(rootView, id);
      if (llRecordSearch == null) {
        break missingId;
      }

      id = R.id.rvMsgType;
      // bind does not configure the list; it leaves the adapter and layout manager unset.
      RecyclerView rvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgType == null) {
        break missingId;
      }

      id = R.id.tvCurrentTitle;
      TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // This runs only after all ten child lookups have returned a view.
      return new IncludeConvListBinding((LinearLayout) rootView, btnDissolution, butChoiceId,
          butChoiceStatus, convFragmentView, edSearch, llRecordSearch, rvMsgType, tvCurrentTitle,
          tvGroupTitle, tvTime, tvTimeTitle);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into
    // readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
