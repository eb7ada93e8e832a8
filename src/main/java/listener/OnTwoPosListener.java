package listener;

/** Copy-data step confirmed: its description and the data to copy. */
public interface OnTwoPosListener {
    void onConfirm(String description, String data);
}
