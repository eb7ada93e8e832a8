/*
 * Binds one invited user per row: avatar, ID, nickname, contributed earnings, reward text,
 * registration time and phone. A nested horizontal list draws the user's status labels through
 * ExtensionFieldAdapter.
 */
package app.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import app.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeListBeen
import de.hdodenhof.circleimageview.CircleImageView

class ExtensionFriendAdapter : BaseQuickAdapter<ApprenticeListBeen, BaseViewHolder>(
    R.layout.item_extension_data_friends
) {
    override fun convert(helper: BaseViewHolder, item: ApprenticeListBeen) {
        val view = helper.getView<CircleImageView>(R.id.ivIconUrl)
        ImageLoader.loadWithIcon(context, item.headImgUrl, view)
        helper.setText(R.id.tvExtensionUserId, "ID:".plus(item.userId))
        helper.setText(R.id.tvExtensionUserName, item.nickName.toString())
        helper.setText(R.id.tvExtensionAccount, "已贡献收益:".plus(item.giveMasterAccount))
        // A null value counts as "0". The spellings "0", "0.0" and "0.00" all show "奖0元", and any
        // other value is shown as given, e.g. "1.50" gives "奖1.50元".
        val giveMasterAccount = item.giveMasterAccount ?: "0"
        if (giveMasterAccount.equals("0.00") || giveMasterAccount.equals("0")
            || giveMasterAccount.equals("0.0")
        ) {
            helper.setText(R.id.tvExtensionRewardMoney, "奖0元")
        } else {
            helper.setText(
                R.id.tvExtensionRewardMoney, "奖".plus(
                    giveMasterAccount
                ).plus("元")
            )
        }
        // A new layout manager and ExtensionFieldAdapter are made on every bind, so the nested
        // list is rebuilt from item.showFields each time a row is bound.
        val rv = helper.getView<RecyclerView>(R.id.rvExtensionDataStatusMore)
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = ExtensionFieldAdapter()
        rv.adapter = adapter
        adapter.setList(item.showFields)
        // Only a positive registDate sets the registration text; with null or 0 this view's text
        // is not set in this bind.
        val registDate = item.registDate ?: 0L
        if (registDate > 0) {
            helper.setText(
                R.id.tvExtensionRegisterTime,
                "注册时间：".plus(TimeUtils.formatDateTimeSeconds(registDate))
            )
        }
        helper.setText(R.id.tvPhone, item.phone)
        // The phone view is hidden when phone is null or empty.
        helper.setGone(R.id.tvPhone, TextUtils.isEmpty(item.phone))
    }
}
