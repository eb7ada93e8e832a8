/*
 * Carries one file entry through getters only; size and date are strings, so ordering by time has
 * to use the long timestamp.
 */
package app.model;

/** One local file in the chat file pickers and history lists. */
public class FileItem {
    private int id;
    private String title;
    private String size;
    private String date;
    private String section;
    private String path;
    private long timestamp;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getSize() { return size; }
    public String getDate() { return date; }
    public String getSection() { return section; }
    public String getPath() { return path; }
    public long getTimestamp() { return timestamp; }
}
