/*
 * Wraps the jmui_default_toast layout, a LinearLayout root holding one TextView, so that text view
 * can be reached through a field. Either inflate overload builds the tree and passes it to bind.
 * bind returns a binding or throws, naming the missing id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class JmuiDefaultToastBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView jmuiToastContentTv;

    private JmuiDefaultToastBinding(LinearLayout rootView,
            TextView jmuiToastContentTv) {
        this.rootView = rootView;
        this.jmuiToastContentTv = jmuiToastContentTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static JmuiDefaultToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JmuiDefaultToastBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is given only so the layout parameters fit it, and attaching happens in the next
        // step. A true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.jmui_default_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JmuiDefaultToastBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // With a single required view, every failure here reports jmui_toast_content_tv.
            id = R.id.jmui_toast_content_tv;
            TextView jmuiToastContentTv = ViewBindings.findChildViewById(rootView, id);
            if (jmuiToastContentTv == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout.
            return new JmuiDefaultToastBinding((LinearLayout) rootView, jmuiToastContentTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
