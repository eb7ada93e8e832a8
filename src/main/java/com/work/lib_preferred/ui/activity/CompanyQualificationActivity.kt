/*
 * Shows the company's qualification images. initViews asks QualificationPresenter to load them,
 * and the image address strings come back through showItems, which builds one image view per
 * string.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.widget.ImageView
import app.presenter2.QualificationPresenter
import app.view.contract.ItemListView
import com.bumptech.glide.Glide
import com.work.lib_preferred.base.BasePreferredMvpVBActivity
import com.work.lib_preferred.databinding.ActivityCompanyQualificationBinding

class CompanyQualificationActivity : BasePreferredMvpVBActivity<ActivityCompanyQualificationBinding, ItemListView, QualificationPresenter>(), ItemListView {
    override fun createPresenter(): QualificationPresenter {
        return QualificationPresenter()
    }

    override fun showItems(strList: List<String>) {
        binding?.run {
            // Clearing first means each call replaces the earlier images. An empty list leaves the
            // container blank, and a repeated string shows the same image twice.
            llZizhiImage.removeAllViews()
            for (imageStr in strList) {
                val imageView = ImageView(this@CompanyQualificationActivity)
                // Glide.with(activity) ties each load to this activity's lifecycle, so pending
                // loads stop when the activity is destroyed.
                Glide.with(this@CompanyQualificationActivity).load(imageStr).into(imageView)
                llZizhiImage.addView(imageView)
            }
        }
    }

    override fun initParams() {
        setTransparentStatusBar()
    }

    override fun initViews() {
        super.initViews()
        initTitleBar()
        setTitleText("公司资质")

        presenter.loadQualifications(this)
    }

    override fun handleIntent(intent: Intent) {
    }

}
