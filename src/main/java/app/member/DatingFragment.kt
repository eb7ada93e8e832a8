/*
 * Hosts five task-list pages in a ViewPager under a TabLayout, each page an AllTaskFragment with
 * its own high type, and keeps sortIndex matched to the visible tab. Tab changes, DatingTaskBus
 * jumps, TaskRefreshBus events and filter confirmations all end in loadTasks, which forwards the
 * request to the fragment at currentIndex. Task types arrive by two paths, the presenter calling
 * showTaskTypes and a DataController callback parsed as JSON. Both write the shared types field
 * that the filter popup reads when it is built. Until initLoadingLayout fills fragments, loadTasks
 * returns without doing anything.
 */
package app.member

import com.lxj.xpopup.XPopup
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.chat.view.DataController
import helper.DataCallback
import app.fragment.BasePresenterFragment
import helper.ConfirmCallback
import app.presenter.TaskTypePresenter
import app.view.TaskTypesView
import com.alibaba.fastjson.JSON
import com.google.android.material.tabs.TabLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.TaskTypesModel
import com.telsano.kuaijianzhi.model.bus.DatingTaskBus
import com.telsano.kuaijianzhi.model.bus.TaskRefreshBus
import com.telsano.kuaijianzhi.widget.ShadowTypePop
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 约事任务
 */
