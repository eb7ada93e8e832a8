/*
 * Shows two reward lists, task rewards and game rewards, as tabs over a ViewPager, and can be
 * opened through the route path on the class. initToolbar builds the titles and, via
 * initFragments, the fragments in the same order, hands both to a TabPagerAdapter and links the
 * TabLayout to the pager. It then opens the tab named by the TabIndexPage extra.
 */
package com.telsano.kuaijianzhi.activity.use;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.base.BaseBackActivity;
import com.telsano.kuaijianzhi.fragment.GameAwardFragment;
import com.telsano.kuaijianzhi.fragment.SingleTaskRewardFragment;

import app.adapter.TabPagerAdapter;
import app.presenter.EmptyPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 赚钱奖励
 */
@Route(path = "/HomePage/singleTaskRewardFragment")
public class MakeMoneyAwardActivity extends BaseBackActivity<Object, EmptyPresenter> {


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
        setTitleText("赚钱奖励");
        // Without the extra, tabIndex stays 0 and the task reward tab opens first; a value of 1
        // opens game rewards.
        if (getIntent() != null && getIntent().hasExtra("TabIndexPage")) {
            tabIndex = getIntent().getIntExtra("TabIndexPage", 0);

        }
        // Titles and fragments are built in matching order, index 0 for task rewards and index 1
        // for game rewards, so adding a tab means adding to both lists at the same position.
        titles = new ArrayList<>();
        titles.add("任务奖励");
        titles.add("游戏奖励");
        initFragments();
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titles, fragments);
        vp.setAdapter(pagerAdapter);
        tabPage.setTabGravity(TabLayout.GRAVITY_FILL);
        tabPage.setTabMode(TabLayout.MODE_FIXED);
        tabPage.setTabIndicatorFullWidth(false);
        // Linking happens after the adapter is set so the tabs are created from the populated
        // pager.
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
        // The page is chosen last, once tabs are linked, so the tab strip follows it; ViewPager
        // clamps an index beyond the two pages to the nearest one.
        vp.setCurrentItem(tabIndex);
    }

    public final void initFragments() {
        fragments = new ArrayList<>();
        SingleTaskRewardFragment singleTaskRewardFragment = new SingleTaskRewardFragment();
        Bundle bundle1 = new Bundle();
        // Each page gets its own status argument, 3 for task rewards and 4 for game rewards, set
        // before the fragment is added.
        bundle1.putInt("status", 3);
        singleTaskRewardFragment.setArguments(bundle1);
        GameAwardFragment gameAwardFragment = new GameAwardFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("status", 4);
        gameAwardFragment.setArguments(bundle2);
        fragments.add(singleTaskRewardFragment);
        fragments.add(gameAwardFragment);
    }


}
