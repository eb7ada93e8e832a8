/*
 * Holds one non-null value in an atomic reference and releases it through the subclass's
 * disposeValue hook; a null reference means disposed.
 */
package app.disposable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

/**
 * 平台对象引用容器，用来装载一个对象引用对象的容器，实现{@link Disposable}接口
 */
public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    // ---------- 构造函数 ---------
    public ReferenceDisposable(T value) {
        super(io.reactivex.internal.functions.ObjectHelper.requireNonNull(value, "value is null"));
    }

    // ---------- 消除 ----------
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet lets only one of several racing callers obtain the old value, so
            // disposeValue runs at most once.
            T old = getAndSet(null);
            if (old != null) {
                disposeValue(old);
            }
        }
    }

    public abstract void disposeValue(T value);

}
