/*
 * Lets the user edit a résumé: the header shows base profile data, and five text sections are
 * edited through popups. loadVita runs once in initViews and stores its result in resume via
 * showVita. loadBaseInfo runs on every onResume and fills the header via showBaseInfo. Each
 * section button hands the presenter that section's current text and a distinct code from 1 to 5.
 * The title bar's right text opens a preview page.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.intent.IntentUtils
import app.presenter2.ResumePresenter
import app.res.DrawableIds
import app.util2.DateUtils
import app.view.contract.VitaView
import app.util.view.setOnClick
import com.bumptech.glide.Glide
import com.work.lib_preferred.base.BasePreferredMvpVBActivity
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.VitaBeen
import com.work.lib_preferred.databinding.ActivityModifyResumeBinding

/**
 * 修改简历
 */
class ModifyResumeActivity : BasePreferredMvpVBActivity<ActivityModifyResumeBinding, VitaView, ResumePresenter>(), VitaView {

    /**
     * Null until showVita arrives; until then, every section popup opens with empty text.
     */
    var resume: VitaBeen? = null

    override fun initParams() {
        setTransparentStatusBar()
    }

    override fun handleIntent(intent: Intent) {

    }

    override fun initViews() {
        super.initViews()
        initTitleBar()

        setTitleText("修改简历")
        setRightText("预览")
        setRightClickListener { IntentUtils.startActivity(this, ResumePreviewActivity::class.java) }

        //请求简历详情
        newPresenter().loadVita(this)

        //添加教育经历
        binding?.tvAddResumeEdu?.setOnClick {
            val text = resume?.edu_experience ?: ""
            // The last argument tells the presenter which section is edited: 1 education, 2 work,
            // 3 expectation, 4 skills, 5 self-evaluation.
            newPresenter().showEditPop(this, "添加教育经历", text, "请添加教育经历", 1)
        }

        //添加工作经验
        binding?.tvWorkExperience?.setOnClick {
            val text = resume?.work_experience ?: ""
            newPresenter().showEditPop(this, "添加工作经历", text, "请添加工作经历", 2)
        }

        //添加工作期望
        binding?.tvExpectExperience?.setOnClick {
            val text = resume?.expect_experience ?: ""
            newPresenter().showEditPop(this, "添加工作期望", text, "请添加工作期望", 3)
        }

        //添加技能/证书
        binding?.tvSkillExperience?.setOnClick {
            val text = resume?.skill_experience ?: ""
            newPresenter().showEditPop(this, "添加技能/证书", text, "请添加技能/证书", 4)
        }

        //添加自我评价
        binding?.tvSelfExperience?.setOnClick {
            val text = resume?.self_experience ?: ""
            newPresenter().showEditPop(this, "添加自我评价", text, "请添加自我评价", 5)
        }

        //编辑基本信息
        binding?.tvEditUseInfo?.setOnClick {
            IntentUtils.startActivity(this, UseBaseInfoActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()

        //请求基础信息
        newPresenter().loadBaseInfo(this)
    }

    override fun getPresenter(): ResumePresenter {
        return ResumePresenter()
    }

    /**
     * 请求简历成功
     */
    override fun showVita(been: VitaBeen) {
        // Only stored; no view is updated here. The text is read later, when a section popup
        // opens.
        resume = been
    }

    /**
     * 请求基础信息成功
     */
    override fun showBaseInfo(infoBeen: UseBaseInfoBeen) {
        binding?.let {
            // The head icon drawable is shown as the placeholder while the image loads.
            Glide.with(this)
                .load(infoBeen.head_img)
                .placeholder(resources.getDrawable(DrawableIds.icon_head))
                .into(it.ivHead)
            it.tvWorkNickName.text = infoBeen.name

            // Any edu_status other than 1, including unknown codes, is shown as graduated.
            val eduStatus = if (infoBeen.edu_status == 1) {
                "在读"
            } else {
                "毕业"
            }
            // When birthday is empty, the age line is left unchanged, so it keeps whatever text
            // the layout gave it.
            if (!TextUtils.isEmpty(infoBeen.birthday)) {
                // " 00:00:00" is appended to the birthday before parsing. Age is then computed
                // from the parsed date.
                val date = DateUtils.parseDate("${infoBeen.birthday} 00:00:00")
                val age = DateUtils.getAge(date!!)
                it.tvUseInfoBase.text = "${age}岁 | $eduStatus | ${infoBeen.height}cm"
            }

            if (!TextUtils.isEmpty(infoBeen.phone)) {
                it.tvWorkPhone.visibility = View.VISIBLE
                it.tvWorkPhone.text = "手机：${infoBeen.phone}"
            } else {
                // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
                // when the phone number is missing.
                it.tvWorkPhone.visibility = View.INVISIBLE
            }

            if (!TextUtils.isEmpty(infoBeen.email)) {
                it.tvWorkEmail.visibility = View.VISIBLE
                it.tvWorkEmail.text = "邮箱：${infoBeen.email}"
            } else {
                it.tvWorkEmail.visibility = View.INVISIBLE
            }
        }
    }
}
