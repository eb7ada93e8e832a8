package app.presenter2

import app.presenter.ApiPresenter
import app.view.base.MessageView

/**
 * ApiPresenter<MessageView> with no members of its own, so any MessageView can serve as its view.
 */
class EmptyPresenter : ApiPresenter<MessageView>()
