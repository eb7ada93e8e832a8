/*
 * Opens the history-file screen for a single chat or a group chat from intent extras, builds a
 * HistoryFileController over the HistoryFileView and makes it the view's click and page-change
 * listener. Closing plays a custom exit animation.
 */
package com.telsano.kuaijianzhi.activity.chat.historyfile.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.chat.historyfile.view.HistoryFileView;

import historyfile.HistoryFileController;

public class HistoryFileActivity extends FragmentActivity{

    public HistoryFileView historyFileView;
    public HistoryFileController controller;

    public FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_file);

        Intent intent = getIntent();
        String userName = intent.getStringExtra("userName");
        // groupId defaults to 0 and isGroup to false, so a missing extra is treated as a non-group
        // chat.
        long groupId = intent.getLongExtra("groupId", 0);
        boolean isGroup = intent.getBooleanExtra("isGroup", false);
        historyFileView = findViewById(R.id.send_file_view);
        // The view's parts are set up before the controller is built from the view and set as its
        // listener.
        historyFileView.initModule();
        controller = new HistoryFileController(this, historyFileView, userName, groupId, isGroup);
        historyFileView.setOnClickListener(controller);
        historyFileView.setOnPageChangeListener(controller);
        historyFileView.setScroll(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so it replaces the closing transition: no animation for the
        // screen coming back, and trans_finish_in for this one.
        overridePendingTransition(0, R.anim.trans_finish_in);
    }
}
