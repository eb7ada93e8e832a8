package call;

/** One IM request on its way; the callback gets its answer. */
public interface Call {
    void enqueue(HttpCallback callback);
}
