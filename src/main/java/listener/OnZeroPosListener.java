package listener;

/** Link step confirmed: its url and description. */
public interface OnZeroPosListener {
    void onConfirm(String url, String description);
}
