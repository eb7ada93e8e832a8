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

import app.adapter2.DocumentFileAdapter;
import app.adapter.base.BaseFragment;
import app.model.FileItem;
import historyfile.HistoryFileController;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Follows the same lifecycle as the other list pages: setup, then onCreate, then onCreateView
 * reusing one inflated view.
 */
public class RecentFileFragment extends BaseFragment {

    public List<FileItem> items = new ArrayList<FileItem>();
    public HistoryFileController folder;

    public StickyListHeadersListView listView;
    public Activity activity;
    public View rootView;
    public DocumentFileAdapter adapter;

    private Map<String,String> map = new HashMap<String, String>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inflater is built from the activity passed to setup, or the host activity when
        // setup has not run. The null parent keeps the view detached until onCreateView returns it.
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
     * Bound to the Looper of the constructing thread. A message with what 1 replaces the adapter
     * and attaches folder as its listener after setAdapter.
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
                        adapter = new DocumentFileAdapter(activity, items);
                        listView.setAdapter(adapter);
                        adapter.setListener(folder);
                    }
                    break;
            }


            // Returning false also runs Handler.handleMessage, which does nothing on a plain
            // Handler.
            return false;
        }
    });

    public void refreshAdapter(){
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }


    public void reload() {
        // Clearing before notifying shows an empty list. adapter stays null until the first
        // message with what 1.
        items.clear();
        startLoading();
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the reused rootView is detached first.
        // Only rootView is removed from that parent.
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
