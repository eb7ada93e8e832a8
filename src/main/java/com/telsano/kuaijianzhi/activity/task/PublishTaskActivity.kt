/*
 * Builds a tabbed list screen: a ViewPager holds one list fragment per title, and a MagicIndicator
 * tab strip stays in step with it. Titles, fragments and tab views are all addressed by the same
 * index, so adding, removing or reordering a title changes all three together. All wiring happens
 * in initView, which BaseActivity calls from onCreate after the layout is set and the toolbar hook
 * has run.
 */
package com.telsano.kuaijianzhi.activity.task

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.TabPagerAdapter
import app.chat.view.AddTaskClickListener
import app.member.TaskListFragment
import app.presenter.EmptyPresenter
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.weltevia.kuaijianzhi.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The publisher's tasks, one TaskListFragment per status tab (status i + 1 for tab i); llAddTask
 * opens the editor for a new task.
 */
class PublishTaskActivity : BaseBackActivity<Any, EmptyPresenter>() {
    /**
     * Moving a title also changes the status value its fragment is created with, and the status
     * value of every tab after it.
     */
    private val titles = listOf("进行中", "已暂停", "审核中", "已下架")

    override fun createPresenter() = EmptyPresenter()

    override fun getLayoutId() = R.layout.activity_publish_task

    override fun initView() {
        // The cast types the list as List<Fragment>, the element type handed to TabPagerAdapter.
        val fragments = titles.indices.map { i ->
            TaskListFragment().apply { arguments = Bundle().apply { putInt("status", i + 1) } } as Fragment
        }
        val viewPager = findViewById<ViewPager>(R.id.vp)
        viewPager.adapter = TabPagerAdapter(supportFragmentManager, titles, fragments)
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = ColorTransitionPagerTitleView(context)
                title.text = titles[index]
                title.normalColor = Color.parseColor("#999999")
                title.selectedColor = Color.parseColor("#333333")
                // A tap only moves the pager; the title colours and the line follow through the
                // ViewPagerHelper binding below.
                title.setOnClickListener { viewPager.currentItem = index }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
        }
        val indicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        indicator.navigator = navigator
        ViewPagerHelper.bind(indicator, viewPager)
        findViewById<android.view.View>(R.id.llAddTask).setOnClickListener(AddTaskClickListener(this))
    }
}
