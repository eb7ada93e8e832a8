/*
 * Binds the xpop_share_qr_img layout to typed fields. bind looks up three required child views
 * under a LinearLayout root and throws as soon as one is absent. Both inflate overloads create the
 * layout and pass it through bind. Callers then read the public view fields and getRoot, while the
 * private constructor only stores the references.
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

public final class XpopShareQrImgBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivCloseGiftPop;

    public final ImageView ivQrImg;

    public final TextView tvIgnore;

    private XpopShareQrImgBinding(LinearLayout rootView, ImageView ivCloseGiftPop, ImageView ivQrImg,
                                  TextView tvIgnore) {
        this.rootView = rootView;
        this.ivCloseGiftPop = ivCloseGiftPop;
        this.ivQrImg = ivQrImg;
        this.tvIgnore = tvIgnore;
    }

    /**
     * Each ID is stored in id before its lookup, so when a lookup returns null and breaks out, id
     * still names the failing view. For example, if ivCloseGiftPop is found but ivQrImg is not,
     * the message ends with the resource name for ivQrImg and the view already found is dropped.
     */
    public static XpopShareQrImgBinding bind(View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.ivCloseGiftPop;
            ImageView ivCloseGiftPop = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseGiftPop == null) {
                break missingId;
            }

            id = R.id.ivQrImg;
            ImageView ivQrImg = ViewBindings.findChildViewById(rootView, id);
            if (ivQrImg == null) {
                break missingId;
            }

            id = R.id.tv_ignore;
            TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnore == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new XpopShareQrImgBinding((LinearLayout) rootView, ivCloseGiftPop, ivQrImg, tvIgnore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static XpopShareQrImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XpopShareQrImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpop_share_qr_img, parent, false);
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
