/*
 * Holds direct references to the views of the jmui_chat_item_send_voice layout, whose root is a
 * LinearLayout, so callers read fields instead of searching the tree each time. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up nine child ids in a fixed
 * order. It either returns a binding with all nine fields set or throws on the first id it cannot
 * find. Fields are final and set once in the private constructor, so a binding stays tied to the
 * tree it was bound to.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

/**
 * Represents user voice message.
 */
public final class JmuiChatItemSendVoiceBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    private final LinearLayout rootView;

    public final ImageView jmuiAvatarIv;

    public final ImageButton jmuiFailResendIb;

    public final TextView jmuiMsgContent;

    public final TextView jmuiSendTimeTxt;

    public final ImageView jmuiSendingIv;

    public final FrameLayout jmuiVoiceFl;

    public final ImageView jmuiVoiceIv;

    public final TextView jmuiVoiceLengthTv;

    public final TextView textReceipt;

    /**
     * Only bind calls this, after checking every argument for null, so none of these fields is
     * null.
     */
    private JmuiChatItemSendVoiceBinding(LinearLayout rootView,
            ImageView jmuiAvatarIv, ImageButton jmuiFailResendIb,
            TextView jmuiMsgContent, TextView jmuiSendTimeTxt,
            ImageView jmuiSendingIv, FrameLayout jmuiVoiceFl,
            ImageView jmuiVoiceIv, TextView jmuiVoiceLengthTv,
            TextView textReceipt) {
        this.rootView = rootView;
        this.jmuiAvatarIv = jmuiAvatarIv;
        this.jmuiFailResendIb = jmuiFailResendIb;
        this.jmuiMsgContent = jmuiMsgContent;
        this.jmuiSendTimeTxt = jmuiSendTimeTxt;
        this.jmuiSendingIv = jmuiSendingIv;
        this.jmuiVoiceFl = jmuiVoiceFl;
        this.jmuiVoiceIv = jmuiVoiceIv;
        this.jmuiVoiceLengthTv = jmuiVoiceLengthTv;
        this.textReceipt = textReceipt;
    }

    /**
     * Returns the root narrowed to LinearLayout. bind already cast it to that type, so a root of
     * another type fails there rather than here.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes have no parent to be resolved
     * against, and the caller must add the view itself.
     */
    public static JmuiChatItemSendVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    public static JmuiChatItemSendVoiceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters for that
        // parent. Attaching is left to the step below, so the view is added only once.
        View root = inflater.inflate(R.layout.jmui_chat_item_send_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree. rootView must be the layout's root LinearLayout, or the cast
     * below throws ClassCastException.
     */
    public static JmuiChatItemSendVoiceBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order of lookups decides which id is reported when several are missing. For example,
        // with both jmui_voice_fl and text_receipt absent, the search stops at jmui_voice_fl.
        missingId: {
            id = R.id.jmui_avatar_iv;
            ImageView jmuiAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (jmuiAvatarIv == null) {
                break missingId;
            }

            id = R.id.jmui_fail_resend_ib;
            ImageButton jmuiFailResendIb = ViewBindings.findChildViewById(rootView, id);
            if (jmuiFailResendIb == null) {
                break missingId;
            }

            id = R.id.jmui_msg_content;
            TextView jmuiMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (jmuiMsgContent == null) {
                break missingId;
            }

            id = R.id.jmui_send_time_txt;
            TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (jmuiSendTimeTxt == null) {
                break missingId;
            }

            id = R.id.jmui_sending_iv;
            ImageView jmuiSendingIv = ViewBindings.findChildViewById(rootView, id);
            if (jmuiSendingIv == null) {
                break missingId;
            }

            id = R.id.jmui_voice_fl;
            FrameLayout jmuiVoiceFl = ViewBindings.findChildViewById(rootView, id);
            if (jmuiVoiceFl == null) {
                break missingId;
            }

            id = R.id.jmui_voice_iv;
            ImageView jmuiVoiceIv = ViewBindings.findChildViewById(rootView, id);
            if (jmuiVoiceIv == null) {
                break missingId;
            }

            id = R.id.jmui_voice_length_tv;
            TextView jmuiVoiceLengthTv = ViewBindings.findChildViewById(rootView, id);
            if (jmuiVoiceLengthTv == null) {
                break missingId;
            }

            id = R.id.text_receipt;
            TextView textReceipt = ViewBindings.findChildViewById(rootView, id);
            if (textReceipt == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new JmuiChatItemSendVoiceBinding((LinearLayout) rootView, jmuiAvatarIv,
                    jmuiFailResendIb, jmuiMsgContent, jmuiSendTimeTxt, jmuiSendingIv, jmuiVoiceFl,
                    jmuiVoiceIv, jmuiVoiceLengthTv, textReceipt);
        }
        // getResourceName turns the numeric id into a readable name of the form package:type/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
