/*
 * Serves a fixed list of fragments as pager pages, titled by position from a two-entry array.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

// 记录页面的两个分页: 明细, 图表
public class RecordPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles are looked up by position, so a position past the second has no title and throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] TITLES = {"明细", "图表"};
    private final List<Fragment> fragments;

    public RecordPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior, only the page on screen reaches the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
