/*
 * Binds the xpop_user_agreement layout, whose root, unlike the other bindings here, is a
 * NestedScrollView rather than a LinearLayout. It holds cancel and OK buttons and two text views,
 * tvAgreementLink and tvUerAgree. bind resolves the four views in order and throws on the first
 * absent ID. The inflate overloads inflate the layout and delegate to bind, and getRoot returns
 * the NestedScrollView.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class XpopUserAgreementBinding implements ViewBinding {
    /**
     * Stored as NestedScrollView, so getRoot returns that type and bind casts the root to it.
     */
    private final NestedScrollView rootView;

    public final Button btnCancel;

    public final Button btnOk;

    public final TextView tvAgreementLink;

    public final TextView tvUerAgree;

    private XpopUserAgreementBinding(NestedScrollView rootView, Button btnCancel, Button btnOk,
                                     TextView tvAgreementLink, TextView tvUerAgree) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvAgreementLink = tvAgreementLink;
        this.tvUerAgree = tvUerAgree;
    }

    /**
     * The four IDs are checked in the order btn_cancel, btn_ok, tvAgreementLink, tvUerAgree. For
     * example, a layout missing only tvUerAgree passes three checks and throws with that view's
     * resource name.
     */
    public static XpopUserAgreementBinding bind(View rootView) {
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

            id = R.id.tvAgreementLink;
            TextView tvAgreementLink = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementLink == null) {
                break missingId;
            }

            id = R.id.tvUerAgree;
            TextView tvUerAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvUerAgree == null) {
                break missingId;
            }

            // The cast to NestedScrollView throws ClassCastException if the layout's root is
            // another type.
            return new XpopUserAgreementBinding((NestedScrollView) rootView, btnCancel, btnOk, tvAgreementLink,
                    tvUerAgree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static XpopUserAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XpopUserAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent with attach false yields parent-based layout params while returning the
        // scroll view itself. addView then attaches it only on request.
        View root = inflater.inflate(R.layout.xpop_user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
