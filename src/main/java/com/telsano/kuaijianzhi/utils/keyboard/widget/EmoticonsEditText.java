/*
 * Edit text that hands every text change, after the base handling, to each added EmoticonFilter in
 * the order the filters were added. The list is created on the first add, so with no filters added
 * a change passes through unfiltered. Each filter receives this view along with the change's text,
 * start and lengths.
 */
package com.telsano.kuaijianzhi.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import emoticon.EmoticonFilter;

/** Edit text that runs its emoticon filters over newly typed text, in the order they were added. */
public class EmoticonsEditText extends AppCompatEditText {
    private List<EmoticonFilter> filters;

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addEmoticonFilter(EmoticonFilter filter) {
        if (filters == null) filters = new ArrayList<>();
        filters.add(filter);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        if (filters != null) {
            for (EmoticonFilter filter : filters) filter.filter(this, text, start, before, after);
        }
    }
}
