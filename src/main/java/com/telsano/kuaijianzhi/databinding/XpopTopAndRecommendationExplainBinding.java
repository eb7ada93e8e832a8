/*
 * Binds the xpop_top_and_recommendation_explain layout, which has a LinearLayout root and two
 * required children, a close icon and a title text view. bind finds both or throws naming the
 * missing one. The inflate overloads inflate the layout and pass it to bind, and getRoot returns
 * the stored root.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class XpopTopAndRecommendationExplainBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivClose;

    public final TextView tvTitle;

    private XpopTopAndRecommendationExplainBinding(LinearLayout rootView, ImageView ivClose, TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    /**
     * ivClose is checked first, so when both views are absent the exception names ivClose. tvTitle
     * is only searched after ivClose is found.
     */
    public static XpopTopAndRecommendationExplainBinding bind(View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout, otherwise ClassCastException is thrown
            // instead of the missing-view error.
            return new XpopTopAndRecommendationExplainBinding((LinearLayout) rootView, ivClose, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static XpopTopAndRecommendationExplainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XpopTopAndRecommendationExplainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                 boolean attachToParent) {
        // Inflates without attaching so the return value is the layout root. A true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.xpop_top_and_recommendation_explain, parent, false);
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
