/*
 * Shows promotion rewards and fission rewards as two tabs over a ViewPager. initToolbar sets the
 * title, reads the starting tab from the TabIndexPage extra, builds titles and, through
 * initFragments, the fragments in matching order, and hands both to a TabPagerAdapter. The
 * TabLayout is linked to the pager before the starting page is selected.
 */
package com.telsano.kuaijianzhi.activity.use;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.base.BaseBackActivity;
import com.telsano.kuaijianzhi.fragment.FissionAwardFragment;
import com.telsano.kuaijianzhi.fragment.PromotionAwardFragment;

import app.adapter.TabPagerAdapter;
import app.presenter.EmptyPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广奖励
 */
public class PromotionAwardActivity extends BaseBackActivity<Object, EmptyPresenter> {

    @BindView(R.id.tabPage)
    public TabLayout tabPage;
    @BindView(R.id.vp)
    public ViewPager vp;
    public TabPagerAdapter pagerAdapter;
    public List<String> titles;
    public ArrayList<Fragment> fragments;

    /**
     * 查看指定tab的页面
     */
    public int tabIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_award;
    }

    @Override
    public EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setStatusBarColor(R.color.colorPrimaryDark);
        setTitleText("推广奖励");
        // tabIndex keeps its default 0 when the extra is absent, opening promotion rewards; 1
        // opens fission rewards.
        if (getIntent() != null && getIntent().hasExtra("TabIndexPage")) {
            tabIndex = getIntent().getIntExtra("TabIndexPage", 0);

        }
        // Index 0 is promotion rewards and index 1 fission rewards in both lists, so the two must
        // change together.
        titles = new ArrayList<>();
        titles.add("推广奖励");
        titles.add("裂变奖励");
        initFragments();
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titles, fragments);
        vp.setAdapter(pagerAdapter);
        tabPage.setTabGravity(TabLayout.GRAVITY_FILL);
        tabPage.setTabMode(TabLayout.MODE_FIXED);
        tabPage.setTabIndicatorFullWidth(false);
        // Linking after setAdapter lets the tabs be created from the pager's pages.
        tabPage.setupWithViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager clamps an out-of-range index, so e.g. 5 still lands on the last of the two
        // pages.
        vp.setCurrentItem(tabIndex);
    }

    public final void initFragments() {
        fragments = new ArrayList<>();
        PromotionAwardFragment promotionAwardFragment = new PromotionAwardFragment();
        Bundle bundle1 = new Bundle();
        // The two pages differ in status, 1 for promotion rewards and 2 for fission rewards, set
        // before they are added.
        bundle1.putInt("status", 1);
        promotionAwardFragment.setArguments(bundle1);
        FissionAwardFragment fissionAwardFragment = new FissionAwardFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("status", 2);
        fissionAwardFragment.setArguments(bundle2);
        fragments.add(promotionAwardFragment);
        fragments.add(fissionAwardFragment);
    }


}
