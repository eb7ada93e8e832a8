/*
 * Binds the layout_common_title_4 layout, a RelativeLayout root with eight required children:
 * three ImageViews, an AppCompatImageView, a LinearLayoutCompat and three TextViews. Callers get a
 * binding from inflate, which builds the tree and calls bind, or from bind directly on an existing
 * root. bind checks the ids in field order and returns only when every one is found. The first
 * absent id ends the search and is named in a thrown NullPointerException. Fields are final, so a
 * binding stays tied to the tree it was created from.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class LayoutCommonTitle4Binding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivNext;

    public final ImageView ivNextTwo;

    /**
     * The view under ivQuestion must be an AppCompatImageView or a subclass. A plain ImageView
     * there fails the assignment in bind with ClassCastException.
     */
    public final AppCompatImageView ivQuestion;

    /**
     * LinearLayoutCompat extends ViewGroup, not LinearLayout, so code that expects a LinearLayout
     * cannot take this field.
     */
    public final LinearLayoutCompat llTitle4;

    public final TextView tvRight;

    public final TextView tvRightTwo;

    public final TextView tvTitle;

    /**
     * Only bind calls this, after all eight null checks.
     */
    private LayoutCommonTitle4Binding(RelativeLayout rootView, ImageView ivBack,
            ImageView ivNext, ImageView ivNextTwo,
            AppCompatImageView ivQuestion, LinearLayoutCompat llTitle4,
            TextView tvRight, TextView tvRightTwo, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.ivNextTwo = ivNextTwo;
        this.ivQuestion = ivQuestion;
        this.llTitle4 = llTitle4;
        this.tvRight = tvRight;
        this.tvRightTwo = tvRightTwo;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not applied and the view comes back
     * detached.
     */
    public static LayoutCommonTitle4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout resource is layout_common_title_4, with an underscore before the 4, unlike
     * layout_common_title1 and layout_common_title2.
     */
    public static LayoutCommonTitle4Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attach stays false so that addView below is the single attaching step. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_common_title_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's RelativeLayout root, because the ids are searched beneath it.
     */
    public static LayoutCommonTitle4Binding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_next_two;
            ImageView ivNextTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivNextTwo == null) {
                break missingId;
            }

            // ivQuestion and llTitle4 are the two ids this binding requires beyond those of
            // LayoutCommonTitle2Binding.
            id = R.id.ivQuestion;
            AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.llTitle4;
            LinearLayoutCompat llTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (llTitle4 == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvRightTwo;
            TextView tvRightTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTwo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutCommonTitle4Binding((RelativeLayout) rootView, ivBack, ivNext,
                    ivNextTwo, ivQuestion, llTitle4, tvRight, tvRightTwo, tvTitle);
        }
        // Example: a layout with every view except llTitle4 passes four checks and throws with
        // llTitle4's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
