/*
 * Wraps the layout_add_common_phrases layout, a LinearLayout root holding a nested LinearLayout,
 * so callers can reach the inner one directly. Both inflate paths end in bind. bind returns the
 * binding, or throws a NullPointerException naming llItemAddPhrases if it is missing.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class LayoutAddCommonPhrasesBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A descendant of the root, separate from rootView. Both are LinearLayouts, so getRoot and
     * this field are easy to mix up.
     */
    public final LinearLayout llItemAddPhrases;

    private LayoutAddCommonPhrasesBinding(LinearLayout rootView,
            LinearLayout llItemAddPhrases) {
        this.rootView = rootView;
        this.llItemAddPhrases = llItemAddPhrases;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and returns the view detached, for the caller to add.
     */
    public static LayoutAddCommonPhrasesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAddCommonPhrasesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_add_common_phrases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts an already inflated root, which must be a LinearLayout for the cast to succeed.
     */
    public static LayoutAddCommonPhrasesBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.llItemAddPhrases;
            LinearLayout llItemAddPhrases = ViewBindings.findChildViewById(rootView, id);
            if (llItemAddPhrases == null) {
                break missingId;
            }

            return new LayoutAddCommonPhrasesBinding((LinearLayout) rootView, llItemAddPhrases);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
