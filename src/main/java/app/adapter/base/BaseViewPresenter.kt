package app.adapter.base

import app.adapter.base.BasePresenter as CorePresenter
import app.adapter.base.BaseView as PresenterView
import realname.RealNameApi

/**
 * Presenter base that also offers the RealNameApi checks (their default bodies).
 */
abstract class BaseViewPresenter<V : PresenterView> : CorePresenter<V>(), RealNameApi
