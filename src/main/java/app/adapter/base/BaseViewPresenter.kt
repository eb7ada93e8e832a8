package app.adapter.base

import android.content.Context
import realname.RealNameApi
import realname.RealNameUtils

/**
 * Forwards both RealNameApi calls to RealNameUtils, passing this presenter as the first argument.
 */
abstract class BaseViewPresenter<V : PresenterView> : CorePresenter<V>(), RealNameApi {

    override fun getUserHasRealName(
        context: Context,
        screenCode: Int,
        honourAPI: Boolean,
        callback: () -> Unit?
    ) {
        // The callback may return null, and it is passed through unchanged.
        RealNameUtils.checkUserHasRealName(
            this,
            context,
            screenCode,
            honourAPI,
            callback
        )
    }

    override fun startRealNameAuth(
        context: Context,
        screenNumer: Int,
    ) {
        RealNameUtils.startRealNameAuthIfNeeded(this, context, screenNumer)
    }
}
