/*
 * Video page of the file picker; the listener set here gets its picks.
 */
package fragment;

import com.weltevia.kuaijianzhi.R;

import sendfile.ProgressListener;

/** Picker page of the device's videos. */
public class VideoFragment extends SendFileFragment {
    public VideoFragment() {
        // The "3" fills the selection's one placeholder, MediaStore's video media type.
        super(R.layout.fragment_send_video, R.id.video_list_view, "media_type=?", "3");
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }
}
