package fragment;

import com.weltevia.kuaijianzhi.R;

import sendfile.ProgressListener;

/** Picker page of the files that are neither media nor documents. */
public class OtherFileFragment extends SendFileFragment {
    public OtherFileFragment() {
        super(R.layout.fragment_send_other, R.id.other_list_view, "media_type=? AND NOT IFNULL(" + DOC + ", 0)", DOC_ARGS);
    }

    public void registerListener(ProgressListener listener) {
        this.listener = listener;
    }
}
