/*
 * Base of the picker pages: each subclass passes a layout, a list id and a MediaStore selection
 * with its arguments. onCreateView queries the external files collection once, newest modified
 * first, and fills three parallel lists. It shows the names as a multiple-choice list. Each tap
 * reports the file's path and size to listener as picked or unpicked.
 */
package fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import sendfile.ProgressListener;

/** A page of the file picker: the device's files of one kind; tapping one picks or un-picks it. */
public class SendFileFragment extends Fragment {
    /** Documents by MIME type: text, PDF, Word and vendor (office) formats. */
    static final String DOC = "(mime_type LIKE ? OR mime_type LIKE ? OR mime_type IN (?,?))";
    /**
     * The first entry, "0", binds the media_type=? that FileFragment and OtherFileFragment put
     * before DOC; the other four fill DOC's placeholders in order.
     */
    static final String[] DOC_ARGS = {"0", "text/%", "application/vnd.%", "application/pdf", "application/msword"};
    private final int layout, listId;
    private final String selection;
    private final String[] args;
    ProgressListener listener;

    SendFileFragment(int layout, int listId, String selection, String... args) {
        this.layout = layout;
        this.listId = listId;
        this.selection = selection;
        this.args = args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(layout, container, false);
        final List<String> names = new ArrayList<>(), paths = new ArrayList<>();
        final List<Long> sizes = new ArrayList<>();
        Cursor c = requireContext().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE},
                selection, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        // A null cursor leaves the lists empty, so the page shows no rows.
        if (c != null) {
            while (c.moveToNext()) {
                // Columns are read by index in projection order: name, path, size. Equal indexes
                // across the three lists describe one file.
                names.add(c.getString(0));
                paths.add(c.getString(1));
                sizes.add(c.getLong(2));
            }
            c.close();
        }
        final AbsListView list = root.findViewById(listId);
        list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) return;
            // In multiple-choice mode the list toggles the row's check before calling this
            // listener, so isItemChecked already holds the new state.
            if (list.isItemChecked(position)) listener.onFileSelected(paths.get(position), sizes.get(position), null);
            else listener.onFileUnselected(paths.get(position), sizes.get(position), null);
        });
        return root;
    }
}
