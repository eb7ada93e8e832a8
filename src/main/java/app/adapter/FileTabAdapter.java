/*
 * Serves a fixed list of fragments as tab pages, one per position. Only the page on screen is
 * resumed.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of the file picker / file history screens, one fragment per tab. */
public class FileTabAdapter extends FragmentPagerAdapter {
    /**
     * Pages come straight from this list, so its size sets the page count.
     */
    private final List<Fragment> fragments;

    public FileTabAdapter(FragmentManager fm, List<Fragment> fragments) {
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
}
