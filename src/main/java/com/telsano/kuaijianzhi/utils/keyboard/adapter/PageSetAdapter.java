/*
 * ViewPager adapter that flattens every added page set into one list of pages, set after set. For
 * each position it asks the owning set's instantiate listener to build the page view. Adding a set
 * appends its pages and refreshes the pager.
 */
package com.telsano.kuaijianzhi.utils.keyboard.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.telsano.kuaijianzhi.utils.keyboard.data.EmoticonPageEntity;
import com.telsano.kuaijianzhi.utils.keyboard.data.EmoticonPageSetEntity;

import java.util.ArrayList;
import java.util.List;

/** Pager over the pages of every emoticon set, set after set. */
public class PageSetAdapter extends PagerAdapter {
    private final List<EmoticonPageSetEntity> pageSets = new ArrayList<>();
    /**
     * Each entry pairs the owning set with one page, in the order add was called, so a pager
     * position maps directly to both.
     */
    private final List<Object[]> pages = new ArrayList<>();

    public void add(EmoticonPageSetEntity pageSet) {
        pageSets.add(pageSet);
        for (Object page : pageSet.getPageEntityList()) pages.add(new Object[]{pageSet, page});
        notifyDataSetChanged();
    }

    @Override
    public int getCount() { return pages.size(); }

    @SuppressWarnings("unchecked")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object[] p = pages.get(position);
        View view = ((EmoticonPageSetEntity) p[0]).getPageViewInstantiateListener().instantiateItem(container, position, p[1]);
        // A view that already has a parent is not added again, because ViewGroup.addView throws
        // for a child that is already attached.
        if (view.getParent() == null) container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) { return view == object; }
}
