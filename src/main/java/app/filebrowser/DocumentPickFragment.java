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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter2.VideoFileAdapter;
import app.adapter.base.BaseFragment;
import app.model.FileItem;
import historyfile.HistoryFileController;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Another list page built the same way: setup supplies folder and activity, onCreate inflates
 * once, and onCreateView reuses that view.
 */
public class DocumentPickFragment extends BaseFragment {

    public List<FileItem> items = new ArrayList<FileItem>();
    public HistoryFileController folder;

    public StickyListHeadersListView listView;
    public Activity activity;
    public View rootView;
    public VideoFileAdapter adapter;

    private Map<String,String> map = new HashMap<String, String>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Depends on activity from setup, or the host activity when setup has not run. A null
        // parent with attachToRoot false leaves the view unattached for onCreateView.
        if (activity == null) {
            activity = getActivity();
        }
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
     * Bound to the Looper of the constructing thread. A message with what 0 toasts about storage;
     * what 1 replaces the adapter and attaches folder as its listener.
     */
    Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Toast.makeText(activity, getString(R.string.sdcard_not_prepare_toast), Toast.LENGTH_SHORT).show();
                    break;

                case 1:
                    if (listView != null) {
                        adapter = new VideoFileAdapter(activity, items);
                        listView.setAdapter(adapter);
                        adapter.setListener(folder);
                    }
                    break;
            }


            // false lets Handler.handleMessage run too, and that method does nothing here.
            return false;
        }
    });


    public void reload() {
        // items is cleared before notifying, so the list shows empty. adapter is null until the
        // first message with what 1.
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
        // The reused view may still belong to an earlier container, and a second parent is not
        // allowed. Only rootView is removed from that container.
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
