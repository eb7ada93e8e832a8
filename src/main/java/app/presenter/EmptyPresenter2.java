package app.presenter;

import app.adapter.base.BasePresenter;

/**
 * Presenter with no view type and no lifecycle work.
 */
public class EmptyPresenter2 extends BasePresenter<Object> {

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }
}
