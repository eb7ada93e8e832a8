/*
 * Shows a swipeable set of invite posters and shares the one on screen. initToolbar reads the
 * share link from the intent and only then asks the presenter for posters. showPoster builds one
 * InvitePosterFragment per poster URL and passes the URL and the share link as arguments, then
 * installs the fragments in the ViewPager. The share button finds the fragment at the pager's
 * current index.
 */
package com.telsano.kuaijianzhi.activity.invitation

import android.os.Bundle

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import app.adapter.TabPagerAdapter
import app.member.InvitePosterFragment
import app.presenter.InvitePosterPresenter
import app.util.MediaUtils
import app.view.InvitePosterView

import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.InvitePosterBeen

/**
 * <pre>
 *     desc   : 邀请海报
 * </pre>
 */
class InvitePosterActivity : BaseBackActivity<InvitePosterView, InvitePosterPresenter?>(), InvitePosterView {

    private var posterPagerAdapter: TabPagerAdapter? = null
    private val posterTitles = mutableListOf<String>()
    private var posterFragments = mutableListOf<Fragment>()

    /**
     * Stays empty when the intent lacks the ShareUrl extra or holds null for it.
     */
    private var shareUrl = ""

    override fun createPresenter(): InvitePosterPresenter {
        return InvitePosterPresenter()
    }

    override fun showPoster(been: InvitePosterBeen) {
        for (poster in been.posterList) {
            // Adds one blank title per poster, so the titles list has as many entries as the
            // fragments list.
            posterTitles.add("")
            val fragment = InvitePosterFragment()
            val bundle = Bundle()
            bundle.putString("PosterUrl", poster)
            bundle.putString("ShareUrl", shareUrl)
            fragment.arguments = bundle
            posterFragments.add(fragment)
        }

        posterPagerAdapter = TabPagerAdapter(supportFragmentManager, posterTitles, posterFragments)
        findViewById<ViewPager>(R.id.vpInvitePoster).adapter = posterPagerAdapter
        findViewById<ViewPager>(R.id.vpInvitePoster).pageMargin = MediaUtils.dpToPx(15f)

        findViewById<AppCompatButton>(R.id.butGetPosterImg).setOnClickListener {
            val curIndex = findViewById<ViewPager>(R.id.vpInvitePoster).currentItem

            // Checks that the current index is within the fragments list before indexing into it.
            if (posterFragments.size > curIndex) {
                val currentFragment = posterFragments[curIndex]
                (currentFragment as InvitePosterFragment).sharePoster()
            }

        }
    }

    override fun showMessage(msg: String) {
        showToast(msg)
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_invite_poster
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("生成更多海报")

        // Read before the poster request, so shareUrl is already set when showPoster passes it to
        // each fragment.
        if (intent.hasExtra("ShareUrl")) {
            shareUrl = intent.getStringExtra("ShareUrl") ?: ""
        }
        presenter?.loadInvitePoster()
    }
}
