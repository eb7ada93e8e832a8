package com.telsano.kuaijianzhi.activity.chat.historyfile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import com.telsano.kuaijianzhi.view.SendFileView;
import com.weltevia.kuaijianzhi.R;

import app.util.NoDisturbPrefs;

/** Chat file history: the file picker's tabs and pager, plus a select mode with a delete bar. */
public class HistoryFileView extends SendFileView {
    private static final int[] TABS = {R.id.actionbar_album_btn, R.id.actionbar_file_btn, R.id.actionbar_video_btn,
            R.id.actionbar_audio_btn, R.id.actionbar_other_btn, R.id.return_btn, R.id.tv_choose, R.id.delete_file_btn};

    public HistoryFileView(Context context) {
        super(context);
    }

    public HistoryFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initModule() {
        findViews();
    }

    @Override
    protected int[] tabIds() {
        return TABS;
    }

    public void updateSelectedCount(int count) {
        ((Button) findViewById(R.id.delete_file_btn)).setText("删除(" + count + ")");
    }

    /** Select mode shows the lists' check boxes and the delete bar. */
    public void toggleSelectMode() {
        boolean selecting = !NoDisturbPrefs.isNoDisturb();
        NoDisturbPrefs.setNoDisturb(selecting);
        ((TextView) findViewById(R.id.tv_choose)).setText(selecting ? "取消" : "选择");
        findViewById(R.id.delete_file_rl).setVisibility(selecting ? VISIBLE : GONE);
    }
}