class DatingFragment : BasePresenterFragment<TaskTypesView, TaskTypePresenter>(), TaskTypesView, View.OnClickListener,
    ConfirmCallback {
    override fun onConfirm() {
    }
    override fun initArguments(arguments: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The popup is built with mContext, and onClick force-unwraps it, so the popup can only
        // open while this holds the activity.
        mContext = activity
        typeLoader = DataController(activity)
    }

    override fun createPresenter(): TaskTypePresenter {
        return TaskTypePresenter()
    }

    override fun loadData() {
    }

    var mContext: Context? = null

    override fun showMessage(msg: String) {
        showToast(msg)
    }

    private var typeLoader: DataController? = null
    /**
     * Index of the visible page, which loadTasks uses to choose the fragment that receives each
     * request.
     */
    var currentIndex = 0
    private var types: List<TaskTypesModel.DataBean.TypesBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_dating_new
    }

    override fun initView(view: Bundle?) {
    }

    private var typePopup: ShadowTypePop? = null
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var selectedTypes: String? = null

    override fun initLoadingLayout(view: View) {
        viewPager = view.findViewById(R.id.vp)
        tabLayout = view.findViewById(R.id.tabTask)
        view.findViewById<LinearLayout>(R.id.rl1).setOnClickListener(this)
        // One AllTaskFragment per title. Tab index maps to high type 0→-1, 1→4, 2→1, 3→2, 4→3,
        // and onPageSelected repeats this mapping, so both must change together.
        for (i in titles.indices) {
            // Pages receive types as it stands at this point, which is before requestTypes is
            // called at the end of this method.
            val t = AllTaskFragment.newInstance(types)
            fragments.add(t)
            if (t is AllTaskFragment) {
                t.setConfirmCallback(this)
                if (i == 0) {
                    // 全部
                    t.setHighType(-1)
                } else if (i == 1) {
                    // 最新
                    t.setHighType(4)
                } else if (i == 2) {
                    // 简单
                    t.setHighType(1)
                } else if (i == 3) {
                    // 高价
                    t.setHighType(2)
                } else if (i == 4) {
                    // 成交
                    t.setHighType(3)
                }
            }
        }
        // The adapter reads both fragments and titles by position, so the two must keep the same
        // length and order.
        val adapter = TaskPagerAdapter(childFragmentManager)
        viewPager?.adapter = adapter
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Keeps sortIndex equal to the high type of the selected page, so this reload and
                // the popup both use the visible tab's value. For example, position 3 sets
                // sortIndex to 2, and that page then reloads with the refresh and first-load flags
                // set.
                currentIndex = position
                if (currentIndex == 1) {
                    sortIndex = 4
                }
                if (currentIndex == 0) {
                    //综合排序
                    sortIndex = -1
                }
                if (currentIndex == 2) {
                    // 简单
                    sortIndex = 1
                }
                if (currentIndex == 3) {
                    // 高价
                    sortIndex = 2
                }
                if (currentIndex == 4) {
                    // 成交
                    sortIndex = 3
                }
                loadTasks("", sortIndex, sort, true, true)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        tabLayout?.setupWithViewPager(viewPager)
        // onPageSelected is not fired for the starting page, so page 0 is loaded here with
        // sortIndex -1.
        loadTasks("", sortIndex, sort, true, true)
        requestTypes()
    }

    override fun showTaskTypes(types: List<TaskTypesModel.DataBean.TypesBean>) {
        this.types = types
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: DatingTaskBus) {
        // Setting currentItem fires onPageSelected only when the page actually changes, which
        // updates sortIndex and reloads. Choosing the page already shown triggers no reload.
        viewPager?.currentItem = bus.pos
    }

    override fun onClick(v: View) {
        if (v.id == R.id.rl1) {
            // The popup toggles: the first click builds and shows it, and the next click dismisses
            // it and clears the reference. Each reopening therefore builds a new ShadowTypePop
            // with the current types and sortIndex.
            if (typePopup == null) {
                typePopup =
                    XPopup.Builder(mContext).atView(v).asCustom(
                        ShadowTypePop(mContext!!, types, sortIndex)
                    ) as ShadowTypePop
                typePopup!!.setChangeTypeCallBack(object : ShadowTypePop.ChangeTypeListener {
                    override fun onTypesConfirmed(types: String) {
                        selectedTypes = types
                        // Jumping to page 0 may itself reload through onPageSelected with no
                        // types. The delayed call then reloads the page at currentIndex, filtered
                        // by the confirmed types.
                        viewPager?.currentItem = 0
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ loadTasks(types, sortIndex, sort, true, true) }, 200)
                    }

                    override fun onDismiss() {
                        if (typePopup != null) {
                            typePopup!!.dismiss()
                            typePopup = null
                        }
                    }
                })
                typePopup!!.show()
            } else {
                typePopup!!.dismiss()
                typePopup = null
            }
        }
    }

    inner class TaskPagerAdapter(fm: FragmentManager?) :
        FragmentStatePagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        /**
         * With this empty body the adapter does not remove pages that leave the offscreen range,
         * so each page keeps the same AllTaskFragment instance across swipes.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
    }

    private val titles = arrayOf("全部", "最新", "简单", "高价", "成交")
    private val fragments = ArrayList<Fragment>()
    private var sortIndex = -1
    /**
     * Fixed at -1 and always passed as the priceIndex argument of loadTasks.
     */
    private val sort = -1

    private fun loadTasks(typesName: String?, sortType: Int, priceIndex: Int, isRefresh: Boolean, isFirstLoad: Boolean) {
        // Returns while fragments is empty. Otherwise only an AllTaskFragment at currentIndex is
        // asked to refresh, and any other fragment type is skipped.
        if (fragments.size < currentIndex || fragments.size == 0) return
        val fragment = fragments[currentIndex]
        if (fragment is AllTaskFragment) {
            val list = fragment
            list.refreshTasks(typesName, sortType, priceIndex, isRefresh, isFirstLoad)
        }
    }


    private fun requestTypes() {
        // Starts both type sources. showTaskTypes always replaces types, while the DataController
        // result replaces them only if it parses to a non-empty list.
        if (presenter != null) presenter!!.loadTaskTypes()
        typeLoader!!.setCallback(DataCallback { result -> onTypesLoaded(result) })
        typeLoader!!.loadData()
    }

    private fun onTypesLoaded(result: String?) {
        // A null or empty response leaves types unchanged.
        if (TextUtils.isEmpty(result)) return
        val types = JSON.parseArray(result, TaskTypesModel.DataBean.TypesBean::class.java)
        if (types != null && types.size > 0) {
            this@DatingFragment.types = types
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: TaskRefreshBus) {
        // Reloads only when the result flag is set and this fragment is visible. It passes
        // isRefresh false and keeps isFirstLoad true.
        if (bus.result) {
            if (userVisibleHint) {
                loadTasks("", sortIndex, sort, false, true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
