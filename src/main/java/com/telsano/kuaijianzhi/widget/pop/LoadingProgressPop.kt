/*
 * Progress popup that shows either a round or a line progress bar above a message. setLoadingState
 * picks the bar and message before the popup is created, onCreate applies them once, and
 * setProgress then feeds fractions to the round bar.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.widget.RoundProgressBar

class LoadingProgressPop(context: Context) : CenterPopupView(context) {



    private var roundProgressBar: RoundProgressBar? = null

    private var progressBar: ProgressBar? = null

    /**
     * circular progress or line progress
     */
    private var showRoundProgress = true

    private var progressText: TextView? = null

    private var progressMessage = ""



    /**
     * Takes effect only if called before onCreate; later calls change neither the bar choice nor
     * the message.
     */
    fun setLoadingState(showRoundProgress: Boolean, progressMessage: String) {
        this.showRoundProgress = showRoundProgress
        this.progressMessage = progressMessage
    }

    override fun onCreate() {
        super.onCreate()
        roundProgressBar = findViewById(R.id.roundProgress)
        progressBar = findViewById(R.id.loadProgress)
        progressText = findViewById(R.id.tvProgressText)
        progressText?.text = progressMessage
        if (showRoundProgress) {
            roundProgressBar?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        } else {
            roundProgressBar?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
        }
    }

    fun setProgress(progress: Float) {
        // Converts the fraction to a percent, truncated: 0.456f becomes 45. Only the round bar is
        // updated, and calls before onCreate do nothing because the bar is still null.
        roundProgressBar?.setProgress((progress * 100).toInt())
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_circular_progress
    }
}
