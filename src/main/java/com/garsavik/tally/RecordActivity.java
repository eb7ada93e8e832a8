/*
 * Hosts a two-page swipe view of records with matching tabs. initPager adds the list fragment
 * first and the chart fragment second, so page 0 is the list and page 1 is the chart. The pager
 * adapter is given the activity's support fragment manager, and setupWithViewPager makes the tabs
 * follow the pager's pages.
 */
package com.garsavik.tally;

import com.weltevia.kuaijianzhi.R;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import adapter.RecordPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import fragment.RecordChartFragment;
import fragment.RecordListFragment;

import java.util.ArrayList;
import java.util.List;

// 记录页面
public class RecordActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        tabLayout = findViewById(R.id.record_tabs);
        viewPager = findViewById(R.id.record_vp);
        initPager();
    }

    public final void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        Fragment recordListFragment = new RecordListFragment();
        Fragment recordChartFragment = new RecordChartFragment();
        fragments.add(recordListFragment);
        fragments.add(recordChartFragment);
        RecordPagerAdapter adapter = new RecordPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void onClick(View view) {
        // Only the back icon is handled; clicks from any other view do nothing.
        if (view.getId() == R.id.record_iv_back) {
            finish();
        }
    }
}
