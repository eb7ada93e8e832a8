package compress;

/** Progress of a video compression. */
public interface CompressListener {
    void onStart();

    void onSuccess(String videoPath);

    void onProgress(float percent);

    void onError(int errnoCode);
}
