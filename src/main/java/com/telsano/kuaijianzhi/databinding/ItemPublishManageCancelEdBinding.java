/*
 * Holds direct references to the views of the item_publish_manage_cancel_ed layout, so callers
 * reach each one through a field instead of repeated id lookups. Either inflate overload builds
 * the view tree from that layout and passes its root to bind. bind also works on a tree inflated
 * elsewhere. It looks up every required child by id and calls the private constructor only when
 * none is missing. The first absent id stops the lookups and is named in a NullPointerException.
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

public final class ItemPublishManageCancelEdBinding implements ViewBinding {
    /**
     * Same object as llTaskItemBg, because bind fills both from the root view; kept private and
     * exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat llStatusBg;

    /**
     * Not found by id: bind uses the root view itself here, so this field and getRoot point to one
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout llTaskItemBg;

    @NonNull
    public final LinearLayout llTaskModify;

    @NonNull
    public final LinearLayout llTaskPublish;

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

    private ItemPublishManageCancelEdBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat llStatusBg, @NonNull LinearLayout llTaskItemBg,
            @NonNull LinearLayout llTaskModify, @NonNull LinearLayout llTaskPublish,
            @NonNull LinearLayout llTaskUp, @NonNull LinearLayout llTime,
            @NonNull TextView tjTime, @NonNull TextView tvExamine, @NonNull TextView tvPlacemen,
            @NonNull TextView tvRecommend, @NonNull TextView tvStatus,
            @NonNull TextView tvStatusReason) {
        this.rootView = rootView;
        this.llStatusBg = llStatusBg;
        this.llTaskItemBg = llTaskItemBg;
        this.llTaskModify = llTaskModify;
        this.llTaskPublish = llTaskPublish;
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
    public static ItemPublishManageCancelEdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater produces no container-specific layout params for the root
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublishManageCancelEdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build suitable layout params. Attaching is
        // left false so inflate returns the item root rather than the parent, and bind searches
        // the right tree.
        View root = inflater.inflate(R.layout.item_publish_manage_cancel_ed, parent, false);
        // Setting attachToParent to true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in a fixed order, and that order decides which id is reported. For
     * example, if both tvExamine and tvStatus are absent, the lookups for llStatusBg through
     * tjTime succeed. The tvExamine lookup then breaks out with id holding its value, so only
     * tvExamine appears in the message.
     */
    @NonNull
    public static ItemPublishManageCancelEdBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Every break lands on the throw after this block, skipping the constructor, with id left
        // at the lookup that failed.
        missingId: {
            id = R.id.llStatusBg;
            // A null result means no view with this id exists in the tree below rootView.
            LinearLayoutCompat llStatusBg = ViewBindings.findChildViewById(rootView, id);
            if (llStatusBg == null) {
                break missingId;
            }

            // Cast rather than looked up, so this view is never the missing one. A root of another
            // type fails here with ClassCastException.
            LinearLayout llTaskItemBg = (LinearLayout) rootView;

            id = R.id.llTaskModify;
            LinearLayout llTaskModify = ViewBindings.findChildViewById(rootView, id);
            if (llTaskModify == null) {
                break missingId;
            }

            id = R.id.llTaskPublish;
            LinearLayout llTaskPublish = ViewBindings.findChildViewById(rootView, id);
            if (llTaskPublish == null) {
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

            return new ItemPublishManageCancelEdBinding((LinearLayout) rootView, llStatusBg,
                    llTaskItemBg, llTaskModify, llTaskPublish, llTaskUp, llTime, tjTime, tvExamine,
                    tvPlacemen, tvRecommend, tvStatus, tvStatusReason);
        }
        // Turns the numeric id into its resource name so the message says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
