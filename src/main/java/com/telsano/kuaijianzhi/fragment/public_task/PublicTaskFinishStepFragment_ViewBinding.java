/*
 * Attaches PublicTaskFinishStepFragment to its layout: it fills the fragment's add button and
 * RecyclerView fields, sends taps on the button to onViewClicked through a debounced listener, and
 * keeps the button so unbind can later clear the fields and detach the listener. unbind works only
 * once; a second call throws.
 */
package com.telsano.kuaijianzhi.fragment.public_task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltevia.kuaijianzhi.R;

public class PublicTaskFinishStepFragment_ViewBinding implements Unbinder {
    public PublicTaskFinishStepFragment target;

    public View llAddButView;

    public PublicTaskFinishStepFragment_ViewBinding(final PublicTaskFinishStepFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.llAddBut, "field 'llAddBut' and method 'onViewClicked'");
        target.llAddBut = Utils.castView(view, R.id.llAddBut, "field 'llAddBut'", TextView.class);
        llAddButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvAdd = Utils.findRequiredViewAsType(source, R.id.rv_add, "field 'rvAdd'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PublicTaskFinishStepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAddBut = null;
        target.rvAdd = null;

        // The button is reached through llAddButView rather than target.llAddBut, because that
        // field was nulled just above.
        llAddButView.setOnClickListener(null);
        llAddButView = null;
    }
}
