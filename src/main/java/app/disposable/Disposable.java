package app.disposable;

/**
 * 消除注册,通常会成为键入其中
 * {@link CompositeDisposable}
 */
public interface Disposable {

    /**
     * 消除
     */
    void dispose();

}
