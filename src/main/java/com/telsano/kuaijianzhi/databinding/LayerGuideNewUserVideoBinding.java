/*
 * Binds the layer_guide_new_user_video layout, a LinearLayout root with one AppCompatTextView.
 * inflate builds the tree and passes it to bind. bind returns the binding, or throws naming
 * tvStudyVideo when that id is absent.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class LayerGuideNewUserVideoBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The view under this id must be an AppCompatTextView or a subclass of it for the assignment
     * in bind to succeed.
     */
    public final AppCompatTextView tvStudyVideo;

    private LayerGuideNewUserVideoBinding(LinearLayout rootView,
            AppCompatTextView tvStudyVideo) {
        this.rootView = rootView;
        this.tvStudyVideo = tvStudyVideo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayerGuideNewUserVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves for layout parameters. addView attaches the view only when asked, and then
     * parent must be non-null.
     */
    public static LayerGuideNewUserVideoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layer_guide_new_user_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayerGuideNewUserVideoBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tvStudyVideo;
            AppCompatTextView tvStudyVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyVideo == null) {
                break missingId;
            }

            return new LayerGuideNewUserVideoBinding((LinearLayout) rootView, tvStudyVideo);
        }
        // Reached only after the lookup failed. The message carries the resource name of
        // tvStudyVideo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
