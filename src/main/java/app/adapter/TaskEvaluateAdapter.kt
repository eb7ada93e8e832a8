/*
 * Binds one review of a task: a grade label and star rating, the reviewer's avatar, nickname,
 * content and date. Tapping the avatar opens the reviewer's personal page for a logged-in user,
 * and otherwise starts login through UserSession.
 */
package app.adapter

import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.use.PersonalPageActivity
import com.telsano.kuaijianzhi.model.json.task_detail_ev.TaskDetailEvPageListBeen
import app.util.ImageLoader
import app.util.TimeUtils
import app.util.ToastUtils2
import app.util.UserSession

class TaskEvaluateAdapter(layoutId : Int = R.layout.item_evaluate_task_detail): BaseQuickAdapter<TaskDetailEvPageListBeen, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: TaskDetailEvPageListBeen) {
        val grade = item.grade
        // Grade 1 maps to 差评, grades 2 and 3 to 中评, and grades 4 and 5 to 好评. A null grade or any
        // other value leaves the previous label.
        when (grade) {
            1 -> {
                //级别为1显示差评
                helper.setText(R.id.tvEvaluateVip,"差评")
            }
            2 -> {
                //级别为2或3显示中评
                helper.setText(R.id.tvEvaluateVip,"中评")
            }
            3 -> {
                helper.setText(R.id.tvEvaluateVip,"中评")
            }
            4 -> {
                //级别为4或5显示好评
                helper.setText(R.id.tvEvaluateVip,"好评")
            }
            5 -> {
                helper.setText(R.id.tvEvaluateVip,"好评")
            }
        }
        //设置评价级别星星数量
        val ratingBarEvaluateGrade = helper.getView<RatingBar>(R.id.ratingGrade)
        // A null grade shows one star.
        ratingBarEvaluateGrade.rating = (item.grade ?: 1).toFloat()
        //显示用户头像
        val sIvHeader = helper.getView<ImageView>(R.id.iv_header)
        val headImg = item.headImg ?: ""
        // With an empty URL, the avatar view keeps the image it had from an earlier bind.
        if (!TextUtils.isEmpty(headImg)) {
            ImageLoader.loadWithIcon(context, headImg, sIvHeader)
        }

        // 点击头像打开用户个人页面
        sIvHeader.setOnClickListener {
            //判断用户是否登录
            if (!UserSession.isLoggedIn()) {
                // A user who is not logged in gets a throttled toast, then the login flow, and no
                // navigation happens.
                ToastUtils2.showToastThrottled(context, "请先登录")
                UserSession.goToLogin()
                return@setOnClickListener
            }
            val userId = item.userId ?: ""
            if (!TextUtils.isEmpty(userId)){
                // Opens PersonalPageActivity as another user's page, passing isPersonal false and
                // the reviewer's id under UserID. A null or empty id makes the tap do nothing.
                val intent =  Intent()
                intent.setClass(context,PersonalPageActivity::class.java)
                //跳转到他人个人页面
                intent.putExtra("isPersonal",false)
                intent.putExtra("UserID",userId)
                context.startActivity(intent)
            }
        }

        //显示用户昵称
        helper.setText(R.id.tv_title, item.nickName ?: "")
        //显示评价内容
        helper.setText(R.id.tv_evaluate_content, item.content ?: "")
        //显示评价时间
        val date = item.date ?: 0
        // A zero or null date leaves the previous time text in place.
        if (0L != date) {
            helper.setText(R.id.tv_evaluate_time, TimeUtils.formatDateTime(date))
        }

    }

}
