package sendfile;

/** The chat (user or group) picked files are sent to. */
public class UploadTarget {
}
