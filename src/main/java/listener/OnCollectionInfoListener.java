package listener;

/** Collect-info step confirmed: its description. */
public interface OnCollectionInfoListener {
    void onConfirm(String description);
}
