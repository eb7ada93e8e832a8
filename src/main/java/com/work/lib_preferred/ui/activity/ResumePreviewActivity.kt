/*
 * Shows a read-only preview of the user's resume. initViews asks ResumeInfoPresenter for the basic
 * info and the vita, and the presenter answers through ProfileView. showBaseInfo fills the avatar,
 * the name and a multi-line info block, and showProfile fills five experience texts. Each callback
 * touches only its own views, so the two loads can finish in either order.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.text.TextUtils
import app.presenter2.ResumeInfoPresenter
import app.res.DrawableIds
import app.util2.DateUtils
import app.view.contract.ProfileView
import com.bumptech.glide.Glide
import com.work.lib_preferred.base.BasePreferredMvpVBActivity
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.VitaBeen
import com.work.lib_preferred.databinding.ActivityResumerPreviewBinding

class ResumePreviewActivity:BasePreferredMvpVBActivity<ActivityResumerPreviewBinding, ProfileView, ResumeInfoPresenter>()
        ,ProfileView {

    override fun getPresenter(): ResumeInfoPresenter {
        return ResumeInfoPresenter()
    }

    override fun handleIntent(intent: Intent) {

    }

    override fun initParams() {
        setTransparentStatusBar()
    }

    override fun initViews() {
        super.initViews()
        initTitleBar()
        setTitleText("预览简历")
        newPresenter().loadBaseInfo(this)
        newPresenter().loadVita(this)
    }

    override fun showBaseInfo(been: UseBaseInfoBeen) {
        binding?.apply {
            // The icon_head drawable is shown while head_img loads.
            Glide.with(this@ResumePreviewActivity)
                .load(been.head_img)
                .placeholder(resources.getDrawable(DrawableIds.icon_head))
                .into(ivHead)
            var eduStatus = been.edu_status
            // Only edu_status 1 maps to "在读"; any other value, including 0, shows "毕业".
            var showEdu = if(eduStatus == 1) "在读" else "毕业"
            // The info block is set only when birthday is non-empty, and otherwise keeps its
            // layout text. " 00:00:00" is appended so the date-only birthday parses as a date-time
            // before the age is computed.
            if(!TextUtils.isEmpty(been.birthday)){
                val birthdayCalendar = DateUtils.parseDate(been.birthday +" 00:00:00")
                val age = DateUtils.getAge(birthdayCalendar!!)
                tvPreviewInfo.text = "年      龄：${age}岁\n\n" +
                        "身      高：${been.height}cm\n\n" +
                        "教育情况：${showEdu}\n\n" +
                        "最高学历：${getEducationLabel(been.max_edu)}\n\n" +
                        "联系电话：${been.phone}"

            }

            tvPreviewNickName.text = been.name
        }

    }

    override fun showProfile(data: VitaBeen) {
        if(data != null){
            binding?.apply {
                // TextUtils.isEmpty treats null and "" alike, so either shows "暂无" instead of a
                // blank field.
                tvPreviewEduExplain.text = if(TextUtils.isEmpty(data.edu_experience)) "暂无" else data.edu_experience
                tvPreviewWorkExperience.text = if(TextUtils.isEmpty(data.work_experience)) "暂无" else data.work_experience
                tvPreviewExpectExperience.text = if(TextUtils.isEmpty(data.expect_experience)) "暂无" else data.expect_experience
                tvPreviewSkillExperience.text = if(TextUtils.isEmpty(data.skill_experience)) "暂无" else data.skill_experience
                tvPreviewSelfExperience.text = if(TextUtils.isEmpty(data.self_experience)) "暂无" else data.self_experience
            }
        }else{
            binding?.apply {
                tvPreviewEduExplain.text = "暂无"
                tvPreviewWorkExperience.text = "暂无"
                tvPreviewExpectExperience.text = "暂无"
                tvPreviewSkillExperience.text = "暂无"
                tvPreviewSelfExperience.text = "暂无"
            }
        }
    }

    // 根据数字获取对应的教育水平标签
    private fun getEducationLabel(eduCode: Int): String {
        // Codes 1 to 7 map to labels; for example, 5 gives "本科". Any other code gives "", so the
        // education line ends after its colon.
        return when (eduCode) {
            1 -> "小学"
            2 -> "初中"
            3 -> "高中"
            4 -> "大专"
            5 -> "本科"
            6 -> "研究生"
            7 -> "硕士、博士"
            else -> ""
        }
    }
}
