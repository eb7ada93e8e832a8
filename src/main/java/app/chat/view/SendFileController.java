/*
 * Drives a file-picking screen with five tabbed fragments. It builds the pager tabs, keeps the
 * view's current tab in step with taps and swipes, and gathers the files each fragment reports as
 * selected or unselected. Selections are grouped per upload target in selectedFiles, while
 * fileCount and totalBytes hold running totals. Each change rewrites the view's summary as a count
 * plus a size in B, K or M. The send button shows a non-cancelable progress dialog once at least
 * one file is selected, and a static handler keeps only a weak reference to the controller.
 */
package app.chat.view;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import fragment.AlbumFragment;
import fragment.AudioFragment;
import fragment.FileFragment;
import fragment.OtherFileFragment;
import fragment.VideoFragment;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.chat.SendFileActivity;
import com.telsano.kuaijianzhi.view.SendFileView;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.adapter.FileTabAdapter;
import sendfile.ProgressListener;
import sendfile.UploadTarget;

public class SendFileController implements View.OnClickListener, ViewPager.OnPageChangeListener,
    ProgressListener {
    public SendFileView view;
    public SendFileActivity activity;
    /**
     * Files grouped by upload target. A target's key is removed once its list empties, so every
     * key present maps to a non-empty list.
     */
    public HashMap<UploadTarget, ArrayList<String>> selectedFiles = new HashMap<>();

    public AlbumFragment albumFragment;
    public FileFragment fileFragment;
    public VideoFragment videoFragment;
    public AudioFragment audioFragment;
    public OtherFileFragment otherFragment;

    /**
     * Created anew on each send tap while files are selected, and null before the first such tap.
     */
    public ProgressDialog progressDialog;
    /**
     * Running sum of the sizes of selected files, raised in onFileSelected and lowered in
     * onFileUnselected. The size label is derived from it.
     */
    public long totalBytes;
    /**
     * Number of selected files across all targets. When it is 0, the send button does nothing.
     */
    public int fileCount;

    public SendFileController(SendFileActivity activity, SendFileView view) {
        new AtomicInteger(0);
        new SendFileHandler(this);
        this.activity = activity;
        this.view = view;
        List<Fragment> fragmentList = new ArrayList<>();

        // Insertion order fixes the tab indices that onClick uses: 0 file, 1 video, 2 album, 3
        // audio, 4 other. Reordering these lines means changing those indices too.
        fragmentList.add(fileFragment = new FileFragment());
        fragmentList.add(videoFragment = new VideoFragment());
        fragmentList.add(albumFragment = new AlbumFragment());
        fragmentList.add(audioFragment = new AudioFragment());
        fragmentList.add(otherFragment = new OtherFileFragment());
        FileTabAdapter adapter = new FileTabAdapter(this.activity.obtainFragmentManager(), fragmentList);
        this.view.setViewPagerAdapter(adapter);
        // Registers this controller so each fragment's selection changes reach onFileSelected and
        // onFileUnselected. The other-files fragment uses registerListener instead of setListener.
        albumFragment.setListener(this);
        otherFragment.registerListener(this);
        audioFragment.setListener(this);
        fileFragment.setListener(this);
        videoFragment.setListener(this);


        this.activity.getIntent().getStringExtra("TargetId");
        this.activity.getIntent().getStringExtra("TargetAppKey");
        this.activity.getIntent();
    }

    @Override
    public void onFileSelected(String fileInfo, long size, UploadTarget targetUser) {
        // A repeated fileInfo for the same target is appended and counted again, because the list
        // does not remove duplicates.
        this.fileCount++;
        if (selectedFiles.containsKey(targetUser)) {
            selectedFiles.get(targetUser).add(fileInfo);
        } else {
            ArrayList<String> files = new ArrayList<>();
            files.add(fileInfo);
            selectedFiles.put(targetUser, files);
        }

        this.totalBytes += size;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        String sendDetailInfo;
        // Thresholds are strict. For example, 1,572,864 bytes is over 1,048,576 and shows 1.5M,
        // and 2,048 shows 2K, but exactly 1,024 is not over 1024 and shows 1,024B. At most two
        // decimals are kept, and grouping separators follow the default locale.
        if (totalBytes > 1024 * 1024) {
            double value = totalBytes / (1024 * 1024.0);
            sendDetailInfo = nf.format(value) + "M";
        } else if (totalBytes > 1024) {
            double value = totalBytes / 1024.0;
            sendDetailInfo = nf.format(value) + "K";
        } else {
            double value = (double) totalBytes;
            sendDetailInfo = nf.format(value) + "B";
        }
        view.setSendInfo(fileCount, sendDetailInfo);

    }

    @Override
    public void onFileUnselected(String fileInfo, long size, UploadTarget targetUser) {
        // With totalBytes at 0 the call is ignored, leaving the count and map unchanged. Otherwise
        // targetUser must already be a key, since its list is read without a null check.
        if (totalBytes > 0) {
            this.fileCount--;
            selectedFiles.get(targetUser).remove(fileInfo);
            if (selectedFiles.get(targetUser).size() == 0) {
                // Dropping the empty list lets onFileSelected start a fresh one for this target
                // later.
                selectedFiles.remove(targetUser);
            }

            // Example: 3,000 selected bytes minus a 2,000-byte file leaves 1,000, which the last
            // branch below formats as 1,000B.
            this.totalBytes -= size;
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            String sendDetailInfo;
            if (totalBytes > 1024 * 1024) {
                double value = totalBytes / (1024 * 1024.0);
                sendDetailInfo = nf.format(value) + "M";
            } else if (totalBytes > 1024) {
                double value = totalBytes / 1024.0;
                sendDetailInfo = nf.format(value) + "K";
            } else {
                double value = (double) totalBytes;
                sendDetailInfo = nf.format(value) + "B";
            }
            // Here the count is the number of files left, as onFileSelected shows
            // fileCount.
            view.setSendInfo(fileCount, sendDetailInfo);
        }
    }

    public int getFileCount() {
        return fileCount;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // Passes the swiped page index back to the view so its tab state follows the pager.
        view.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.return_btn:
                activity.finish();
                break;
            // These indices match the fragment order built in the constructor.
            case R.id.actionbar_file_btn:
                view.setCurrentItem(0);
                break;
            case R.id.actionbar_album_btn:
                view.setCurrentItem(2);
                break;
            case R.id.actionbar_audio_btn:
                view.setCurrentItem(3);
                break;
            case R.id.actionbar_video_btn:
                view.setCurrentItem(1);
                break;
            case R.id.actionbar_other_btn:
                view.setCurrentItem(4);
                break;
            case R.id.send_file_btn:
                // With nothing selected, no dialog appears.
                if (fileCount == 0) {
                    break;
                }
                progressDialog = new ProgressDialog(activity);
                // Neither an outside touch nor the back key can close the dialog.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(activity.getString(R.string.sending_hint));
                progressDialog.show();
                selectedFiles.entrySet().iterator();
                break;
            default:
                break;
        }
    }

    public static class SendFileHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep the controller alive. A message arriving
         * after the controller is collected finds null and is dropped.
         */
        public final WeakReference<SendFileController> outerRef;

        public SendFileHandler(SendFileController controller) {
            outerRef = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SendFileController controller = outerRef.get();
            if (controller != null) {
                int what = msg.what;
            }
        }
    }


}
