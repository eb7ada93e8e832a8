/*
 * Coordinates a five-tab history-file browser: it creates the list fragments, hands them to a
 * pager adapter in a fixed order, and acts as the shared listener for item checks, header clicks
 * and page changes. Fragments report check and uncheck events back here. selectedItems holds one
 * entry per item id, and its size drives the view's selected count. Header buttons switch tabs by
 * index, toggle select mode on every fragment, or reload all of them.
 */
package historyfile;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.chat.historyfile.activity.HistoryFileActivity;
import com.telsano.kuaijianzhi.activity.chat.historyfile.view.HistoryFileView;

import app.adapter.FileTabAdapter;
import app.filebrowser.DocumentListFragment;
import app.filebrowser.DocumentPickFragment;
import app.filebrowser.FileListFragment;
import app.filebrowser.ImageHistoryFragment;
import app.filebrowser.RecentFileFragment;

import app.model.FileSelectionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文件选择器
 */
public class HistoryFileController implements View.OnClickListener, ViewPager.OnPageChangeListener, FileSelectionListener {

    //图片预览fragment
    public ImageHistoryFragment albumFragment;

    //文件列表Fragment
    public RecentFileFragment fileFragment;

    //记录已选中的条目
    public HashMap<Integer, Integer> selectedItems = new HashMap<>();

    /**
     * Fifth tab, index 4.
     */
    public FileListFragment otherFragment;

    //视频
    public DocumentPickFragment videoFragment;

    //音频
    public DocumentListFragment audioFragment;

    /**
     * Receives the adapter, the current tab index, select-mode toggles and the selected count.
     */
    public HistoryFileView historyView;

    //Activity
    public HistoryFileActivity activity;

    /**
     * fromChatId, date and singleChat are forwarded unchanged to every fragment's setup.
     */
    public HistoryFileController(HistoryFileActivity activity, HistoryFileView historyView, String fromChatId, long date, boolean singleChat) {
        this.activity = activity;
        this.historyView = historyView;

        List<Fragment> fragments = new ArrayList<>();
        fileFragment = new RecentFileFragment();
        videoFragment = new DocumentPickFragment();
        albumFragment = new ImageHistoryFragment();
        audioFragment = new DocumentListFragment();
        otherFragment = new FileListFragment();

        // Add order fixes the tab indices used in onClick: album 0, file 1, video 2, audio 3,
        // other 4.
        fragments.add(albumFragment);
        fragments.add(fileFragment);
        fragments.add(videoFragment);
        fragments.add(audioFragment);
        fragments.add(otherFragment);
        FileTabAdapter mTabAdapter = new FileTabAdapter(this.activity.obtainFragmentManager(), fragments);
        this.historyView.setViewPagerAdapter(mTabAdapter);


        // The setup calls pass this controller as each fragment's selection listener; all but the
        // album fragment also get the activity.
        albumFragment.setup(this, fromChatId, date, singleChat);
        fileFragment.setup(this, fromChatId, date, singleChat, this.activity);
        videoFragment.setup(this, fromChatId, date, singleChat, this.activity);
        audioFragment.setup(this, fromChatId, date, singleChat, this.activity);
        otherFragment.setup(this, fromChatId, date, singleChat, this.activity);
    }

    /**
     * 选择文件 回调
     */
    @Override
    public void onItemChecked(int position, int id) {
        // Keyed by id, so checking the same id twice overwrites its position and leaves the count
        // unchanged.
        selectedItems.put(id, position);
        historyView.updateSelectedCount(selectedItems.size());
    }

    /**
     * 取消选择文件 回调
     */
    @Override
    public void onItemUnchecked(int position, int id) {
        // Removing an id that is not present leaves the map, and the count shown, unchanged.
        selectedItems.remove(id);
        historyView.updateSelectedCount(selectedItems.size());
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.return_btn:
                activity.finish();
                break;
            case R.id.actionbar_album_btn:
                historyView.setCurrentItem(0);
                break;
            case R.id.actionbar_file_btn:
                historyView.setCurrentItem(1);
                break;
            case R.id.actionbar_video_btn:
                historyView.setCurrentItem(2);
                break;
            case R.id.actionbar_audio_btn:
                historyView.setCurrentItem(3);
                break;
            case R.id.actionbar_other_btn:
                historyView.setCurrentItem(4);
                break;
            case R.id.tv_choose:
                // After select mode is toggled, every fragment's adapter is refreshed so all five
                // tabs redraw in the new mode.
                historyView.toggleSelectMode();
                albumFragment.refreshAdapter();
                fileFragment.refreshAdapter();
                videoFragment.refreshAdapter();
                audioFragment.refreshAdapter();
                otherFragment.refreshAdapter();
                break;
            case R.id.delete_file_btn:
                // With nothing selected the click is ignored; otherwise every fragment reloads,
                // and selectedItems is not cleared here.
                if (selectedItems.size() == 0) {
                    return;
                }
                albumFragment.reload();
                fileFragment.reload();
                videoFragment.reload();
                audioFragment.reload();
                otherFragment.reload();
                break;

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the view's current item in step with a swipe to page position.
        historyView.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
