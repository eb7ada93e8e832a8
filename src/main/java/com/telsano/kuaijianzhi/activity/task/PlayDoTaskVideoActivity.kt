/*
 * Plays a video with a countdown that tracks its length, and closes when the video ends or the
 * close button is tapped. The "IsPlayUrl" extra picks between two modes. In the first, the
 * "PlayUrl" path is played with a visible media controller. In the second, no path is set here and
 * the controller is hidden, and only this mode records "DoTaskExplainVideo" as true in SPUtils
 * when the video finishes. Playback pauses, resumes and is released along with the activity
 * lifecycle.
 */
package com.telsano.kuaijianzhi.activity.task

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.widget.SplashCountDownView

/**
 * 描述      视频播放界面
 */
class PlayDoTaskVideoActivity : AppCompatActivity(){

    private var closeButton: ImageView? = null
    private var videoView: VideoView? = null
    private var countDownView: SplashCountDownView? = null

    private var isPlayUrl = false
    private var playUrl:String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_do_task_video)
        if (intent!=null){
            if (intent.hasExtra("IsPlayUrl")){
                isPlayUrl = intent.getBooleanExtra("IsPlayUrl",false)
            }
            if (intent.hasExtra("PlayUrl")){
                playUrl = intent.getStringExtra("PlayUrl") ?: ""
            }
        }
        closeButton =  findViewById<ImageView>(R.id.ivCloseVideo)
        closeButton?.setOnClickListener(this::onCloseClick)
        videoView =  findViewById<VideoView>(R.id.videoView)
        countDownView = findViewById<SplashCountDownView>(R.id.cd_view)
        // The path is set only in URL mode, so playUrl is ignored when "IsPlayUrl" is false or
        // missing.
        if (isPlayUrl){
            videoView?.setVideoPath(playUrl)
        }
        val mediaController = MediaController(this,false)
        if (!isPlayUrl){
            mediaController.visibility = View.GONE
        }
        videoView?.setMediaController(mediaController)
        videoView?.requestFocus()
        videoView?.setOnPreparedListener(this::onVideoPrepared)
        videoView?.setOnCompletionListener( this::onVideoCompleted)
    }

    private fun onCloseClick(view:View) {
        finish()
    }

    private fun onVideoPrepared(player: MediaPlayer) {
        // The duration is in milliseconds and is cut to whole seconds for the countdown, so 15500
        // ms gives 15.
        val duration = player.duration
        countDownView?.setmLoadingTime(duration/1000)
        videoView?.start()
        countDownView?.startCountDown()
    }

    private fun onVideoCompleted(player: MediaPlayer) {
        countDownView?.stopCountDown()
        // Marks the video as watched to the end; leaving early through the close button does not
        // store this.
        if (!isPlayUrl){
            SPUtils.getInstance().put("DoTaskExplainVideo", true)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView?.stopPlayback()
        videoView?.suspend()
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
    }
}
