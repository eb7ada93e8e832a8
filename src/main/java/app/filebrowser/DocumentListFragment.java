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

import app.adapter2.AudioFileAdapter;
import app.adapter.base.BaseFragment;
import app.model.FileItem;
import historyfile.HistoryFileController;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A list page whose view is inflated once in onCreate and returned again by every onCreateView.
 * setup must be called before the fragment is created.
 */
public class DocumentListFragment extends BaseFragment {

    public List<FileItem> items = new ArrayList<FileItem>();
    public HistoryFileController folder;

    public StickyListHeadersListView listView;
    public Activity activity;
    public View rootView;
    public AudioFileAdapter adapter;

    private Map<String,String> map = new HashMap<String, String>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // activity is assigned in setup; when the system recreates the fragment without setup,
        // the attached activity is used instead. Passing a
        // null parent with attachToRoot false leaves the view unattached, so onCreateView can
        // return it.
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
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment, so build
     * the fragment on the main thread. A message with what 0 shows the storage toast, and what 1
     * binds items to the list.
     */
    Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Toast.makeText(activity, getString(R.string.sdcard_not_prepare_toast), Toast.LENGTH_SHORT).show();
                    break;

                case 1:
                    // listView is set only in onCreate, so a message that arrives earlier binds
                    // nothing.
                    if (listView != null) {
                        adapter = new AudioFileAdapter(activity, items);
                        listView.setAdapter(adapter);
                        adapter.setListener(folder);
                    }
                    break;
            }


            return false;
        }
    });

    public void refreshAdapter(){
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }


    public void reload() {
        items.clear();
        startLoading();
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view may still sit in an earlier container, and a view that has a parent
        // cannot be added again. This removes only rootView from that parent.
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
