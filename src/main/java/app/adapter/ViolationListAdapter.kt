/*
 * Binds one violation record row: the date, the reason and a grade label derived from the star
 * level.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.violation_record.ViolationListBeen
import app.util.TimeUtils

/**
 * 违规记录列表适配器
 */
class ViolationListAdapter(layoutId: Int = R.layout.item_violation_list) : BaseQuickAdapter<ViolationListBeen,BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, item: ViolationListBeen) {
        // A null createDate becomes 0 and is passed to formatDate like any other value, with no
        // empty-text case.
        val createTime = item.createDate ?: 0
        helper.setText(R.id.tvViolationTime,"违规时间："+ TimeUtils.formatDate(createTime))
        helper.setText(R.id.tvViolationReason,"违规原因："+item.reason)

        // Star values 1 to 5 choose 一级 to 五级违规. Any other value, null included, leaves the grade
        // text from the last bind of this holder.
        when(item.star){
            1 -> {
                //一级违规
                helper.setText(R.id.tvViolationGrade,"违规等级："+"一级违规")
            }
            2 -> {
                //二级违规
                helper.setText(R.id.tvViolationGrade,"违规等级："+"二级违规")
            }
            3 -> {
                //三级违规
                helper.setText(R.id.tvViolationGrade,"违规等级："+"三级违规")
            }
            4 -> {
                //四级违规
                helper.setText(R.id.tvViolationGrade,"违规等级："+"四级违规")
            }
            5 -> {
                //五级违规
                helper.setText(R.id.tvViolationGrade,"违规等级："+"五级违规")
            }
        }



    }
}
