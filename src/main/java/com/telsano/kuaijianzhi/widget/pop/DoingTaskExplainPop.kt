/*
 * Explains how to do a task in a centered popup. It can open a playback screen for playUrl and
 * saves a checkbox choice in shared preferences. Opening the video leaves the popup showing.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.util.UserSession
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.task.PlayDoTaskVideoActivity

/**
 * Task explanation popup. OK and close both just call dismiss().
 */
class DoingTaskExplainPop(context: Context, var playUrl: String) : CenterPopupView(context) {

    private var okButton: Button? = null
    private var closeView: AppCompatImageView? = null
    private var videoLayout: LinearLayoutCompat? = null
    private var checkBox: CheckBox? = null


    override fun getImplLayoutId(): Int = R.layout.xpop_task_do_explain

    override fun onCreate() {
        super.onCreate()
        okButton = findViewById(R.id.btn_ok)
        okButton?.setOnClickListener { dismiss() }
        closeView = findViewById(R.id.ivClose)
        closeView?.setOnClickListener { dismiss() }
        videoLayout = findViewById(R.id.btn_do_task_video)
        videoLayout?.setOnClickListener {
            // The playback activity receives the URL under the PlayUrl key and a true IsPlayUrl
            // flag, and the popup's own context starts it.
            val intent = Intent(context, PlayDoTaskVideoActivity::class.java)
            intent.putExtra("PlayUrl", "" + playUrl)
            intent.putExtra("IsPlayUrl", true)
            context.startActivity(intent)
        }
        checkBox = findViewById(R.id.doTaskCheck)
        checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            UserSession.isDoTaskExplainVideoShown()
            // Every toggle overwrites the DoTaskExplain preference with the current checked state,
            // so unchecking after checking stores false again.
            SPUtils.getInstance().put("DoTaskExplain", isChecked)
        }
    }
}
