package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen

/**
 * showUserInfo takes the name and WeChat id as two plain strings, not as a data object.
 */
interface CustomerServiceView : BaseView {

    /**
     * 显示客服相关数据
     * @param name 名字
     * @param weChat 微信
     * */
    fun showUserInfo(name: String, weChat: String)

    /**
     * 显示客服公告
     * @param notice 公告内容
     * */
    fun showNotice(notice: String)

    /** 显示客服 */
    fun showCustomerId(customerUserIdDataBeen: CustomerUserIdDataBeen)

    /** 显示出错 */
    fun showFailure(failure: String)
}
