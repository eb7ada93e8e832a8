/*
 * Pager adapter backed by two parallel mutable lists. The page at position n is fragments[n] with
 * the title titles[n], and the page count comes only from fragments, so titles must be at least as
 * long.
 */
package pager.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentPageAdapter(
    fm: FragmentManager,
    var fragments: MutableList<Fragment>,
    var titles: MutableList<String>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int) = titles[position]

    // Pages are never destroyed
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) { }
}
