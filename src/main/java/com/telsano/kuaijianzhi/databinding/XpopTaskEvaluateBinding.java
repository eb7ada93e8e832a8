/*
 * Binds the xpop_task_evaluate layout: a LinearLayout root with cancel and OK buttons, a text
 * field, a close icon and a RatingBar. The inflate overloads inflate that layout and hand the
 * result to bind. bind looks up each of the five views and stores them in final public fields
 * through the private constructor, or throws naming the first one it cannot find.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class XpopTaskEvaluateBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnCancel;

    public final Button btnOk;

    public final EditText edEvaluateContent;

    public final ImageView ivClose;

    public final RatingBar ratingBarNum;

    private XpopTaskEvaluateBinding(LinearLayout rootView, Button btnCancel, Button btnOk, EditText edEvaluateContent,
                                    ImageView ivClose, RatingBar ratingBarNum) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.edEvaluateContent = edEvaluateContent;
        this.ivClose = ivClose;
        this.ratingBarNum = ratingBarNum;
    }

    /**
     * Lookup order is btn_cancel, btn_ok, edEvaluateContent, iv_close, ratingBarNum. If btn_ok is
     * absent, the chain breaks on the second check with id equal to R.id.btn_ok, and the three
     * later views are never searched.
     */
    public static XpopTaskEvaluateBinding bind(View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.edEvaluateContent;
            EditText edEvaluateContent = ViewBindings.findChildViewById(rootView, id);
            if (edEvaluateContent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ratingBarNum;
            RatingBar ratingBarNum = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarNum == null) {
                break missingId;
            }

            return new XpopTaskEvaluateBinding((LinearLayout) rootView, btnCancel, btnOk, edEvaluateContent, ivClose,
                    ratingBarNum);
        }
        // The resource name turns the integer ID into text for the NullPointerException message,
        // for example ending in id/ratingBarNum when only the rating bar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static XpopTaskEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XpopTaskEvaluateBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with attach false gives the root correct layout params from the parent
        // while keeping the returned view the layout root. The optional addView then attaches it.
        View root = inflater.inflate(R.layout.xpop_task_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
