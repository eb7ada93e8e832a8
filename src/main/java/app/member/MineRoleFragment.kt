/*
 * Hosts two child screens in one container and shows the one that matches the user's role, where
 * index 0 is MineFragment and index 1 is MineTaskMasterFragment. initFragments reuses or creates
 * both children and sends two role events in an order set by the stored role, so both get added
 * and the stored role ends up visible. When user-centre data arrives in showMeCenter, it switches
 * to the reported role, stores that role for the next start and passes the data to the visible
 * child through refreshFragment. refreshOnResume asks the presenter to reload when a user is
 * logged in, and a main-thread Handler can trigger the same refresh.
 */
package app.member

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.adapter.base.BaseMvpFragmentWithData
import app.util.UserSession
import app.util2.MmkvStore
import app.view.MeCenterView
import app.presenter.UserCenterPresenter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.fragment.MineFragment
import com.telsano.kuaijianzhi.fragment.MineTaskMasterFragment
import com.telsano.kuaijianzhi.model.been.MeCenterBeen
import com.telsano.kuaijianzhi.model.bus.MineIndexRoleBus
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主用户已经登陆成功
 */
class MineRoleFragment : BaseMvpFragmentWithData<MeCenterView, UserCenterPresenter>() , MeCenterView{

    /**
     *  身份的标签
     */
    private val tabList = arrayListOf("普通用户", "任务主用户")


    /**
     * Kept across view recreation, so a later onCreateView returns the view already inflated
     * instead of inflating again.
     */
    private var rootView: View? = null
    /**
     * 当前所选的身份，1，普通用户，0，任务主用户
     */
    private var currentRole = 0

    private var centerData: MeCenterBeen? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine_all, container, false)
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 移除所有引用
        handler.removeMessages(REFRESH_FRAGMENT)
        // Passing null removes every pending message and callback on this handler,
        // REFRESH_FRAGMENT included.
        handler.removeCallbacksAndMessages(null)
        // 清理缓存
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having set rootView.
        initFragments(rootView!!)

    }

    override fun createPresenter(): UserCenterPresenter =UserCenterPresenter()

    /**
     * 创建界面的碎片
     */
    fun initFragments(view: View) {
        // 初始化所有显示的Fragment
        val frameLayout = view.findViewById<FrameLayout>(R.id.flMineContent)
        //创建Fragment
        fragments.clear()
        // A child restored by the child manager under its class simple name, which is also the tag
        // used in switchFragment, is reused so recreation does not add a duplicate.
        fragments.add(childFragmentManager.findFragmentByTag(MineFragment::class.java.simpleName) ?: MineFragment())
        fragments.add(childFragmentManager.findFragmentByTag(MineTaskMasterFragment::class.java.simpleName) ?: MineTaskMasterFragment())

        // With a stored true, event 1 shows MineFragment first and event 2 then shows
        // MineTaskMasterFragment, so the stored role's screen is the last one shown.
        if (MmkvStore.mmkv.getBoolean("IsRecOrPubRole", false)) {//是否任务主用户
            message(MineIndexRoleBus(1))
            message(MineIndexRoleBus(2))
        } else {
            message(MineIndexRoleBus(2))
            message(MineIndexRoleBus(1))
        }

    }

    /**
     * 需要显示的碎块类
     */
    private val fragments = arrayListOf<Fragment>()

    /**
     * 切换身份选择
     */
    fun switchFragment(selectIndex: Int) {

        // selectIndex must be 0 or 1, because the list holds just two children.
        val currFragment = fragments[selectIndex]
        // 切换显示逻辑
        val transaction = childFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)

        transaction.hide(fragments[currentRole])

        // 显示当前Fragment
        if (!currFragment.isAdded) {
            transaction.add(R.id.flMineContent, currFragment, currFragment.javaClass.simpleName)
        }
        transaction.show(currFragment)
        // commit is asynchronous; the hide, add and show are applied together later on the main
        // thread.
        transaction.commit()
    }


    companion object {
        const val REFRESH_FRAGMENT = 131073
    }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == REFRESH_FRAGMENT) {
                // 执行Fragment的刷新方法
                refreshFragment()
            }
        }
    }

    /**
     * 刷新当前可见的Fragment
     */
    fun refreshFragment() {
        // Does nothing until initFragments has filled the list and showMeCenter has stored data.
        if (fragments.isEmpty() || centerData == null) return

        // currentRole 1 means MineFragment at index 0 is shown, and 0 means MineTaskMasterFragment
        // at index 1.
        val index = if (currentRole == 1) 0 else 1
        val fragment = fragments[index]
        if (index == 0 && fragment is MineFragment) {
            fragment.refreshIfVisible()
            fragment.setCenterData(centerData!!)
        }
        if (index == 1 && fragment is MineTaskMasterFragment) {
            fragment.refreshIfVisible()
            fragment.renderMeCenter(centerData!!)
        }
    }

    override fun showMeCenter(centerBeen: MeCenterBeen) {
        val data = centerBeen.data
        //身份类型 ，1，普通用户 2，任务主用户
        message(MineIndexRoleBus(data.recOrPubRole))
        // initFragments reads this flag on the next start to pick the first screen shown.
        MmkvStore.mmkv.putBoolean("IsRecOrPubRole", data.recOrPubRole == 2)
        centerData = centerBeen
        refreshFragment()
    }

    override fun showMeError(error: String?) {
        showToast(error ?: "")
    }

    //监听bus事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: MineIndexRoleBus) {
        // The two checks are independent, and any other role value leaves the current screen as it
        // is.
        if (event.recOrPubRole == 1) {//普通用户
            currentRole = 1
            switchFragment(0)
        }
        if (event.recOrPubRole == 2) {//任务主用户
            currentRole = 0
            switchFragment(1)
        }

    }


    /**
     * 缓存view的索引
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * 清除view缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /*****父类接口方法重写*****/

    override fun onCustomerIdLoaded(been: CustomerUserIdDataBeen) {

    }


    override fun setVipVisible(data: Boolean) {
    }

    override fun refreshOnResume() {
        super.refreshOnResume()
        // Skips the reload when no presenter exists or no user is logged in.
        if(presenter==null||!UserSession.isLoggedIn()){
            return
        }
        presenter!!.loadUserCenter()
    }

}
