/*
 * Wraps the xpop_task_add_common_phrases layout, whose LinearLayout root holds a save button, a
 * reply text field, a close icon and two text views. bind resolves all five by ID in a fixed
 * order. It either returns a binding that holds them or throws, naming the first absent one. The
 * inflate overloads feed a freshly inflated tree into bind.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class XpopTaskAddCommonPhrasesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnSave;

    public final EditText editReply;

    public final ImageView ivClose;

    public final AppCompatTextView tvPhrasesNum;

    public final TextView tvTitle;

    private XpopTaskAddCommonPhrasesBinding(LinearLayout rootView, Button btnSave, EditText editReply,
                                            ImageView ivClose, AppCompatTextView tvPhrasesNum, TextView tvTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.editReply = editReply;
        this.ivClose = ivClose;
        this.tvPhrasesNum = tvPhrasesNum;
        this.tvTitle = tvTitle;
    }

    /**
     * Lookups stop at the first null, so only one missing ID is reported even when several are
     * absent. With editReply and tvTitle both gone, the exception names editReply, because it is
     * checked second and tvTitle fifth.
     */
    public static XpopTaskAddCommonPhrasesBinding bind(View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.editReply;
            EditText editReply = ViewBindings.findChildViewById(rootView, id);
            if (editReply == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvPhrasesNum;
            AppCompatTextView tvPhrasesNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPhrasesNum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new XpopTaskAddCommonPhrasesBinding((LinearLayout) rootView, btnSave, editReply, ivClose,
                    tvPhrasesNum, tvTitle);
        }
        // getResourceName gives a package:type/entry string, which makes the message readable
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static XpopTaskAddCommonPhrasesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XpopTaskAddCommonPhrasesBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflating with attach false while still passing parent lets the parent's layout params
        // apply to the root, and the call returns the layout root itself rather than the parent.
        // The root is then added by hand only when requested.
        View root = inflater.inflate(R.layout.xpop_task_add_common_phrases, parent, false);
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
