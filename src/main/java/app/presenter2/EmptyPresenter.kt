package app.presenter2

import mvp.ApiPresenter

/**
 * ApiPresenter<Any> with no members of its own, so any object can serve as its view.
 */
class EmptyPresenter : ApiPresenter<Any>()
