/*
 * One screen serves three bill lists, chosen by intent extras: friend share, commission details,
 * or monthly bill records. initView reads the flags, builds the adapter, sets the title and empty
 * text, and only in monthly mode shows a month picker seeded with the current year-month. refresh
 * and loadMore send each request to one of three presenter calls, checking the flags in the same
 * order, and showBillList replaces the rows on page 1 and appends them on later pages. Choosing a
 * month in the picker dialog updates the label and selectedMonth, then reloads.
 */
package com.telsano.kuaijianzhi.activity.use

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BillAdapter
import app.presenter.BillListPresenter
import app.util.TimeUtils
import app.view.BillRecordView
import com.alibaba.android.arouter.facade.annotation.Route
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.bill_recharge_record.BillListDataBeen
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * description：账单记录、好友分成、佣金明细
 */
@Route(path = "/UseInfo/RechargeRecordActivity")
class RechargeRecordActivity : BaseBackRefreshActivity<BillRecordView,BillListPresenter>(),BillRecordView{

    var selectTimeLayout: LinearLayoutCompat?=null//余额日期选择
    var balanceTimeView: AppCompatTextView?=null
    private var adapter:BillAdapter?=null
    var pickerView: TimePickerView?=null
    /**
     * If both extras are true, the friend share list wins because it is checked first everywhere.
     */
    var isInvitationBill=false//是不是邀请好友列表的
    var isProfitList=false//是不是佣金明细
    /**
     * Holds a "yyyy-MM" string; only the monthly bill request sends it.
     */
    var selectedMonth=""

    override fun createPresenter(): BillListPresenter {
        return BillListPresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_recharge_record
    }

    override fun initView() {
        super.initView()
        // An extra is read only when present, so a missing one keeps the flag false.
        if (intent!=null){
            if (intent.hasExtra("InvitationFriendBill")){
                isInvitationBill=intent.getBooleanExtra("InvitationFriendBill",false)
            }
            if (intent.hasExtra("ProfitList")){
                isProfitList=intent.getBooleanExtra("ProfitList",false)
            }
        }

        recyclerView?.layoutManager= LinearLayoutManager(this)
        adapter=BillAdapter()
        recyclerView?.adapter = adapter

        selectTimeLayout=findViewById(R.id.llSelectTime)
        balanceTimeView=findViewById(R.id.tvBalanceTime)

        if (isInvitationBill){
            setTitleText("好友分成")
            setupLoading("暂无好友分成")
        }else if (isProfitList){
            setTitleText("佣金明细")
            setupLoading("暂无佣金明细")
        }else{
            setTitleText("账单记录")
            setupLoading("当月无账单记录")

            // Only the monthly mode exposes the month selector; the other two lists have no date
            // filter.
            selectTimeLayout?.visibility= View.VISIBLE
            selectTimeLayout?.setOnClickListener {
                showTimePicker(balanceTimeView!!)
            }
            // The label and selectedMonth get the same formatted string so the first request
            // filters the month that is displayed.
            val format= SimpleDateFormat("yyyy-MM")

            val s =format.format(Date())
            balanceTimeView?.text=s
            selectedMonth=s
        }
        // Must run after the flags are set, since refresh chooses the request from them.
        refresh()
    }

    override fun refresh() {
        if (isInvitationBill){
            presenter?.loadFriendOrders(pageSize,page)
        }else if (isProfitList){
            presenter.loadUnionProfit(pageSize,page)
        }else{
            presenter.loadMonthBills(pageSize,page,selectedMonth)
        }
    }

    override fun showBillList(billListData: BillListDataBeen) {
        val pageBeen = billListData.page
        if (pageBeen != null) {
            // A null total counts as 0, which makes loadMore stop fetching.
            total=pageBeen.total?:0
            val been = pageBeen.list
            // An empty or null list on any page calls setLoading, which shows the empty view.
            if (been != null && !been.isEmpty()){
                loadingLayout?.showContent()
                if (page==1){
                    adapter?.data?.clear()
                    adapter?.setList(been)
                }else{
                    adapter?.addData(been)
                }
            }else{
                setLoading(true)
            }
        } else {
            setLoading(true)
        }
    }

