/*
 * Image page of the picker: SendFileFragment lists files whose media_type is 1, MediaStore's image
 * type; setListener receives picks.
 */
package fragment;

import com.weltevia.kuaijianzhi.R;

import sendfile.ProgressListener;

/** Picker page of the device's images. */
public class AlbumFragment extends SendFileFragment {
    public AlbumFragment() {
        super(R.layout.fragment_send_image, R.id.album_grid_view, "media_type=?", "1");
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }
}
