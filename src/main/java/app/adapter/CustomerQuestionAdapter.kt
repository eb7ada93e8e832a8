package app.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.takiku.im_lib.entity.CusCommonProblemBeen
import com.weltevia.kuaijianzhi.R
import a4.f_2

class CustomerQuestionAdapter(layoutResId : Int = R.layout.item_customer_common_question)
    :f_2<CusCommonProblemBeen, BaseViewHolder>(layoutResId){


    override fun s(holder: BaseViewHolder, item: CusCommonProblemBeen) {

        // Only the question title is bound.
        holder.setText(R.id.tvQuestionContent, item.title)
    }
}
