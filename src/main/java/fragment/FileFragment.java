/*
 * Document page: files of media_type 0 (non-media), bound by the first DOC_ARGS entry, whose MIME
 * type also matches DOC; setListener receives picks.
 */
package fragment;

import com.weltevia.kuaijianzhi.R;

import sendfile.ProgressListener;

/** Picker page of the device's documents. */
public class FileFragment extends SendFileFragment {
    public FileFragment() {
        super(R.layout.fragment_send_doc, R.id.file_list_view, "media_type=? AND " + DOC, DOC_ARGS);
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }
}
