/*
 * Shows image file items in a grid hosted by a SendImageView, whose view is built once in onCreate
 * and handed back on each onCreateView. A static handler holds the fragment only weakly and reacts
 * to two message codes: 0 shows a storage-not-ready toast, and 1 sorts items by name and builds
 * the grid adapter over items and paths. Until a message with what 1 arrives, adapter stays null
 * and refreshAdapter does nothing.
 */
package app.filebrowser;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.chat_select_file_view.SendImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter2.HistoryImageGridAdapter;
import app.adapter.base.BaseFragment;
import app.model.FileItem;
import comparator.FileNameComparator;
import app.util.NoDisturbPrefs;
import historyfile.HistoryFileController;

public class ImageHistoryFragment extends BaseFragment {

    public List<FileItem> items = new ArrayList<FileItem>();

    public SendImageView imageView ;
    public ArrayList<String> paths = new ArrayList<String>();
    public HistoryFileController folder;

    public GridView gridView;
    public Activity activity;
    public View rootView;
    public HistoryImageGridAdapter adapter;

    private Map<String,String> map = new HashMap<String, String>();
    /**
     * Because the handler is static and holds a WeakReference, a queued message does not keep a
     * destroyed fragment alive; once get returns null, the message is ignored.
     */
    public static class ImageHistoryHandler extends Handler{
        public final WeakReference<ImageHistoryFragment> ownerRef;

        public ImageHistoryHandler(ImageHistoryFragment owner){
            ownerRef = new WeakReference<ImageHistoryFragment>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ImageHistoryFragment owner = ownerRef.get();
            if(owner != null){
                switch (msg.what) {
                    case 0:
                        Toast.makeText(owner.getActivity(), owner.getString(R.string.sdcard_not_prepare_toast), Toast.LENGTH_SHORT).show();
                        break;

                    case 1:
                        // Items are sorted before the adapter is built, so the grid starts in
                        // FileNameComparator order; refreshAdapter does not sort items added
                        // later.
                        Collections.sort(owner.items,new FileNameComparator());
                        owner.adapter = new HistoryImageGridAdapter(owner, owner.items,owner.paths, owner.gridView);
                        // The adapter is given to imageView rather than set on gridView directly,
                        // so imageView from onCreate must exist before a message with what 1 is
                        // handled.
                        owner.imageView.setFileAdapter(owner.adapter);
                        owner.adapter.setListener(owner.folder);
                        break;
                }
            }
        }
    }
    private ImageHistoryHandler uiHandler = new ImageHistoryHandler(this);


    public void refreshAdapter(){
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }


    /**
     * Both lists are emptied in place, so an adapter built on them sees the empty lists at the
     * next refresh.
     */
    public void reload() {
        items.clear();
        paths.clear();
        resetState();
        // The grid refreshes only once a message with what 1 has built the adapter.
        refreshAdapter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity always comes from getActivity here, because setup does not take one.
        activity = getActivity();

        NoDisturbPrefs.setNoDisturb(false);

        ViewGroup group = (ViewGroup) activity.findViewById(R.id.send_doc_view);
        // Passing group as the parent with attachToRoot false sizes the layout's root against it
        // without attaching it; if the activity has no such id, group is null.
        rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_history_image, group, false);
        imageView = (SendImageView) rootView.findViewById(R.id.send_image_view);
        imageView.init();
        gridView = imageView.getGridView();
        resetState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from onCreate is reused, so it is detached from its earlier container first.
        // Only rootView is removed from that container.
        ViewGroup p = (ViewGroup) rootView.getParent();
        if (p != null) {
            p.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only folder is kept; basePath, count and showVideo are ignored. folder becomes the adapter
     * listener only when message 1 is handled.
     */
    public void setup(HistoryFileController folder, String basePath, long count, boolean showVideo) {
        this.folder = folder;

    }

    public final void resetState(){

    }


}
