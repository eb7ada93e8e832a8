/*
 * Layout for the file picker page that finds its pager, size label and buttons by id among its
 * inflated children. findViews must run after inflation and before any pager or send bar call,
 * since those calls use the fields it fills. One click listener serves all tab, return and send
 * buttons. setCurrentItem moves the pager and shows only the slider under the chosen tab.
 */
package com.telsano.kuaijianzhi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telsano.kuaijianzhi.widget.ScrollControlViewPager;
import com.weltevia.kuaijianzhi.R;

/** File picker page: five tab buttons over a pager, a slider under the current tab, and the send bar. */
public class SendFileView extends LinearLayout {
    /**
     * Seven ids: the five tabs, then the return and send buttons. Subclasses can supply a
     * different list through tabIds.
     */
    private static final int[] TABS = {R.id.actionbar_file_btn, R.id.actionbar_video_btn, R.id.actionbar_album_btn,
            R.id.actionbar_audio_btn, R.id.actionbar_other_btn, R.id.return_btn, R.id.send_file_btn};
    /**
     * One slider per tab, in tab order; the index passed to setCurrentItem picks which one is
     * shown.
     */
    private static final int[] SLIPS = {R.id.slipping_1, R.id.slipping_2, R.id.slipping_3, R.id.slipping_4, R.id.slipping_5};
    protected ScrollControlViewPager viewPager;
    protected TextView sizeDesc;

    public SendFileView(Context context) {
        super(context);
    }

    public SendFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void findViews() {
        viewPager = findViewById(R.id.viewpager);
        sizeDesc = findViewById(R.id.size_desc);
    }

    /** The listener gets the clicks of the tab, return and action buttons. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Ids missing from the layout are skipped, and the listener is not set on this view
        // itself.
        for (int id : tabIds()) {
            View v = findViewById(id);
            if (v != null) v.setOnClickListener(listener);
        }
    }

    protected int[] tabIds() {
        return TABS;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void setViewPagerAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public void setCurrentItem(int index) {
        viewPager.setCurrentItem(index);
        // An index outside 0 to 4, such as 5, leaves every slider invisible.
        for (int i = 0; i < SLIPS.length; i++) {
            View slip = findViewById(SLIPS[i]);
            if (slip != null) slip.setVisibility(i == index ? VISIBLE : INVISIBLE);
        }
    }

    public void setScroll(boolean scroll) {
        viewPager.setScroll(scroll);
    }

    public void setSendInfo(int count, String size) {
        // count and size are shown as given, with no formatting or checks.
        sizeDesc.setText("已选" + size);
        ((Button) findViewById(R.id.send_file_btn)).setText("发送(" + count + ")");
    }
}
