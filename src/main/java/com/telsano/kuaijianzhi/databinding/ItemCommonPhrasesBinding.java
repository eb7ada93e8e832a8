/*
 * Binds the views of the item_common_phrases layout, rooted at a LinearLayoutCompat, to typed
 * fields. inflate inflates the layout and passes the root to bind. bind finds five children in
 * order, including a SwipeLayout, and hands them to the private constructor. The root has no field
 * besides rootView, so getRoot is the only way to reach it.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.weltevia.kuaijianzhi.R;

public final class ItemCommonPhrasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnDeletePhrases;

  @NonNull
  public final AppCompatTextView editTextContent;

  @NonNull
  public final ImageView ivEditPhrases;

  @NonNull
  public final AppCompatTextView tvAddPhrasesSure;

  @NonNull
  public final SwipeLayout useTopTaskSwipe;

  private ItemCommonPhrasesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnDeletePhrases, @NonNull AppCompatTextView editTextContent,
      @NonNull ImageView ivEditPhrases, @NonNull AppCompatTextView tvAddPhrasesSure,
      @NonNull SwipeLayout useTopTaskSwipe) {
    this.rootView = rootView;
    this.btnDeletePhrases = btnDeletePhrases;
    this.editTextContent = editTextContent;
    this.ivEditPhrases = ivEditPhrases;
    this.tvAddPhrasesSure = tvAddPhrasesSure;
    this.useTopTaskSwipe = useTopTaskSwipe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps attaching under this method's control;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_common_phrases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPhrasesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup is required; the first null breaks out with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.btnDeletePhrases;
      Button btnDeletePhrases = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePhrases == null) {
        break missingId;
      }

      id = R.id.editTextContent;
      // The result is assigned as an AppCompatTextView, so the view under this id must be that
      // type or a subclass, or the assignment throws ClassCastException.
      AppCompatTextView editTextContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextContent == null) {
        break missingId;
      }

      id = R.id.ivEditPhrases;
      ImageView ivEditPhrases = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhrases == null) {
        break missingId;
      }

      id = R.id.tvAddPhrasesSure;
      AppCompatTextView tvAddPhrasesSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhrasesSure == null) {
        break missingId;
      }

      id = R.id.useTopTaskSwipe;
      // This SwipeLayout is a child found by id, not the root, so the root stays a
      // LinearLayoutCompat.
      SwipeLayout useTopTaskSwipe = ViewBindings.findChildViewById(rootView, id);
      if (useTopTaskSwipe == null) {
        break missingId;
      }

      return new ItemCommonPhrasesBinding((LinearLayoutCompat) rootView, btnDeletePhrases,
          editTextContent, ivEditPhrases, tvAddPhrasesSure, useTopTaskSwipe);
    }
    // A missing ivEditPhrases, for example, gives "Missing required view with ID: " followed by
    // package:id/ivEditPhrases.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
