/*
 * Exposes the views of the item_publish_manage_review_failed layout, including the ivRecommend
 * image and the llRecommend container alongside the status, time and text views. Both inflate
 * overloads create the tree and call bind, and bind may also be used directly on an existing root.
 * bind checks twelve children by id in a fixed order and takes the root itself as llTaskItemBg. It
 * builds the binding through the private constructor only when none is missing. Otherwise the
 * first missing id is reported by name in a NullPointerException.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemPublishManageReviewFailedBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same LinearLayout that bind also stores as llTaskItemBg.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRecommend;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final LinearLayoutCompat llStatusBg;

    @NonNull
    public final LinearLayout llTaskItemBg;

    @NonNull
    public final LinearLayout llTaskModify;

    @NonNull
    public final LinearLayout llTaskUp;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView tjTime;

    @NonNull
    public final TextView tvExamine;

    @NonNull
    public final TextView tvPlacemen;

    @NonNull
    public final TextView tvRecommend;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusReason;

    /**
     * Private, so every instance comes from bind with every lookup already checked.
     */
    private ItemPublishManageReviewFailedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRecommend, @NonNull LinearLayout llRecommend,
            @NonNull LinearLayoutCompat llStatusBg, @NonNull LinearLayout llTaskItemBg,
            @NonNull LinearLayout llTaskModify, @NonNull LinearLayout llTaskUp,
            @NonNull LinearLayout llTime, @NonNull TextView tjTime, @NonNull TextView tvExamine,
            @NonNull TextView tvPlacemen, @NonNull TextView tvRecommend, @NonNull TextView tvStatus,
            @NonNull TextView tvStatusReason) {
        this.rootView = rootView;
        this.ivRecommend = ivRecommend;
        this.llRecommend = llRecommend;
        this.llStatusBg = llStatusBg;
        this.llTaskItemBg = llTaskItemBg;
        this.llTaskModify = llTaskModify;
        this.llTaskUp = llTaskUp;
        this.llTime = llTime;
        this.tjTime = tjTime;
        this.tvExamine = tvExamine;
        this.tvPlacemen = tvPlacemen;
        this.tvRecommend = tvRecommend;
        this.tvStatus = tvStatus;
        this.tvStatusReason = tvStatusReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPublishManageReviewFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublishManageReviewFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root. With true it would return the
        // parent, and bind would look in the wrong tree.
        View root = inflater.inflate(R.layout.item_publish_manage_review_failed, parent, false);
        // With this flag set, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ivRecommend is checked first, so when it is missing it is the id reported even if later
     * views are missing too. For example, a root lacking both ivRecommend and tvStatus breaks on
     * the first lookup, and the message names ivRecommend. The root must be a LinearLayout; it is
     * cast after the first three lookups succeed.
     */
    @NonNull
    public static ItemPublishManageReviewFailedBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each break exits this block to the throw, skipping the constructor call, with id holding
        // the failed lookup.
        missingId: {
            id = R.id.ivRecommend;
            // findChildViewById returns null when the id is absent from the tree below rootView.
            ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommend == null) {
                break missingId;
            }

            id = R.id.llRecommend;
            LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.llStatusBg;
            LinearLayoutCompat llStatusBg = ViewBindings.findChildViewById(rootView, id);
            if (llStatusBg == null) {
                break missingId;
            }

            // The root serves as this field, so it is cast rather than searched for and is never
            // the reported id.
            LinearLayout llTaskItemBg = (LinearLayout) rootView;

            id = R.id.llTaskModify;
            LinearLayout llTaskModify = ViewBindings.findChildViewById(rootView, id);
            if (llTaskModify == null) {
                break missingId;
            }

            id = R.id.llTaskUp;
            LinearLayout llTaskUp = ViewBindings.findChildViewById(rootView, id);
            if (llTaskUp == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tjTime;
            TextView tjTime = ViewBindings.findChildViewById(rootView, id);
            if (tjTime == null) {
                break missingId;
            }

            id = R.id.tvExamine;
            TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
            if (tvExamine == null) {
                break missingId;
            }

            id = R.id.tvPlacemen;
            TextView tvPlacemen = ViewBindings.findChildViewById(rootView, id);
            if (tvPlacemen == null) {
                break missingId;
            }

            id = R.id.tvRecommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvStatusReason;
            TextView tvStatusReason = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusReason == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. Several share a type, so
            // a reordering would still compile.
            return new ItemPublishManageReviewFailedBinding((LinearLayout) rootView, ivRecommend,
                    llRecommend, llStatusBg, llTaskItemBg, llTaskModify, llTaskUp, llTime, tjTime,
                    tvExamine, tvPlacemen, tvRecommend, tvStatus, tvStatusReason);
        }
        // getResourceName turns the int id into a name of the form package:type/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
