/*
 * Holds the views of the item_publish_manage_in_review layout, including the llTaskCancel
 * container and the tvExamine text. Inflating runs through bind, which looks up seven children by
 * id in sequence and reuses the root for llTaskItemBg. It constructs the binding only when all
 * seven are present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemPublishManageInReviewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; the same object as llTaskItemBg.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat llStatusBg;

    @NonNull
    public final LinearLayout llTaskCancel;

    @NonNull
    public final LinearLayout llTaskItemBg;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView tjTime;

    @NonNull
    public final TextView tvExamine;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusReason;

    /**
     * Private: only bind creates instances, after checking each view for null.
     */
    private ItemPublishManageInReviewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat llStatusBg, @NonNull LinearLayout llTaskCancel,
            @NonNull LinearLayout llTaskItemBg, @NonNull LinearLayout llTime,
            @NonNull TextView tjTime, @NonNull TextView tvExamine, @NonNull TextView tvStatus,
            @NonNull TextView tvStatusReason) {
        this.rootView = rootView;
        this.llStatusBg = llStatusBg;
        this.llTaskCancel = llTaskCancel;
        this.llTaskItemBg = llTaskItemBg;
        this.llTime = llTime;
        this.tjTime = tjTime;
        this.tvExamine = tvExamine;
        this.tvStatus = tvStatus;
        this.tvStatusReason = tvStatusReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPublishManageInReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are produced and the caller
        // attaches the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublishManageInReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is forced off here so inflate returns the new item root instead of the parent.
        View root = inflater.inflate(R.layout.item_publish_manage_in_review, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seven lookups run in a fixed order. For example, if llTaskCancel is missing, the break
     * happens right after llStatusBg succeeds, and the root is never cast for llTaskItemBg. A
     * non-LinearLayout root with both early views present fails at that cast.
     */
    @NonNull
    public static ItemPublishManageInReviewBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Any break skips the return and falls through to the throw with id still set.
        missingId: {
            id = R.id.llStatusBg;
            LinearLayoutCompat llStatusBg = ViewBindings.findChildViewById(rootView, id);
            if (llStatusBg == null) {
                break missingId;
            }

            id = R.id.llTaskCancel;
            LinearLayout llTaskCancel = ViewBindings.findChildViewById(rootView, id);
            if (llTaskCancel == null) {
                break missingId;
            }

            // The root doubles as this view, so it needs no lookup and cannot be reported missing.
            LinearLayout llTaskItemBg = (LinearLayout) rootView;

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

            return new ItemPublishManageInReviewBinding((LinearLayout) rootView, llStatusBg,
                    llTaskCancel, llTaskItemBg, llTime, tjTime, tvExamine, tvStatus, tvStatusReason);
        }
        // Uses the resource name of the failed id, so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
