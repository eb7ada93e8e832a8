package app.adapter.base

import realname.RealNameApi

/**
 * Presenter base that also offers the RealNameApi checks (their default bodies).
 */
abstract class BaseViewPresenter<V : BaseView> : BasePresenter<V>(), RealNameApi
