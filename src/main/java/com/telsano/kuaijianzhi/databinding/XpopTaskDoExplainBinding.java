/*
 * Holds typed references to the twelve required views of the xpop_task_do_explain layout: a
 * LinearLayoutCompat button container, an OK button, a checkbox, a close icon, three line and
 * three tvLine text views, and two plain vLine views. bind looks them up in declaration order and
 * builds the instance, throwing on the first absent ID. The inflate overloads inflate that layout
 * and delegate to bind, and getRoot returns the LinearLayout root.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class XpopTaskDoExplainBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayoutCompat btnDoTaskVideo;

    public final Button btnOk;

    public final CheckBox doTaskCheck;

    public final AppCompatImageView ivClose;

    public final TextView line1;

    public final TextView line2;

    public final TextView line3;

    public final AppCompatTextView tvLine1;

    public final AppCompatTextView tvLine2;

    public final AppCompatTextView tvLine3;

    /**
     * vLine1 and vLine2 are kept as plain View, so only base View methods such as setVisibility
     * are available on them without a cast.
     */
    public final View vLine1;

    public final View vLine2;

    private XpopTaskDoExplainBinding(LinearLayout rootView, LinearLayoutCompat btnDoTaskVideo, Button btnOk,
                                     CheckBox doTaskCheck, AppCompatImageView ivClose, TextView line1, TextView line2,
                                     TextView line3, AppCompatTextView tvLine1, AppCompatTextView tvLine2,
                                     AppCompatTextView tvLine3, View vLine1, View vLine2) {
        this.rootView = rootView;
        this.btnDoTaskVideo = btnDoTaskVideo;
        this.btnOk = btnOk;
        this.doTaskCheck = doTaskCheck;
        this.ivClose = ivClose;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvLine3 = tvLine3;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    /**
     * Twelve lookups run in the same order as the fields. Each one first writes its ID to id,
     * which lets the code after the block report exactly which view was missing.
     */
    public static XpopTaskDoExplainBinding bind(View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btn_do_task_video;
            LinearLayoutCompat btnDoTaskVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnDoTaskVideo == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.doTaskCheck;
            CheckBox doTaskCheck = ViewBindings.findChildViewById(rootView, id);
            if (doTaskCheck == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // line1 to line3 and tvLine1 to tvLine3 are distinct IDs with distinct fields, so a
            // layout that keeps only one of each pair fails here or at the matching tvLine lookup.
            id = R.id.line1;
            TextView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            TextView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            TextView line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.tvLine1;
            AppCompatTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine1 == null) {
                break missingId;
            }

            id = R.id.tvLine2;
            AppCompatTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine2 == null) {
                break missingId;
            }

            id = R.id.tvLine3;
            AppCompatTextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine3 == null) {
                break missingId;
            }

            id = R.id.vLine1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.vLine2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast requires the inflated root
            // to be a LinearLayout or a subclass, otherwise ClassCastException is thrown.
            return new XpopTaskDoExplainBinding((LinearLayout) rootView, btnDoTaskVideo, btnOk, doTaskCheck, ivClose,
                    line1, line2, line3, tvLine1, tvLine2, tvLine3, vLine1, vLine2);
        }
        // Reached only through a break, so id always holds the ID whose lookup returned null. For
        // example, a layout lacking vLine2 passes eleven checks and fails on the last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params, so whoever
     * adds getRoot to a container decides its size.
     */
    public static XpopTaskDoExplainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XpopTaskDoExplainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Precondition: parent must be non-null when attachToParent is true, or addView below
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.xpop_task_do_explain, parent, false);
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
