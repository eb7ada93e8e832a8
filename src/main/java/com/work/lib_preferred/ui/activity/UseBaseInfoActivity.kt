/*
 * Shows and edits a user's basic profile (avatar, birthday, contact fields, gender, highest
 * education and education status) and hands it to UserInfoPresenter to save. initViews sets the
 * title bar's save action to saveBaseInfo, asks the presenter to loadBaseInfo, fills the education
 * list and builds the birthday picker once. showBaseInfo copies a loaded UseBaseInfoBeen into the
 * views and into the sex, eduStatus, eduMaxIndex and headImgKey fields. The UserInfoView getters
 * read those fields and the views' current text when they are called, so a save sees whatever the
 * user last picked or typed. A new avatar goes from the gallery picker to pickAvatar, and saveInfo
 * stores the key it is given and shows the new image.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.work.lib_preferred.base.BasePreferredMvpVBActivity
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.databinding.ActivityPreferredBaseInfoBinding
import com.work.lib_preferred.ui.pop.PreferredTipDialog
import app.view.contract.UserInfoView
import app.util.GlideImageEngine
import app.util.view.setOnClick
import app.helper.UriPathUtils
import app.intent.IntentUtils
import app.presenter2.UserInfoPresenter
import com.weltevia.kuaijianzhi.R
import app.res.DrawableIds
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class UseBaseInfoActivity : BasePreferredMvpVBActivity<ActivityPreferredBaseInfoBinding, UserInfoView, UserInfoPresenter>(), UserInfoView {
  /**
   * 1 or 2, set by the gender views or by showBaseInfo; updateSexViews only draws these two
   * values.
   */
  private var sex = 1
  private var eduStatus = 1
  // 1-based position of the chosen entry in eduOptions
  private var eduMaxIndex = 1
  /**
   * Starts empty and is replaced by showBaseInfo or saveInfo; getAvatarUrl returns it as it
   * stands.
   */
  private var headImgKey = ""
  /**
   * Built once by showBaseInfo and then reused by every birthday click, so its range ends on the
   * day the screen was opened.
   */
  private var birthdayPicker: com.bigkoo.pickerview.view.TimePickerView? = null
  /**
   * Filled once in initViews; showBaseInfo and the education picker both index into it, so their
   * positions must stay in this order.
   */
  private val eduOptions: MutableList<String> = ArrayList()

  override fun getPresenter(): UserInfoPresenter {
    return UserInfoPresenter()
  }

  override fun handleIntent(intent: Intent) {
  }

  /**
   * The getters read the views at call time, and they return an empty string when binding is null.
   */
  override fun getPhone(): String {
    return binding?.tvJobBirthday?.text?.toString() ?: ""
  }

  override fun getNickname(): String {
    return binding?.editWx?.text?.toString() ?: ""
  }

  override fun getLevel(): Int {
    return eduStatus
  }

  override fun getAvatarUrl(): String {
    return headImgKey
  }

  override fun getScore(): Int {
    return eduMaxIndex
  }

  override fun getGender(): String {
    return binding?.editQQ?.text?.toString() ?: ""
  }

  override fun getCount(): Int {
    return sex
  }

  /**
   * Finishes the screen whatever the flag is.
   */
  override fun setPublic(isPublic: Boolean) {
    finish()
  }

  override fun getEmail(): String {
    return binding?.editEmail?.text?.toString() ?: ""
  }

  override fun getAddress(): String {
    return binding?.editUserH?.text?.toString() ?: ""
  }

  override fun getUserName(): String {
    return binding?.editJobUseName?.text?.toString() ?: ""
  }

  /**
   * Nothing is updated, including the state fields, when binding is null.
   */
  override fun showBaseInfo(infoBeen: UseBaseInfoBeen) {
    binding?.let {
      Glide.with(this)
        .load(infoBeen.head_img)
        .placeholder(resources.getDrawable(DrawableIds.icon_head))
        .into(it.ivInfoHead)

      // Keeps the stored key so a save without a new avatar still sends the current one.
      headImgKey = infoBeen.head_img_key

      it.tvBindPhone.text = infoBeen.phone
      it.tvJobBirthday.text = infoBeen.birthday
      it.editUserH.setText(infoBeen.height)
      it.editEmail.setText(infoBeen.email)
      it.editQQ.setText(infoBeen.qq)
      it.editWx.setText(infoBeen.wx)
      it.editJobUseName.setText(infoBeen.name)

      // max_edu is 1-based against eduOptions: max_edu 5 shows eduOptions[4], 本科. Values outside
      // 2..7 leave the label and eduMaxIndex as they were.
      if (infoBeen.max_edu - 1 > 0 && infoBeen.max_edu - 1 < eduOptions.size) {
        it.tvEduMaxStr.text = eduOptions[infoBeen.max_edu - 1]
        eduMaxIndex = infoBeen.max_edu
      }

      eduStatus = infoBeen.edu_status
      sex = infoBeen.sex

      // Redraws the toggles from the loaded values; values other than 1 or 2 leave the icons
      // unchanged.
      updateSexViews()
      updateEduStatusViews()
    }
  }

  override fun initParams() {
    setTransparentStatusBar()
  }

  override fun initViews() {
    super.initViews()
    initTitleBar()
    setTitleText("基本信息")
    setRightText("保存")

    setRightClickListener {
      newPresenter().saveBaseInfo(this)
    }

    // showBaseInfo can map max_edu to a label only once eduOptions is filled, which happens on the
    // lines below this request.
    newPresenter().loadBaseInfo(this)

    eduOptions.add("小学")
    eduOptions.add("初中")
    eduOptions.add("高中")
    eduOptions.add("大专")
    eduOptions.add("本科")
    eduOptions.add("研究生")
    eduOptions.add("硕士、博士")

    showBirthdayPicker()

    val viewBinding = binding ?: return

    // Matches the default eduMaxIndex of 1, which is the first entry.
    viewBinding.tvEduMaxStr.text = "小学"
    // The phone view is read-only here, and a change goes through the other screen, which is given
    // the current number as "PhoneOld".
    viewBinding.llChangePhone.setOnClick {
      IntentUtils.startActivity(
        this,
        ChangePreferredPhoneActivity::class.java,
        "PhoneOld" to viewBinding.tvBindPhone.text.toString()
      )
    }
    viewBinding.tvSexN.setOnClick {
      sex = 1
      updateSexViews()
    }
    viewBinding.tvSexU.setOnClick {
      sex = 2
      updateSexViews()
    }

    viewBinding.tvEduStatusIng.setOnClick {
      eduStatus = 1
      updateEduStatusViews()
    }

    viewBinding.tvEduStatusEnd.setOnClick {
      eduStatus = 2
      updateEduStatusViews()
    }

    viewBinding.ivInfoHead.setOnClick {
      // The gallery opens directly only when both checks pass; otherwise it opens after the user
      // confirms the tip dialog.
      if (hasPermission("android.permission.CAMERA") && hasPermission("android.permission-group.STORAGE")) {
        openImageGallery()
      } else {
        newPresenter().showTipPop(
          this,
          "申请存储/相机权限",
          "用于头像上传场景中读取相册",
          object : PreferredTipDialog.SureListener {
            override fun onSure() {
              openImageGallery()
            }
          }
        )
      }
    }

    viewBinding.llJobBirthday.setOnClick {
      // The picker is null only if showBirthdayPicker has not run, and then the click does
      // nothing.
      val picker = birthdayPicker
      if (picker != null) {
        picker.show()
      }
    }

    viewBinding.llEduMaxStr.setOnClick {
      showEduPicker()
    }
  }

  /**
   * Exactly one gender option shows the selected icon after this runs, provided sex is 1 or 2.
   */
  private fun updateSexViews() {
    val viewBinding = binding ?: return
    if (sex == 1) {
      viewBinding.tvSexN.setCompoundDrawablesRelativeWithIntrinsicBounds(
        resources.getDrawable(DrawableIds.icon_base_info_select),
        null,
        null,
        null
      )
      viewBinding.tvSexU.setCompoundDrawablesRelativeWithIntrinsicBounds(
        resources.getDrawable(DrawableIds.icon_base_info_no),
        null,
        null,
        null
      )
    }
    if (sex == 2) {
      viewBinding.tvSexU.setCompoundDrawablesRelativeWithIntrinsicBounds(
        resources.getDrawable(DrawableIds.icon_base_info_select),
        null,
        null,
        null
      )
      viewBinding.tvSexN.setCompoundDrawablesRelativeWithIntrinsicBounds(
        resources.getDrawable(DrawableIds.icon_base_info_no),
        null,
        null,
        null
      )
    }
  }

  /**
   * Same scheme as updateSexViews, applied to the in-school and graduated options.
   */
  private fun updateEduStatusViews() {
    val viewBinding = binding ?: return
    if (eduStatus == 1) {
      viewBinding.tvEduStatusIng.setCompoundDrawablesRelativeWithIntrinsicBounds(
        resources.getDrawable(DrawableIds.icon_base_info_select),
        null,
        null,
        null
      )
      viewBinding.tvEduStatusEnd.setCompoundDrawablesRelativeWithIntrinsicBounds(
        resources.getDrawable(DrawableIds.icon_base_info_no),
        null,
        null,
        null
      )
    }
    if (eduStatus == 2) {
      viewBinding.tvEduStatusEnd.setCompoundDrawablesRelativeWithIntrinsicBounds(
        resources.getDrawable(DrawableIds.icon_base_info_select),
        null,
        null,
        null
      )
      viewBinding.tvEduStatusIng.setCompoundDrawablesRelativeWithIntrinsicBounds(
        resources.getDrawable(DrawableIds.icon_base_info_no),
        null,
        null,
        null
      )
    }
  }

  private fun showEduPicker() {
    // A new picker is built on each click; options1 is 0-based, so choosing 本科 (index 4) stores
    // eduMaxIndex 5, the same 1-based scheme showBaseInfo uses for max_edu.
    val pvOptions: com.bigkoo.pickerview.view.OptionsPickerView<String> = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this) { options1: Int, _: Int, _: Int, _: View ->
      eduMaxIndex = options1 + 1
      binding?.tvEduMaxStr?.text = eduOptions[options1]
    }.build()

    pvOptions.setPicker(eduOptions)
    pvOptions.show()
  }

  private fun openImageGallery() {
    // At most one image can be picked, so the loop below makes at most one pickAvatar call per
    // selection, and a cancel changes nothing.
    PictureSelector.create(this)
      .openGallery(SelectMimeType.ofImage())
      .setMaxSelectNum(1)
      .setImageEngine(GlideImageEngine.getInstance())
      .forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
          for (media in result) {
            var imagePath = media.path
            // Content URIs are turned into a file path first; other paths go to pickAvatar as they
            // are.
            if (media.path.startsWith("content://")) {
              imagePath = UriPathUtils.getPathFromUri(Uri.parse(media.path), this@UseBaseInfoActivity)
            }
            newPresenter().pickAvatar(this@UseBaseInfoActivity, imagePath, this@UseBaseInfoActivity)
          }
        }

        override fun onCancel() {
        }
      })
  }

  /**
   * Selectable dates run from 1950 to today, and the picker opens on today.
   */
  private fun showBirthdayPicker() {
    val selectedDate = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()

    // Calendar months are zero-based, so this is 1 February 1950.
    startDate.set(1950, 1, 1)
    endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))

    // The picked date is written as yyyy-MM-dd into tvJobBirthday, the same view getPhone reads;
    // the only other handlers here log.
    birthdayPicker = com.bigkoo.pickerview.builder.TimePickerBuilder(this) { date: Date, _: View ->
      val birthday = SimpleDateFormat("yyyy-MM-dd").format(date)
      binding?.tvJobBirthday?.text = birthday
      Log.i("pvTime", "onTimeSelect$birthday")
    }
      .setTimeSelectChangeListener { _: Date ->
        Log.i("pvTime", "onTimeSelectChanged")
      }
      .setDate(endDate)
      .setRangDate(startDate, endDate)
      .setType(booleanArrayOf(true, true, true, false, false, false))
      .isDialog(true)
      .addOnCancelClickListener { _: View ->
        Log.i("pvTime", "onCancelClickListener")
      }
      .build()

    // The dialog exists because isDialog(true) was set; its container is stretched to full width
    // and pinned to the bottom.
    val dateDialog = birthdayPicker?.getDialog()
    if (null != dateDialog) {
      // Full-width picker anchored to the bottom of the screen
      val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
      )
      layoutParams.leftMargin = 0
      layoutParams.rightMargin = 0
      birthdayPicker?.getDialogContainerLayout()?.layoutParams = layoutParams

      dateDialog.window?.let { window ->
        window.setWindowAnimations(R.style.picker_view_slide_anim)
        window.setGravity(Gravity.BOTTOM)
        window.setDimAmount(0.1f)
      }
    }
  }

  override fun saveInfo(url: String, key: String) {
    // The key replaces the loaded one, so the next saveBaseInfo call sees the new avatar through
    // getAvatarUrl.
    headImgKey = key
    binding?.let {
      Glide.with(this)
        .load(url)
        .into(it.ivInfoHead)
    }
  }
}
