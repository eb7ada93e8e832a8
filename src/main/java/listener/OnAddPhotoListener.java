package listener;

/** Tap on the step's add-picture cell. */
public interface OnAddPhotoListener {
    void onAddPhoto();
}
