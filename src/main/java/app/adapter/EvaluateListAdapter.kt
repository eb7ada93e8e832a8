/*
 * Binds each evaluation record into a review row: a grade label and star rating, the reviewer's
 * avatar and nickname, the task's project name, the review text and a formatted date. Null fields
 * fall back to empty text, to a date of zero or to a one-star rating.
 */
package app.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.ImageLoader
import app.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.evaluate.EvaluateListJsonModel

class EvaluateListAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.item_evaluate
) : BaseQuickAdapter<EvaluateListJsonModel, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: EvaluateListJsonModel) {
        val grade = item.grade
        // Grade 1 is a bad review, 2 or 3 a middling one, and 4 or 5 a good one. Any other value,
        // including null, sets no label, so the label view keeps whatever text it already holds.
        if (grade == 1) {
            helper.setText(R.id.tvEvaluateVip, "差评")
        } else if (grade == 2 || grade == 3) {
            helper.setText(R.id.tvEvaluateVip, "中评")
        } else if (grade == 4 || grade == 5) {
            helper.setText(R.id.tvEvaluateVip, "好评")
        }

        val ratingGrade = helper.getView<RatingBar>(R.id.ratingGrade)
        // A null grade shows one star; for example, grade 4 becomes a rating of 4.0f.
        ratingGrade.setRating((item.grade ?: 1) * 1f)
        //名字 头像
        val ivHeaderImage = helper.getView<ImageView>(R.id.iv_header)
        val nickImg = item.headImg ?: ""
        // The avatar loads only for a non-empty URL; otherwise the image view is left as it is.
        if (!TextUtils.isEmpty(nickImg)) {
            ImageLoader.loadWithIcon(context, nickImg, ivHeaderImage)
        }

        helper.setText(R.id.tv_title, item.nickName ?: "")
        helper.setText(R.id.tv_evaluate_task_name, "任务：${item.projectName ?: ""}")
        helper.setText(R.id.tv_evaluate_content, item.content ?: "")
        val createDate = item.createDate ?: 0L
        // A missing or zero timestamp clears the time text instead of formatting 0.
        if (createDate != 0L) {
            helper.setText(R.id.tv_evaluate_time, TimeUtils.formatDate(createDate))
        } else {
            helper.setText(R.id.tv_evaluate_time, "")
        }
    }

}
