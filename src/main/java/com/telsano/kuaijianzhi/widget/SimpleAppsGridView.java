/*
 * A RelativeLayout that inflates a grid of attachment shortcuts and fills it once during
 * construction. It always adds a picture entry. It adds a video entry when showVideo is true, and
 * a quick-reply entry only when the stored ManagerRole preference equals "3".
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SPUtils;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.been.AppBean;

import java.util.ArrayList;

import app.adapter.AppListAdapter;

public class SimpleAppsGridView extends RelativeLayout {
    public View contentView;
    public boolean showVideo;

    public SimpleAppsGridView(Context context, boolean showVideo) {
        this(context, null, showVideo);
    }

    public SimpleAppsGridView(Context context, AttributeSet attrs, boolean showVideo) {
        super(context, attrs);
        // Must be assigned before setupAdapter runs, since the entries are built inside this
        // constructor.
        this.showVideo=showVideo;
        // Inflating with this view as root attaches the view_apps layout directly as a child.
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_apps, this);
        setupAdapter();
    }

    public void setupAdapter() {
        GridView gv_apps = contentView.findViewById(R.id.gv_apps);
        ArrayList<AppBean> appBeens = new ArrayList<>();
        appBeens.add(new AppBean(R.drawable.icon_photo, "图片"));
        if(showVideo) {
            appBeens.add(new AppBean(R.drawable.icon_audio, "视频"));
        }
        String role = SPUtils.getInstance().getString("ManagerRole");
        // SPUtils getString yields an empty string when the key is absent, so with no stored role
        // no quick-reply entry is added.
        if (role.equals("3"))
        {
            appBeens.add(new AppBean(R.drawable.icon_chat_quick_reply, "快捷回复"));
        }
        AppListAdapter gridAdapter = new AppListAdapter(getContext(), appBeens);
        gv_apps.setAdapter(gridAdapter);
    }
}
