/*
 * Binds the item_publish_manage_forced_delisting layout, which exposes only status and time views
 * and no action containers. inflate creates the tree and forwards its root to bind. bind resolves
 * five children by id, reuses the root for llTaskItemBg, and throws a NullPointerException naming
 * the first missing id.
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

public final class ItemPublishManageForcedDelistingBinding implements ViewBinding {
    /**
     * The same object as llTaskItemBg; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat llStatusBg;

    @NonNull
    public final LinearLayout llTaskItemBg;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView tjTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusReason;

    /**
     * Reached only through bind, once all five lookups have returned views.
     */
    private ItemPublishManageForcedDelistingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat llStatusBg, @NonNull LinearLayout llTaskItemBg,
            @NonNull LinearLayout llTime, @NonNull TextView tjTime, @NonNull TextView tvStatus,
            @NonNull TextView tvStatusReason) {
        this.rootView = rootView;
        this.llStatusBg = llStatusBg;
        this.llTaskItemBg = llTaskItemBg;
        this.llTime = llTime;
        this.tjTime = tjTime;
        this.tvStatus = tvStatus;
        this.tvStatusReason = tvStatusReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPublishManageForcedDelistingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no container, the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublishManageForcedDelistingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params. Keeping attachToRoot false makes inflate return
        // the item root that bind expects.
        View root = inflater.inflate(R.layout.item_publish_manage_forced_delisting, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Five lookups run in a fixed order. If tjTime and tvStatus are both absent, only tjTime is
     * reported, because its lookup breaks out first. A root that is not a LinearLayout throws
     * ClassCastException once llStatusBg is found.
     */
    @NonNull
    public static ItemPublishManageForcedDelistingBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.llStatusBg;
            LinearLayoutCompat llStatusBg = ViewBindings.findChildViewById(rootView, id);
            if (llStatusBg == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it cannot be missing.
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

            return new ItemPublishManageForcedDelistingBinding((LinearLayout) rootView, llStatusBg,
                    llTaskItemBg, llTime, tjTime, tvStatus, tvStatusReason);
        }
        // The numeric id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
