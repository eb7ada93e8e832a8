/*
 * Collects disposables in a hash set that is created on first use and guarded by the instance
 * lock, so that disposing the container disposes every item it holds at that moment. Each mutator
 * reads the volatile disposed flag first and checks it again inside the lock. After dispose, add
 * refuses new items and disposes them at once, and delete and remove return false. dispose
 * detaches the set under the lock and then runs disposeAll outside it, which tries every item
 * before rethrowing any failures.
 */
package app.disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.OpenHashSet;

/**
 * 消除注册容器
 */
public final class CompositeDisposable implements Disposable, io.reactivex.internal.disposables.DisposableContainer {

    // ---------- 生命周期 ----------
    /**
     * 表明是否消除容器
     */
    public volatile boolean disposed;

    /**
     * Created on the first add and set back to null by dispose; null means no items, so every
     * reader checks it before use.
     */
    public OpenHashSet<Disposable> disposables;

    public boolean isDisposed() {
        return disposed;
    }

    /**
     * 容器消除可消除项
     *
     * @param toDelete 删除项
     */
    @Override
    public boolean delete(Disposable toDelete) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(toDelete, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            // Second check inside the lock, because dispose may have run between the unlocked read
            // and taking the monitor.
            if (disposed) {
                return false;
            }
            OpenHashSet<Disposable> set = disposables;

            if (set != null && set.remove(toDelete)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 加入代理类进入容器
     *
     * @param disposable 实现了{@link Disposable}接口的对象
     */
    @Override
    public boolean add(Disposable disposable) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(disposable, "disposable is null");

        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }

        // Reached only when the container is already disposed; the item is disposed here so it is
        // not left live, and false tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    /**
     * 消除容器，消除所有在容器中的消除项
     */
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            disposables = null;
        }
        disposeAll(set);
    }

    /**
     * 删除并消除特定的消除项
     */
    @Override
    public boolean remove(Disposable d) {
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    /**
     * 消除集合中的每一个对象
     */
    public void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // The instanceof test also passes over any null entries in the returned array.
        Object[] array = set.keys();
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    // Fatal errors propagate at once; others are kept so the remaining items still
                    // get disposed.
                    io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single failure is rethrown on its own, wrapped if needed; two or more are joined
            // into a CompositeException.
            if (errors.size() == 1) {
                throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new io.reactivex.exceptions.CompositeException(errors);
        }
    }

}
