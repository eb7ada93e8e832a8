/*
 * Hosts three bottom tabs in one container and keeps each tab's fragment alive by hiding and
 * showing it. initViews fills the fragment list in tab order, attaches the home fragment, marks
 * its tab selected and binds each icon and label to switchTab. switchTab adds the target fragment
 * on first use, hides the current one and recolors both tabs through updateTabState. currentIndex
 * is the state all three share.
 */
package com.work.lib_preferred

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.preferred.MeFragment
import app.preferred.MessageFragment
import com.weltevia.kuaijianzhi.R
import com.mimelia.base.ui.activity.BaseViewBindingActivity
import com.work.lib_preferred.databinding.ActivityMainPreferredBinding
import com.work.lib_preferred.ui.fragment.HomeFragment
import app.util.view.setOnViewClick

/**
 * 应用主页
 *
 */
class HomePreferredActivity : BaseViewBindingActivity<ActivityMainPreferredBinding>(),
    View.OnClickListener {

    var homeIndex: Int = 0
        private set

    val fragments = ArrayList<Fragment>()
    val messageIndex: Int = 1
    val mineIndex: Int = 2
    /**
     * -1 means nothing is shown yet, so switchTab must not run before initViews, because it hides
     * fragments[currentIndex].
     */
    private var currentIndex = -1

        override fun initParams() {
        // 设置沉浸式状态栏
        setTransparentStatusBar()
    }

    override fun initViews() {
        // The insertion order must match the index fields: 0 is home, 1 is message and 2 is me.
        fragments.add(HomeFragment())
        fragments.add(MessageFragment())
        fragments.add(MeFragment())

        binding?.let { vb ->
            // 默认显示第一个Fragment
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // Fragments the manager already holds in fl_container, such as ones restored after the
            // activity is recreated, are removed so the container holds only the new home
            // instance.
            supportFragmentManager.fragments.filter { it.id == R.id.fl_container }.forEach { transaction.remove(it) }
            transaction.add(R.id.fl_container, fragments[homeIndex])
            currentIndex = homeIndex
            vb.ivHome?.isSelected = true
            vb.tvHome?.setTextColor(Color.parseColor("#FE7900"))
            transaction.commit()

            // 添加各个按钮的点击回调
            setOnViewClick(vb.ivHome) { switchTab(homeIndex) }
            setOnViewClick(vb.tvHome) { switchTab(homeIndex) }

            setOnViewClick(vb.ivMessage) { switchTab(messageIndex) }
            setOnViewClick(vb.tvMessage) { switchTab(messageIndex) }

            setOnViewClick(vb.fvMe) { switchTab(mineIndex) }
            setOnViewClick(vb.tvMine) { switchTab(mineIndex) }

            vb.rlMessage.visibility = View.VISIBLE
        }
    }

    fun switchTab(position: Int) {
        // Tapping the tab already shown, for example home while currentIndex is 0, returns before
        // any transaction is built.
        if (currentIndex == position) return
        val to: Fragment = fragments[position]
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Each fragment is added once and afterwards only hidden or shown, so it keeps its state
        // between switches.
        if (!to.isAdded) {
            transaction.add(R.id.fl_container, to)
        }
        transaction.hide(fragments[currentIndex])
        transaction.show(fragments[position])
        // The old tab is deselected before currentIndex moves. Switching from 0 to 2 greys home
        // (#5D5D5D) and colors mine (#FE7900).
        updateTabState(currentIndex, false)
        currentIndex = position
        updateTabState(currentIndex, true)
        // Once the activity is finishing, no commit is made. Otherwise state loss is tolerated, so
        // a switch after the state is saved does not throw.
        if (!isFinishing) {
            transaction.commitAllowingStateLoss()
        }
    }

    fun updateTabState(index: Int, selected: Boolean) {
        if (index == homeIndex) {
            binding?.let { vb ->
                vb.ivHome.isSelected = selected
                vb.tvHome.setTextColor(if (selected) Color.parseColor("#FE7900") else Color.parseColor("#5D5D5D"))
            }
        } else if (index == messageIndex) {
            binding?.let { vb ->
                vb.ivMessage.isSelected = selected
                vb.tvMessage.setTextColor(if (selected) Color.parseColor("#FE7900") else Color.parseColor("#5D5D5D"))
            }
        } else if (index == mineIndex) {
            binding?.let { vb ->
                vb.ivMine.isSelected = selected
                vb.tvMine.setTextColor(if (selected) Color.parseColor("#FE7900") else Color.parseColor("#5D5D5D"))
            }
        }
    }

    override fun onMvpCreate(savedInstanceState: Bundle?) {}

    override fun handleIntent(intent: Intent) {}

    override fun onClick(v: View?) {
    }
}
