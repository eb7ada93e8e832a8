/*
 * Builds a single-choice list of report reasons from one of two fixed text sets, one for tasks and
 * one for jobs. Each entry gets a reasonType counted from 1 in list order, and the first entry is
 * preselected. selectReason marks at most one entry as chosen and returns its reasonType, and
 * convert picks the checked or unchecked icon from isChoice. loadReasons has to run before
 * selectReason, since both work on the same internal list.
 */
package app.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.been.ReportReasonBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class ReportReasonAdapter(layoutResId : Int = R.layout.item_reprot_reason)
    :BaseQuickAdapter<ReportReasonBeen, BaseViewHolder>(layoutResId){

    /**
     * loadReasons fills this list and selectReason updates it, and it is also what is passed to
     * setList.
     */
    private val reasons = mutableListOf<ReportReasonBeen>()


    private val taskReasonTexts =
        arrayListOf("任务不合理、无法达到要求",
            "任务描述与实际操作过程不符，导致消耗太多时间",
            "任务分类不正确或有其它违规行为",
            "联系任务主没有任何回应",
            "任务要求私下交易",
            "任务关键词与实际不符", "其它")
    private val jobReasonTexts =
        arrayListOf("职位虚假", "职位存在收费", "薪资存在纠纷", "信息不实", "其它")

    override fun convert(holder: BaseViewHolder, item: ReportReasonBeen) {

        holder.setText(R.id.tvReasonStrContent,item.reason)
        if(item.isChoice == true){
            holder.setImageResource(R.id.ivChoice, R.drawable.icon_pay_type_choice)
        }else{
            holder.setImageResource(R.id.ivChoice, R.drawable.icon_pay_type_no_choice)
        }
    }

    /**
     * An index outside 0 until size leaves every entry unchosen and returns 1. For example, after
     * loadReasons(false), selectReason(4) returns 5, which is "任务要求私下交易".
     */
    fun selectReason(index: Int) : Int {

        val length = reasons.size

        var reasonType = 1
        for(i in 0 until length){

            val item = reasons[i]

            item.isChoice = index == i
            if(index == i){
                reasonType = item.reasonType ?: 1
            }
        }

        // A full refresh is needed because every row's icon may have changed.
        notifyDataSetChanged()

        return reasonType
    }

    /**
     * Entries are appended without clearing first, so a second call adds a second copy of each
     * reason.
     */
    fun loadReasons(isJobReason : Boolean){

        if(!isJobReason){

            for(i in taskReasonTexts.indices){
                val bean = ReportReasonBeen()
                bean.isChoice = i == 0
                bean.reason = taskReasonTexts[i]
                // Types follow list order; the task "其它" gets 7 and the job "其它" gets 5.
                bean.reasonType = i + 1
                reasons.add(bean)
            }

        }else{
            for(i in jobReasonTexts.indices){
                val bean = ReportReasonBeen()
                bean.isChoice = i == 0
                bean.reason = jobReasonTexts[i]
                bean.reasonType = i + 1
                reasons.add(bean)
            }

        }

        setList(reasons)


    }
}
