/*
 * A presenter for the base view whose start and destroy hooks do nothing.
 */
package app.presenter;

import app.adapter.base.BasePresenter;
import app.adapter.base.BaseView;

public class EmptyPresenter2 extends BasePresenter<BaseView> {

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }
}
