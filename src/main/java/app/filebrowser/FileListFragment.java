package app.filebrowser;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.weltevia.kuaijianzhi.R;

import app.adapter2.OtherFileAdapter;
import app.adapter.base.BaseFragment;
import app.model.FileItem;
import historyfile.HistoryFileController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Inflates its list once in onCreate and hands the same view to each onCreateView call. setup must
 * come before creation.
 */
public class FileListFragment extends BaseFragment {

    public List<FileItem> items = new ArrayList<FileItem>();
    public HistoryFileController folder;

    public StickyListHeadersListView listView;
    public Activity activity;
    public View rootView;
    public OtherFileAdapter adapter;

    private Map<String,String> map = new HashMap<String, String>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // activity comes from setup, or from the host when the system re-creates the fragment. The
        // null parent with no attach keeps the view free to be returned later.
        if (activity == null) activity = getActivity();
        rootView = LayoutInflater.from(activity).inflate(R.layout.document_file, null, false);
        listView = (StickyListHeadersListView) rootView.findViewById(R.id.document_list);

        startLoading();
    }

    public final void startLoading(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The background scan does nothing; no message is posted to the handler.
            }
        }).start();
    }

    /**
     * Handler(Callback) takes the current thread's Looper, so the fragment must be constructed on
     * the main thread. A message with what 1 builds a new adapter over items.
     */
    Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Toast.makeText(activity, getString(R.string.sdcard_not_prepare_toast), Toast.LENGTH_SHORT).show();
                    break;

                case 1:
                    // listView is null before onCreate, so a message that arrives earlier is
                    // dropped.
                    if (listView != null) {
                        adapter = new OtherFileAdapter(activity, items);
                        listView.setAdapter(adapter);
                        adapter.setListener(folder);
                    }
                    break;
            }


            return false;
        }
    });


    public void reload() {
        // The list empties at once; the adapter check covers the time before the first bind.
        items.clear();
        startLoading();
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }

    public void refreshAdapter(){
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view that already has a parent cannot be added again, so it is detached here. The call
        // removes only this view from that parent.
        ViewGroup p = (ViewGroup) rootView.getParent();
        if (p != null) {
            p.removeView(rootView);
        }

        return rootView;
    }

    public void setup(HistoryFileController folder, String basePath, long count, boolean showVideo, Activity activity) {
        this.folder = folder;
        this.activity = activity;
    }
}
