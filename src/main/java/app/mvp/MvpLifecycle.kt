/*
 * Lifecycle hooks for presenter delegates: creation with optional saved state, then destruction.
 */
package app.mvp

import android.os.Bundle
import app.view.base.MessageView
import mvp.base.BasePresenter

interface MvpLifecycle<V : MessageView, P : BasePresenter<V>> {

    fun onCreate(bundle: Bundle?)

    fun onDestroy()
}
