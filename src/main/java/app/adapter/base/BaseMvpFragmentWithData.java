/*
 * Adds to BaseMvpFragment a refresh hook that runs on every resume, and a toast for any result
 * code other than 200.
 */
package app.adapter.base;

/**
 * 自己创建视图的 MVP Fragment 基类；每次 onResume 调用 refreshOnResume。
 */
public abstract class BaseMvpFragmentWithData<V, P extends BasePresenter<?>> extends BaseMvpFragment<V, P> {
    @Override
    public void onResume() {
        super.onResume();
        // This runs after the parent's lazyLoad and loadData, on the same resume.
        refreshOnResume();
    }

    public void refreshOnResume() {}

    public void handleErrorCode(int code) {
        if (code != 200) showToast("网络异常：" + code);
    }
}