    override fun loadMore() {
        if (page>0&&adapter!=null){
            // Same rule as above: fetch only while the server total exceeds the rows the adapter
            // holds, using the same three-way dispatch as refresh.
            if (total - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                if (isInvitationBill){
                    presenter?.loadFriendOrders(pageSize,page)
                }else if (isProfitList){
                    presenter.loadUnionProfit(pageSize,page)
                }else{
                    presenter.loadMonthBills(pageSize,page,selectedMonth)
                }

            } else {
                footer?.setNoMoreData(true)
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        findViews()
    }

    override fun isAutoRefresh(): Boolean {
        return false
    }

    /**
     * The argument is ignored; every call shows the empty view.
     */
    override fun setLoading(isLoading: Boolean) {
        loadingLayout?.showEmpty()
    }

    fun showTimePicker(textView: AppCompatTextView){
        val beginTime = Calendar.getInstance()
        val endTime = Calendar.getInstance()
        // currentTime copies beginTime down to the second and becomes the upper bound of the
        // selectable range.
        val currentTime = Calendar.getInstance()
        val selectedTime = Calendar.getInstance()
        currentTime.set(beginTime.get(Calendar.YEAR), beginTime.get(Calendar.MONTH),
                beginTime.get(Calendar.DAY_OF_MONTH), beginTime.get(Calendar.HOUR_OF_DAY), beginTime.get(Calendar.MINUTE), beginTime.get(Calendar.SECOND)) // 控制时间范围

        // The label text is parsed back into selectedTime so the dialog opens on the month shown;
        // any parse exception leaves selectedTime at the current time. The month gets 1 subtracted
        // because Calendar months are zero-based.
        val spareTime=textView.text.toString()
        if (!TextUtils.isEmpty(spareTime)){
            try {
                val year:Int=Integer.valueOf(TimeUtils.yearOf(spareTime))
                val month=Integer.valueOf(TimeUtils.monthOfDate(spareTime))-1
                val day=TimeUtils.dayOfMonth(spareTime).toInt()
                val hour=TimeUtils.hourOfDay(spareTime).toInt()
                val minute=TimeUtils.minuteOf(spareTime).toInt()
                val second=TimeUtils.secondOf(spareTime).toInt()
                selectedTime.set(year,month,day,hour,minute,second)
            }catch (e:Exception){
                // 解析失败时保持当前时间
            }
        }

        // Despite its name, endTime is the lower bound: January 1, 00:00:00 of the previous year.
        // If the current year is Y, the picker spans from Y-1 January to now.
        endTime.set(beginTime.get(Calendar.YEAR)-1, 0, 1, 0, 0, 0) // 控制时间范围

        //时间选择器
        pickerView = TimePickerBuilder(context) { date, _ ->
            val format=SimpleDateFormat("yyyy-MM")
            // Only year and month are shown in the picker, so the result is formatted as "yyyy-MM"
            // and written to both the label and selectedMonth before refresh reloads the list.
            val displayTime= format.format(date)
            textView.text=displayTime
            selectedMonth=displayTime
            refresh()

        }.setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }//时间改变的回调
        .setDate(selectedTime)//初始化选中的时间
        .setRangDate(endTime, currentTime)//控制可选时间范围
        .setType(booleanArrayOf(true, true, false, false, false, false))//控制选中哪几项，Type[]{year,month,day,hour,min,sec}
        .isDialog(true)
        .addOnCancelClickListener { Log.i("pvTime", "onCancelClickListener") }
        .build()


        // The dialog container is made full width and pinned to the bottom with no side margins;
        // the window then gets a slide animation, bottom gravity and a light 0.1 dim.
        val mDialog = pickerView?.getDialog()
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM)

            params.leftMargin = 0
            params.rightMargin = 0
            pickerView?.getDialogContainerLayout()?.layoutParams = params

            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }

        pickerView?.show()


    }
}
