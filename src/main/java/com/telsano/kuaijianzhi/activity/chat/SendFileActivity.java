/*
 * Hosts a SendFileView and a SendFileController built on it, which receives the view's click and
 * page-change events. Paging scroll is turned on in onCreate and onResume.
 */
package com.telsano.kuaijianzhi.activity.chat;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.view.SendFileView;

import app.chat.view.SendFileController;

public class SendFileActivity extends FragmentActivity{

    public SendFileView sendFileView;
    public SendFileController controller;

    /**
     * Gives other code the support FragmentManager of this activity.
     */
    public FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_file);

        sendFileView = findViewById(R.id.send_file_view);
        // The view's children are looked up before the controller is built from the view and set
        // as its listener.
        sendFileView.findViews();
        controller = new SendFileController(this, sendFileView);
        sendFileView.setOnClickListener(controller);
        sendFileView.setOnPageChangeListener(controller);
        sendFileView.setScroll(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paging scroll is turned off on every pause; it is turned on again in onResume.
        sendFileView.setScroll(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFileView.setScroll(true);
    }
}
