/*
 * Compares titles as strings. String.valueOf turns a null title into the word "null", so that
 * title sorts as that word.
 */
package comparator;

import java.util.Comparator;

import app.model.FileItem;

/** Orders files by name. */
public class FileNameComparator implements Comparator<FileItem> {
    @Override
    public int compare(FileItem a, FileItem b) {
        return String.valueOf(a.getTitle()).compareTo(String.valueOf(b.getTitle()));
    }
}
