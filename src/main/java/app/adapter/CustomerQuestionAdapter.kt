/*
 * Shows each CusCommonProblemBeen as a row whose only bound field is its title, using
 * item_customer_common_question unless another layout is passed.
 */
package app.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.takiku.im_lib.entity.CusCommonProblemBeen
import com.weltevia.kuaijianzhi.R
import com.chad.library.adapter.base.BaseQuickAdapter

class CustomerQuestionAdapter(layoutResId : Int = R.layout.item_customer_common_question)
    :BaseQuickAdapter<CusCommonProblemBeen, BaseViewHolder>(layoutResId){


    override fun convert(holder: BaseViewHolder, item: CusCommonProblemBeen) {

        holder.setText(R.id.tvQuestionContent, item.title)
    }
}
