/*
 * Inflates a quick-reply list into itself and fills it from JSON stored under the
 * "PushContentJson" preference key. Construction inflates the layout, sets up the RecyclerView and
 * binds the data once; a tapped row passes its string to the editTextContentBus given to the first
 * constructor. When nothing is stored, a single placeholder row is shown and taps are ignored.
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuickReplyAdapter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.been.QuickReplyListBeen;
import com.telsano.kuaijianzhi.model.bus.QuickReplyEditTextContentBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息快捷回复模板
 */
public class QuickReplyView extends RelativeLayout {

    public View rootView;
    public QuickReplyEditTextContentBus editTextContentBus;


    public QuickReplyView(Context context, boolean isDP, QuickReplyEditTextContentBus editTextContentBus) {
        // The bus is assigned after the delegated constructor has already bound the data; this
        // works because the click handler reads the field only when a row is tapped.
        this(context, null, isDP);
        this.editTextContentBus = editTextContentBus;
    }

    public QuickReplyView(Context context, AttributeSet attrs, boolean isDP) {
        super(context, attrs);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.view_quick_reply, this);

        initRecyclerView();
    }

    public void initRecyclerView() {
        RecyclerView rvQuickReplyList = rootView.findViewById(R.id.rvQuickReplyList);
        rvQuickReplyList.setLayoutManager(new LinearLayoutManager(getContext()));
        QuickReplyAdapter quickReplyAdapter = new QuickReplyAdapter();

        rvQuickReplyList.setAdapter(quickReplyAdapter);
        bindQuickReplyData(quickReplyAdapter);

    }

    public final void bindQuickReplyData(QuickReplyAdapter quickReplyAdapter) {

        // Read once at construction, so later changes to the stored JSON show only in a newly
        // built view.
        String pushContentJson = SPUtils.getInstance().getString("PushContentJson");
        final List<String> contents = new ArrayList<>();

        // Shows a single row saying there is no quick-reply content and to contact customer
        // service to add some.
        if (TextUtils.isEmpty(pushContentJson)) {
            contents.add("无快捷回复内容，可以联系客服添加！");
        }else {
            QuickReplyListBeen quickReplyListBeen = JSON.parseObject(pushContentJson,
                    QuickReplyListBeen.class);
            contents.addAll(quickReplyListBeen.getFastSpeedys());
        }

        quickReplyAdapter.setList(contents);
        quickReplyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Uses the captured JSON value, so tapping the placeholder row sends nothing.
            if (TextUtils.isEmpty(pushContentJson)){
                return;
            }
            if (null != editTextContentBus) {
                // position indexes the same list given to the adapter, so the string sent is the
                // tapped row's text.
                editTextContentBus.setQuickReplyEidt(contents.get(position));
            }
        });


    }


}
