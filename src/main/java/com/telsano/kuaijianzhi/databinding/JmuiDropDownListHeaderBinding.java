/*
 * Gives typed access to the jmui_drop_down_list_header layout: a RelativeLayout root with an
 * ImageView, a TextView and a LinearLayout. The inflate overloads create the tree and call bind.
 * bind resolves the three ids in order. It either builds the binding or throws a
 * NullPointerException naming the first id that was not found.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class JmuiDropDownListHeaderBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView jmuiLoadingImg;

    public final TextView jmuiLoadingTxt;

    public final LinearLayout loadingView;

    private JmuiDropDownListHeaderBinding(RelativeLayout rootView,
            ImageView jmuiLoadingImg, TextView jmuiLoadingTxt,
            LinearLayout loadingView) {
        this.rootView = rootView;
        this.jmuiLoadingImg = jmuiLoadingImg;
        this.jmuiLoadingTxt = jmuiLoadingTxt;
        this.loadingView = loadingView;
    }

    /**
     * Returns RelativeLayout rather than View, matching the cast made in bind.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static JmuiDropDownListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only with attachToParent false, because true calls addView on parent.
     */
    public static JmuiDropDownListHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jmui_drop_down_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are looked up beneath rootView, so all three views must sit inside this header's
     * tree.
     */
    public static JmuiDropDownListHeaderBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.jmui_loading_img;
            ImageView jmuiLoadingImg = ViewBindings.findChildViewById(rootView, id);
            if (jmuiLoadingImg == null) {
                break missingId;
            }

            id = R.id.jmui_loading_txt;
            TextView jmuiLoadingTxt = ViewBindings.findChildViewById(rootView, id);
            if (jmuiLoadingTxt == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if bind is given a root of another
            // type.
            return new JmuiDropDownListHeaderBinding((RelativeLayout) rootView, jmuiLoadingImg,
                    jmuiLoadingTxt, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
