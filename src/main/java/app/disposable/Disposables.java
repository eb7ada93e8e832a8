/*
 * Static factories for disposables: a shared no-op instance, and a wrapper built from a Runnable,
 * which rejects a null Runnable up front.
 */
package app.disposable;

import io.reactivex.disposables.Disposable;

/**
 * 提供有用的init的{@link Disposable}实例
 */
public final class Disposables {

    /**
     * 返回一个无操作的Disposable实例
     */
    public static Disposable empty() {
        return io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
    }

    /**
     * 创建{@link RunnableDisposable}
     */
    public static Disposable create(Runnable run) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }


}
