package app.adapter.base;

/**
 * Presenter base: holds the attached view as mView (also getView()) and runs the lifecycle hooks
 * that subclasses override; the view's screen attaches, starts and detaches it. The view stays after
 * the detach, so a reply that arrives late still finds it.
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;

    public V getView() {
        return mView;
    }

    @SuppressWarnings("unchecked")
    public void attachView(Object view) {
        mView = (V) view;
        onCreate();
        onAttach();
        onViewAttached();
    }

    public void start() {
        onStart();
    }

    public void detachView() {
        stop();
        onStop();
        onDetach();
        detach();
        onViewDetached();
        onDestroy();
        destroy();
    }

    public void onCreate() {}
    public void onAttach() {}
    public void onViewAttached() {}
    public void onStart() {}
    public void stop() {}
    public void onStop() {}
    public void onDetach() {}
    public void detach() {}
    public void onViewDetached() {}
    public void onDestroy() {}
    public void destroy() {}
}
