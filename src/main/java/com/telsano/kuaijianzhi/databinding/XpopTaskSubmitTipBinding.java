/*
 * Binds the xpop_task_submit_tip layout, whose LinearLayout root holds a plain lineView and four
 * text views for a title, content, cancel and confirm. bind looks up the five views in order and
 * returns them in an instance, or throws naming the first missing one. The inflate overloads
 * create the layout and call bind.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class XpopTaskSubmitTipBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so only base View methods are available on it without a cast.
     */
    public final View lineView;

    public final TextView tipTitle;

    public final TextView tvCancel;

    public final TextView tvContent;

    public final TextView tvSure;

    private XpopTaskSubmitTipBinding(LinearLayout rootView, View lineView, TextView tipTitle, TextView tvCancel,
                                     TextView tvContent, TextView tvSure) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.tipTitle = tipTitle;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    /**
     * If tipTitle and tvSure are both missing, the chain stops at the second lookup with id equal
     * to R.id.tipTitle. Only tipTitle is named, and tvSure is never checked.
     */
    public static XpopTaskSubmitTipBinding bind(View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tipTitle;
            TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipTitle == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            return new XpopTaskSubmitTipBinding((LinearLayout) rootView, lineView, tipTitle, tvCancel, tvContent,
                    tvSure);
        }
        // Converts the failing ID to its package:type/entry name before throwing, so the error
        // names the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static XpopTaskSubmitTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XpopTaskSubmitTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Attach is false here even when attachToParent is true, so inflate returns the layout
        // root. parent still supplies layout params and must be non-null for the addView below.
        View root = inflater.inflate(R.layout.xpop_task_submit_tip, parent, false);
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
