/*
 * Binds one entry of the item_file_document layout: a CheckBox, a MyImageView, three TextViews and
 * an inner LinearLayout, all found below a LinearLayout root. inflate builds the tree, optionally
 * adds it to a parent and passes the root to bind. bind walks the six ids in field order. It
 * either returns a binding with every reference set or throws a NullPointerException whose message
 * carries the name of the first id it could not resolve.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.chat_select_file_view.MyImageView;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final, so
 * references cannot be swapped after binding.
 */
public final class ItemFileDocumentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox documentCb;

  public final TextView documentDate;

  public final LinearLayout documentItemLl;

  public final MyImageView documentIv;

  public final TextView documentSize;

  public final TextView documentTitle;

  private ItemFileDocumentBinding(LinearLayout rootView, CheckBox documentCb, TextView documentDate,
      LinearLayout documentItemLl, MyImageView documentIv, TextView documentSize,
      TextView documentTitle) {
    this.rootView = rootView;
    this.documentCb = documentCb;
    this.documentDate = documentDate;
    this.documentItemLl = documentItemLl;
    this.documentIv = documentIv;
    this.documentSize = documentSize;
    this.documentTitle = documentTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFileDocumentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFileDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id here uses underscores while fields use camel case; for example, document_item_ll maps
   * to documentItemLl. The lookup goes by id, so renaming a field alone does not change which view
   * is found.
   */
  public static ItemFileDocumentBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.document_cb;
      CheckBox documentCb = ViewBindings.findChildViewById(rootView, id);
      if (documentCb == null) {
        break missingId;
      }

      id = R.id.document_date;
      TextView documentDate = ViewBindings.findChildViewById(rootView, id);
      if (documentDate == null) {
        break missingId;
      }

      id = R.id.document_item_ll;
      LinearLayout documentItemLl = ViewBindings.findChildViewById(rootView, id);
      if (documentItemLl == null) {
        break missingId;
      }

      id = R.id.document_iv;
      // The lookup is generic, so the found view is typed as MyImageView by the assignment. A view
      // with this id but of another type throws ClassCastException rather than reaching the null
      // check.
      MyImageView documentIv = ViewBindings.findChildViewById(rootView, id);
      if (documentIv == null) {
        break missingId;
      }

      id = R.id.document_size;
      TextView documentSize = ViewBindings.findChildViewById(rootView, id);
      if (documentSize == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      return new ItemFileDocumentBinding((LinearLayout) rootView, documentCb, documentDate,
          documentItemLl, documentIv, documentSize, documentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
