package listener;

/** Text step confirmed: its description. */
public interface OnFouthPosListener {
    void onConfirm(String description);
}
