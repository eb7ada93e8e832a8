/*
 * Audio page of the picker: SendFileFragment lists files whose media_type is 2, MediaStore's audio
 * type; setListener receives picks.
 */
package fragment;

import com.weltevia.kuaijianzhi.R;

import sendfile.ProgressListener;

/** Picker page of the device's audio files. */
public class AudioFragment extends SendFileFragment {
    public AudioFragment() {
        super(R.layout.fragment_send_audio, R.id.audio_list_view, "media_type=?", "2");
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }
}
