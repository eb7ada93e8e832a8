package app.disposable;

/** Runs its Runnable once, on the first dispose. */
final class RunnableDisposable extends ReferenceDisposable<Runnable> {
    RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    public void disposeValue(Runnable value) {
        value.run();
    }
}
