/*
 * Gives typed access to the six required child views of the xpop_task_examine_reply layout, whose
 * root is a LinearLayout: two buttons, a reply text field, a close icon, a llReplyPhotoAll
 * container and a replyCommonPhrases text view. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves the views in order and throws on the first ID it cannot find.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class XpopTaskExamineReplyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnCancel;

    public final Button btnOk;

    public final EditText edReply;

    public final ImageView ivClose;

    /**
     * A LinearLayout inside the root, distinct from rootView. It is looked up by ID like the leaf
     * views, so the layout must keep that ID.
     */
    public final LinearLayout llReplyPhotoAll;

    public final TextView replyCommonPhrases;

    private XpopTaskExamineReplyBinding(LinearLayout rootView, Button btnCancel, Button btnOk, EditText edReply,
                                        ImageView ivClose, LinearLayout llReplyPhotoAll, TextView replyCommonPhrases) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.edReply = edReply;
        this.ivClose = ivClose;
        this.llReplyPhotoAll = llReplyPhotoAll;
        this.replyCommonPhrases = replyCommonPhrases;
    }

    /**
     * Each lookup writes its ID into id before searching, so after a break id identifies the
     * failing view. Views found earlier in the chain are simply discarded.
     */
    public static XpopTaskExamineReplyBinding bind(View rootView) {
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

            id = R.id.edReply;
            EditText edReply = ViewBindings.findChildViewById(rootView, id);
            if (edReply == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llReplyPhotoAll;
            LinearLayout llReplyPhotoAll = ViewBindings.findChildViewById(rootView, id);
            if (llReplyPhotoAll == null) {
                break missingId;
            }

            id = R.id.replyCommonPhrases;
            TextView replyCommonPhrases = ViewBindings.findChildViewById(rootView, id);
            if (replyCommonPhrases == null) {
                break missingId;
            }

            // Every local is non-null at this point. The root cast requires a LinearLayout root or
            // throws ClassCastException.
            return new XpopTaskExamineReplyBinding((LinearLayout) rootView, btnCancel, btnOk, edReply, ivClose,
                    llReplyPhotoAll, replyCommonPhrases);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attaching, so the root is left for the caller to add.
     */
    public static XpopTaskExamineReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XpopTaskExamineReplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates with attach false so the call returns the layout root, not parent. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.xpop_task_examine_reply, parent, false);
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
