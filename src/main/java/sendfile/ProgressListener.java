package sendfile;

/** File pages report picked and un-picked files (info, size in bytes, chat target) to the send bar. */
public interface ProgressListener {
    void onFileSelected(String fileInfo, long size, UploadTarget target);

    void onFileUnselected(String fileInfo, long size, UploadTarget target);
}
