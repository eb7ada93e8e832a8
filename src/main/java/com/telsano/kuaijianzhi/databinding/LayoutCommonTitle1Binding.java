/*
 * Binds the layout_common_title1 layout, a RelativeLayout root holding one ImageView and two
 * TextViews. inflate creates the tree and calls bind. bind checks iv_back, tv_right and tv_title
 * in that order and builds the binding only when all three are present. Otherwise it throws,
 * naming the first absent id.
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

public final class LayoutCommonTitle1Binding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final TextView tvRight;

    public final TextView tvTitle;

    /**
     * Called only from bind, once all three views have been found.
     */
    private LayoutCommonTitle1Binding(RelativeLayout rootView, ImageView ivBack,
            TextView tvRight, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutCommonTitle1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws from addView.
     */
    public static LayoutCommonTitle1Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_common_title1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids here use underscores, as in tv_right. LayoutCommonTitle2Binding looks up tvRight, a
     * different id, so the two bindings do not share that lookup.
     */
    public static LayoutCommonTitle1Binding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutCommonTitle1Binding((RelativeLayout) rootView, ivBack, tvRight,
                    tvTitle);
        }
        // Example: a layout lacking tv_title passes the first two checks and leaves the block with
        // id set to R.id.tv_title, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
