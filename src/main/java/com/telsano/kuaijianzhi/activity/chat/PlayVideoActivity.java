/*
 * Plays a local video file passed in the intent and lets the media controller step through a list
 * of video paths, wrapping at both ends. initToolbar finds the VideoView and creates the
 * MediaController, and initView uses both, so both must be set before initView runs. currentIndex
 * is the shared position in videoPathList that the next and previous listeners read and update. If
 * the starting file is missing or is not a regular file, nothing plays and no prev/next listeners
 * are attached.
 */
package com.telsano.kuaijianzhi.activity.chat;

import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.base.BaseBackActivity;

import java.io.File;
import java.util.ArrayList;

import app.adapter.base.BasePresenter;

public class PlayVideoActivity extends BaseBackActivity {

    public VideoView videoView;
    //控制数据
    public MediaController mediaController;
    public ArrayList<String> videoPathList;
    public int currentIndex;

    @Override
    public int getLayoutId() {
        // The status bar colour is set here, while the layout id is being requested.
        setStatusBarColor(R.color.white);
        return R.layout.activity_play_video;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("");
        String videoPath = getIntent().getStringExtra("videoPath");
        videoPathList = getIntent().getStringArrayListExtra("videoPathList");
        // currentIndex is the starting point for the prev/next buttons; indexOf gives -1 if the
        // path is not in the list.
        currentIndex = videoPathList.indexOf(videoPath);
        File videoFile = new File(videoPath);
        if (videoFile.exists() && videoFile.isFile()) {
            videoView.setVideoPath(videoPath);
            videoView.setMediaController(mediaController);
            mediaController.setMediaPlayer(videoView);
            videoView.start();
            //设置下一个和上一个视频的监听器，到列表两端时循环
            mediaController.setPrevNextListeners(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Next wraps to the start: with 3 videos, index 2 gives 0, and index 1 gives
                    // 2.
                    int nextIndex = 0;
                    if (currentIndex + 1 == videoPathList.size()) {
                        nextIndex = 0;
                    } else {
                        nextIndex = currentIndex + 1;
                    }
                    videoView.setVideoPath(videoPathList.get(nextIndex));
                    videoView.start();
                    // The index is stored only after the new path is set and started, so the next
                    // click steps from the video now playing.
                    currentIndex = nextIndex;
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Previous wraps to the end: at index 0 with 3 videos, prevIndex becomes 3 and
                    // the decrement below makes it 2; at index 2 it becomes 1.
                    int prevIndex = 0;
                    if (currentIndex != 0) {
                        prevIndex = currentIndex;
                    } else {
                        prevIndex = videoPathList.size();

                    }
                    prevIndex--;

                    videoView.setVideoPath(videoPathList.get(prevIndex));
                    videoView.start();
                    currentIndex = prevIndex;
                }
            });
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        videoView = findViewById(R.id.play_video_vv);
        // The controller is created here and is attached to the VideoView in initView only when
        // the file exists.
        mediaController = new MediaController(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used, so null is returned.
        return null;
    }
}
