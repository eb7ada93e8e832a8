/*
 * Shows one membership purchase option as a card, filled from its fragment arguments. setupView
 * binds the views, reads the price, original price, type and member flag, and resets every widget
 * to a shown, enabled state. A when on the type then restyles the card: type 1 hides the price
 * widgets and the button, and types 2 to 5 set their own title, badge and background. The button
 * label depends on the member flag, which updateButtonText can change later. A click hands the
 * type, less one, to the host activity's setSelectedPrice and then opens its payment dialog.
 */
package app.member

import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import app.adapter.base.BaseMvpFragment
import app.adapter.base.BaseView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.use.MemberCenterActivity
import app.presenter.EmptyPresenter

/**
 * 开通会员可选项对象
 */
class MemberBuyItemFragment : BaseMvpFragment<Any, EmptyPresenter>(), BaseView {




    //开通信息
    var nowPrice: String = ""//当前价格
    private var orginalPrice: String = ""//原始价格
    private var memberType: Int = 1 //对应的类型

    private var vipMarkImage:ImageView?=null
    private var vipTitleView: TextView? = null
    private var accountMonthView: TextView? = null
    private var originalPriceView: TextView? = null
    private var priceCompanyView: TextView? = null
    private var openMemberButton: AppCompatButton? = null
    private var topUserLayout: LinearLayoutCompat? = null
    private var tipTextView:TextView?=null


    override fun createPresenter(): EmptyPresenter {
       return EmptyPresenter()
    }

    /**
     * 更改按钮文字
     */
    fun updateButtonText(isVip: Boolean) {
        // Writes the same field that setupView fills from the IsMember argument; if the button is
        // not bound yet, only the field changes and setupView applies the label later.
        this.isVip = isVip
        if (isVip) {
            openMemberButton?.text = "立即续费"
        } else {
            openMemberButton?.text = "立即开通"
        }
    }

    override fun setupView(view: View?) {
        super.setupView(view)

        // The non-null assertion throws if the base class passes a null view.
        view!!.apply {
            openMemberButton=findViewById(R.id.butOpenMember)
            originalPriceView=findViewById(R.id.monthBeforePrice)
            vipMarkImage=findViewById(R.id.ivVipMark)
            vipTitleView=findViewById(R.id.tvVipExplainTitle)
            accountMonthView=findViewById(R.id.tvMemberAccountMonth)
            topUserLayout=findViewById(R.id.llMemberTopUser)
            tipTextView=findViewById(R.id.tvMemberTipText)
            priceCompanyView=findViewById(R.id.tvMemberPriceCompany)
        }
        // Each key is read only when present, so missing keys keep the defaults: empty prices,
        // type 1 and not a member; a stored null string becomes an empty string.
        arguments?.let {
            //获得价格信息
            if (it.containsKey("NowPrice")) {
                nowPrice = it.getString("NowPrice")?:""
            }
            if(it.containsKey("OriginalPrice")){
                orginalPrice=it.getString("OriginalPrice")?:""
            }
            if(it.containsKey("Type")){
                memberType=it.getInt("Type")
            }
            if(it.containsKey("IsMember")){
                isVip=it.getBoolean("IsMember",false)
            }

        }

        //展示当前价格
        accountMonthView?.text=nowPrice
        // For an original price of "30" this gives "原价：30元".
        originalPriceView?.text="原价：$orginalPrice"+"元"
        originalPriceView?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        // Assigning flags replaces every paint flag, including anti-aliasing, so anti-aliasing is
        // turned back on afterwards.
        originalPriceView?.paint?.isAntiAlias = true
        //设置是否准备好了
        openMemberButton?.isEnabled=true
        openMemberButton?.isFocusable=true

        tipTextView?.setTextColor(Color.parseColor("#ffffff"))
        vipMarkImage?.visibility=View.VISIBLE
        accountMonthView?.visibility=View.VISIBLE
        originalPriceView?.visibility=View.VISIBLE
        openMemberButton?.visibility=View.VISIBLE
        priceCompanyView?.visibility=View.VISIBLE
        when(memberType){
            1->{
                // Type 1 has no purchase action: the button is disabled and made INVISIBLE so it
                // keeps its space, while the price widgets are GONE.
                openMemberButton?.isEnabled=false
                openMemberButton?.isFocusable=false
                tipTextView?.setTextColor(Color.parseColor("#604E02"))
                tipTextView?.gravity=Gravity.CENTER
                vipTitleView?.text="普通会员"
                accountMonthView?.visibility=View.GONE
                originalPriceView?.visibility=View.GONE
                priceCompanyView?.visibility=View.GONE
                openMemberButton?.visibility=View.INVISIBLE
                vipMarkImage?.setImageResource(R.drawable.icon_member_common_bg_2)
                topUserLayout?.setBackgroundResource(R.drawable.icon_member_common_vip_bg)
            }
            2->{
                // Only type 2 recolours the title.
                vipTitleView?.setTextColor(Color.parseColor("#604E02"))
                vipTitleView?.text="单月会员"
                vipMarkImage?.setImageResource(R.drawable.icon_vip_mark_month_2)
                topUserLayout?.setBackgroundResource(R.drawable.icon_member_month_bg)
            }
            3->{
                vipTitleView?.text="季度会员"
                vipMarkImage?.setImageResource(R.drawable.icon_vip_mark_three_month_2)
                topUserLayout?.setBackgroundResource(R.drawable.icon_member_three_month_bg)
            }
            4->{
                vipTitleView?.text="半年会员"
                vipMarkImage?.setImageResource(R.drawable.icon_vip_mark_six_month_2)
                topUserLayout?.setBackgroundResource(R.drawable.icon_member_six_month_bg)
            }
            5->{
                vipTitleView?.text="年度会员"
                vipMarkImage?.setImageResource(R.drawable.icon_vip_mark_year_2)
                topUserLayout?.setBackgroundResource(R.drawable.icon_member_year_bg)
            }
        }
        //更改按钮文字
        if (isVip) {
            openMemberButton?.text = "立即续费"
        } else {
            openMemberButton?.text = "立即开通"
        }

        // Type 1 to 5 maps to index 0 to 4, so type 3 selects index 2; the cast throws if the host
        // activity is not MemberCenterActivity.
        openMemberButton?.setOnClickListener {
            //执行开通会员操作
            (requireActivity() as MemberCenterActivity).setSelectedPrice(memberType - 1)
            (requireActivity() as MemberCenterActivity).showPayDialog()
        }
    }

    /**
     * 清除view缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 缓存view的索引
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * 是否当前为对应会员
     */
    private var isVip=false

    override fun getLayoutId(): Int =R.layout.item_member_center_buy_list

    override fun lazyLoad() {

    }

    /**
     * Empties the view map whenever the fragment's view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 清理缓存
        clearViewCache()
    }
}
