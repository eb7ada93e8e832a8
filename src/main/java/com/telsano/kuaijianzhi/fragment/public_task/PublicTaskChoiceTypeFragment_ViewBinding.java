/*
 * Binds the two required views of PublicTaskChoiceTypeFragment from its root view and clears them
 * in unbind, which throws if called twice. findRequiredViewAsType throws IllegalStateException
 * when either ID is missing or has the wrong type, so binding fails at once rather than leaving a
 * field null.
 */
package com.telsano.kuaijianzhi.fragment.public_task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevia.kuaijianzhi.R;

public class PublicTaskChoiceTypeFragment_ViewBinding implements Unbinder {
    public PublicTaskChoiceTypeFragment target;

    public PublicTaskChoiceTypeFragment_ViewBinding(PublicTaskChoiceTypeFragment target, View source) {
        this.target = target;

        target.rvTaskChoiceType = Utils.findRequiredViewAsType(source, R.id.rvTaskChoiceType, "field 'rvTaskChoiceType'", RecyclerView.class);
        target.tvExamineFailReason = Utils.findRequiredViewAsType(source, R.id.tvExamineFailReason, "field 'tvExamineFailReason'", TextView.class);
    }

    @Override
    public void unbind() {
        PublicTaskChoiceTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTaskChoiceType = null;
        target.tvExamineFailReason = null;
    }
}
