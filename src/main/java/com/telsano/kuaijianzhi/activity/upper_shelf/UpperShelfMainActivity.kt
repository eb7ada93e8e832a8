/*
 * Runs a bottom tab bar of four tabs, each an icon plus a label, that swaps fragments inside one
 * container. initViews wires the clicks, builds the four fragments in tab order, clears restored
 * fragments and shows home. Clicks and EventBus events both end in selectTab, which hides the
 * current fragment, shows the target and repaints both tabs. currentIndex is the shared state, and
 * selectTab relies on initViews having set it first.
 */
package com.telsano.kuaijianzhi.activity.upper_shelf

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseCommonActivity
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus

import app.member.DatingFragment
import com.telsano.kuaijianzhi.fragment.HomeFragment

import app.util.UserSession

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.member.FindFragment

/**
 * 底部导航首页
 */
class UpperShelfMainActivity : BaseCommonActivity(), View.OnClickListener {

    var homeIcon: ImageView? = null
    var mineIcon: ImageView? = null
    var findIcon: ImageView? = null
    var datingIcon: ImageView? = null

    var mineText: TextView? = null
    var homeText: TextView? = null
    var findText: TextView? = null
    var datingText: TextView? = null

    /**
     * These indexes must match the order fragments are added in initViews, because fragments[i] is
     * taken as the page for tab i.
     */
    val homeIndex = 0
    val datingIndex = 1
    val findIndex = 2
    val mineIndex = 3

    /**
     * Stays -1 until initViews sets it to homeIndex; selectTab reads fragments at this index, so
     * it must not run earlier.
     */
    var currentIndex = -1
    var fragments = arrayListOf<Fragment>()

    fun selectTab(tabIndex: Int) {
        // Reselecting the current tab returns before any transaction or repaint.
        if (currentIndex == tabIndex) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = fragments.get(tabIndex)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Each fragment goes through add only on its first selection, so later switches reuse the
        // attached instance.
        if (!fragment.isAdded) {
            transaction.add(R.id.fl_container, fragment)
        }
        // Hide and show are queued in the same transaction, so the swap takes effect at one
        // commit.
        transaction.hide(fragments.get(currentIndex))
        transaction.show(fragments.get(tabIndex))
        // The old tab is cleared before currentIndex moves. For example, from home (0) to dating
        // (1), the home icon is unselected and its label turns gray, then the dating icon is
        // selected and its label takes the accent color.
        updateTabState(currentIndex, false)
        currentIndex = tabIndex
        updateTabState(tabIndex, true)
        // The transaction is only finished with commitAllowingStateLoss while the activity is not finishing; otherwise
        // it is dropped.
        if (!isFinishing) {
            transaction.commitAllowingStateLoss()
        }
    }

    fun updateTabState(tabIndex: Int, selected: Boolean) {
        // An index outside 0 to 3 matches no branch and changes nothing.
        when {
            tabIndex == homeIndex -> {
                homeIcon?.isSelected = selected
                homeText?.setTextColor(if (selected) resources.getColor(R.color.colorAccent) else resources.getColor(R.color.text_gray_gray1))
            }
            tabIndex == datingIndex -> {
                datingIcon?.isSelected = selected
                datingText?.setTextColor(if (selected) resources.getColor(R.color.colorAccent) else resources.getColor(R.color.text_gray_gray1))
            }
            tabIndex == findIndex -> {
                findIcon?.isSelected = selected
                findText?.setTextColor(if (selected) resources.getColor(R.color.colorAccent) else resources.getColor(R.color.text_gray_gray1))
            }
            tabIndex == mineIndex -> {
                mineIcon?.isSelected = selected
                mineText?.setTextColor(if (selected) resources.getColor(R.color.colorAccent) else resources.getColor(R.color.text_gray_gray1))
            }
        }
    }

    fun initViews() {
        homeIcon = findViewById(R.id.iv_home)
        homeText = findViewById(R.id.tv_home)
        findIcon = findViewById(R.id.iv_find)
        datingIcon = findViewById(R.id.iv_dating)
        mineIcon = findViewById(R.id.iv_mine)
        mineText = findViewById(R.id.tv_mine)
        findText = findViewById(R.id.tv_find)
        datingText = findViewById(R.id.tv_dating)

        homeIcon?.setOnClickListener(this)
        homeText?.setOnClickListener(this)
        datingIcon?.setOnClickListener(this)
        datingText?.setOnClickListener(this)
        findIcon?.setOnClickListener(this)
        findText?.setOnClickListener(this)
        mineIcon?.setOnClickListener(this)
        mineText?.setOnClickListener(this)

        // Order sets the index mapping: home 0, dating 1, find 2, mine 3.
        fragments.add(HomeFragment())
        fragments.add(DatingFragment())
        fragments.add(FindFragment())
        fragments.add(UpperShelfMineFragment())

        val fragmentManager = supportFragmentManager

        val transaction = fragmentManager.beginTransaction()
        // When the activity is recreated, the fragment manager may bring back fragments in
        // fl_container; removing them leaves only the new instances built above.
        for (restored in fragmentManager.fragments) {
            if (restored.id == R.id.fl_container) {
                transaction.remove(restored)
            }
        }

        // Only home is attached now; the other three are added the first time selectTab picks
        // them.
        transaction.add(R.id.fl_container, fragments[homeIndex])
        currentIndex = homeIndex
        homeIcon?.isSelected = true
        homeText?.setTextColor(resources.getColor(R.color.colorAccent))
        // Plain commit here, since this runs from onCreate before any state is saved.
        transaction.commit()
    }

    /**
     * 未登录时发起登录并返回true
     */
    fun checkLogin(): Boolean {
        // Returns true after starting login so the caller stops and the tab stays unchanged; false
        // means the user is logged in.
        if (!UserSession.isLoggedIn()) {
            UserSession.goToLogin()
            return true
        }
        return false
    }

    /**
     * 通过eventBus切换到首页或我的
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: SignIntentHallBus?) {
        // A null event is ignored. pageTab 0 switches to home after 50 ms and pageTab 4 to mine
        // (index 3) after 100 ms; other values do nothing. This route to mine does not call
        // checkLogin.
        bus?.let {
            when (bus.pageTab) {
                0 -> {
                    Handler().postDelayed({
                        selectTab(homeIndex)
                    }, 50)
                }
                4 -> {
                    Handler().postDelayed({
                        selectTab(mineIndex)
                    }, 100)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Icon and label share one handler; a null view gives a null id that matches no branch.
        val id = v?.id
        if (id == R.id.iv_home || id == R.id.tv_home) {
            selectTab(homeIndex)
        } else if (id == R.id.iv_dating || id == R.id.tv_dating) {
            selectTab(datingIndex)
        } else if (id == R.id.iv_find || id == R.id.tv_find) {
            // Find and mine are gated by login; home and dating are not.
            if (checkLogin()) {
                return
            }
            selectTab(findIndex)
        } else if (id == R.id.iv_mine || id == R.id.tv_mine) {
            if (checkLogin()) {
                return
            }
            selectTab(mineIndex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The translucent status bar flag is set on the window before super.onCreate and
        // setContentView.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upper_shelf_main)
        initViews()
    }
}
