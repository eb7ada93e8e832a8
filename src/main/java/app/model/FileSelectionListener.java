package app.model;

/** Check-box callbacks of the file lists: position in the list and the file's id. */
public interface FileSelectionListener {
    void onItemChecked(int position, int id);

    void onItemUnchecked(int position, int id);
}
