/*
 * Gives field access to the views of the item_publish_manage_delisted layout. A caller either
 * inflates that layout through one of the inflate overloads, both of which end in bind, or passes
 * an existing root straight to bind. bind resolves each child by id in a fixed sequence and hands
 * them all to the private constructor only if none is null. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The root view is stored twice, as
 * rootView and as llTaskItemBg.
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

public final class ItemPublishManageDelistedBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same LinearLayout as llTaskItemBg.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat llStatusBg;

    @NonNull
    public final LinearLayout llTaskDelete;

    @NonNull
    public final LinearLayout llTaskExamine;

    @NonNull
    public final LinearLayout llTaskItemBg;

    @NonNull
    public final LinearLayout llTaskRePublish;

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
     * Only bind calls this, so every argument has already been checked for null.
     */
    private ItemPublishManageDelistedBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat llStatusBg, @NonNull LinearLayout llTaskDelete,
            @NonNull LinearLayout llTaskExamine, @NonNull LinearLayout llTaskItemBg,
            @NonNull LinearLayout llTaskRePublish, @NonNull LinearLayout llTime,
            @NonNull TextView tjTime, @NonNull TextView tvExamine, @NonNull TextView tvPlacemen,
            @NonNull TextView tvRecommend, @NonNull TextView tvStatus,
            @NonNull TextView tvStatusReason) {
        this.rootView = rootView;
        this.llStatusBg = llStatusBg;
        this.llTaskDelete = llTaskDelete;
        this.llTaskExamine = llTaskExamine;
        this.llTaskItemBg = llTaskItemBg;
        this.llTaskRePublish = llTaskRePublish;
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
    public static ItemPublishManageDelistedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container: the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublishManageDelistedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call. With true, inflate would return parent, and
        // bind would then search the container instead of the new item.
        View root = inflater.inflate(R.layout.item_publish_manage_delisted, parent, false);
        // The attach is done by hand here; a true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups decides what is reported and when a wrong root type shows up. For
     * example, take a root that is not a LinearLayout but contains llStatusBg, llTaskDelete and
     * llTaskExamine. Those three lookups succeed, and the cast that follows throws
     * ClassCastException before any later id is checked.
     */
    @NonNull
    public static ItemPublishManageDelistedBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Breaking out skips the return and reaches the throw with id still set to the failed
        // lookup.
        missingId: {
            id = R.id.llStatusBg;
            // findChildViewById gives null when the id is not found in the tree, which triggers
            // the break.
            LinearLayoutCompat llStatusBg = ViewBindings.findChildViewById(rootView, id);
            if (llStatusBg == null) {
                break missingId;
            }

            id = R.id.llTaskDelete;
            LinearLayout llTaskDelete = ViewBindings.findChildViewById(rootView, id);
            if (llTaskDelete == null) {
                break missingId;
            }

            id = R.id.llTaskExamine;
            LinearLayout llTaskExamine = ViewBindings.findChildViewById(rootView, id);
            if (llTaskExamine == null) {
                break missingId;
            }

            // The root itself fills this role, so no lookup and no null check are needed.
            LinearLayout llTaskItemBg = (LinearLayout) rootView;

            id = R.id.llTaskRePublish;
            LinearLayout llTaskRePublish = ViewBindings.findChildViewById(rootView, id);
            if (llTaskRePublish == null) {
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

            // Argument order must match the constructor, which assigns each parameter to its own
            // field. Several views share a type, so the compiler would not catch two of them
            // swapped.
            return new ItemPublishManageDelistedBinding((LinearLayout) rootView, llStatusBg,
                    llTaskDelete, llTaskExamine, llTaskItemBg, llTaskRePublish, llTime, tjTime,
                    tvExamine, tvPlacemen, tvRecommend, tvStatus, tvStatusReason);
        }
        // getResourceName yields the package-qualified name, of the form package:id/llTime, for
        // the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
