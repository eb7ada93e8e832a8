/*
 * Binds the views of the xpop_notification_tip layout to typed fields: a LinearLayout root holding
 * cancel and OK buttons, a checkbox and a content text view. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or call bind directly on an
 * already inflated root. bind is the single place that resolves the child IDs and builds an
 * instance.
 */
package com.mimelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XpopNotificationTipBinding implements ViewBinding {

    public final Button btnCancel;

    public final Button btnOk;

    public final CheckBox doNotification;

    private final LinearLayout rootView;

    public final TextView tvNotificationContent;

    /**
     * Private so that instances come only from bind, which has already checked all four children
     * for null.
     */
    private XpopNotificationTipBinding(LinearLayout linearLayout, Button button, Button button2, CheckBox checkBox, TextView textView) {
        this.rootView = linearLayout;
        this.btnCancel = button;
        this.btnOk = button2;
        this.doNotification = checkBox;
        this.tvNotificationContent = textView;
    }

    /**
     * Looks up the four children by ID in a fixed order, and i10 always holds the ID being
     * checked. When a lookup returns null, the exception below therefore names the first missing
     * ID. The root itself is cast to LinearLayout, so view must be the layout's root.
     */
    public static XpopNotificationTipBinding bind(View view) {
        int i10 = R.id.btn_cancel;
        Button button = (Button) ViewBindings.findChildViewById(view, i10);
        if (button != null) {
            i10 = R.id.btn_ok;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i10);
            if (button2 != null) {
                i10 = R.id.doNotification;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i10);
                if (checkBox != null) {
                    i10 = R.id.tvNotificationContent;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i10);
                    if (textView != null) {
                        return new XpopNotificationTipBinding((LinearLayout) view, button, button2, checkBox, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    public static XpopNotificationTipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static XpopNotificationTipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        // Inflates with attachToRoot false so the parent only supplies layout params; attaching,
        // when z10 asks for it, is done by hand with addView.
        View inflate = layoutInflater.inflate(R.layout.xpop_notification_tip, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
