/*
 * Gives typed access to a LinearLayout root holding an image, a LinearLayoutCompat and a text
 * view. Both inflate overloads end in bind. bind finds the three children in order and builds the
 * instance only when all exist. Otherwise it throws NullPointerException naming the first missing
 * id. The root is not exposed as a public field, only through getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeEmptyCommonPhrasesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as LinearLayoutCompat, which does not extend LinearLayout, so a plain LinearLayout
   * with this id throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayoutCompat llAddPhrases;

  @NonNull
  public final TextView textTip;

  private IncludeEmptyCommonPhrasesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llAddPhrases,
      @NonNull TextView textTip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAddPhrases = llAddPhrases;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyCommonPhrasesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyCommonPhrasesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_empty_common_phrases_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyCommonPhrasesLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // The order is iv_back, llAddPhrases, then textTip. If both iv_back and textTip are missing,
      // the message names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAddPhrases;
      LinearLayoutCompat llAddPhrases = ViewBindings.findChildViewById(rootView, id);
      if (llAddPhrases == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups succeed. A non-LinearLayout root
      // with every child present then throws ClassCastException.
      return new IncludeEmptyCommonPhrasesLayoutBinding((LinearLayout) rootView, ivBack,
          llAddPhrases, textTip);
    }
    // getResourceName turns the failed id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
