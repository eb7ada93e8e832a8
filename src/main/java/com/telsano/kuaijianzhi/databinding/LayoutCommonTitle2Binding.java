/*
 * Binds the layout_common_title2 layout, a RelativeLayout root with three ImageViews and three
 * TextViews. inflate builds the tree and passes it to bind. bind resolves the six ids in field
 * order and returns a binding with every field set, or throws a NullPointerException naming the
 * first missing id. LayoutCommonTitle4Binding looks up the same six ids plus ivQuestion and
 * llTitle4.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class LayoutCommonTitle2Binding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivNext;

    public final ImageView ivNextTwo;

    /**
     * Bound to the id tvRight, not tv_right as in LayoutCommonTitle1Binding.
     */
    public final TextView tvRight;

    public final TextView tvRightTwo;

    public final TextView tvTitle;

    /**
     * Private. Only bind constructs instances, after its null checks.
     */
    private LayoutCommonTitle2Binding(RelativeLayout rootView, ImageView ivBack,
            ImageView ivNext, ImageView ivNextTwo, TextView tvRight,
            TextView tvRightTwo, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.ivNextTwo = ivNextTwo;
        this.tvRight = tvRight;
        this.tvRightTwo = tvRightTwo;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching.
     */
    public static LayoutCommonTitle2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false lets the inflater build layout parameters for parent.
     * addView then attaches the view once, which needs a non-null parent.
     */
    public static LayoutCommonTitle2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_common_title2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Mixes underscore ids (iv_back, iv_next, iv_next_two, tv_title) with camel-case ones
     * (tvRight, tvRightTwo). Each must match the layout exactly, or its lookup returns null and
     * bind throws.
     */
    public static LayoutCommonTitle2Binding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_next_two;
            ImageView ivNextTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivNextTwo == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvRightTwo;
            TextView tvRightTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTwo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutCommonTitle2Binding((RelativeLayout) rootView, ivBack, ivNext,
                    ivNextTwo, tvRight, tvRightTwo, tvTitle);
        }
        // Example: if only tvRightTwo is missing, four lookups pass and the fifth breaks out, so
        // the message names tvRightTwo's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
