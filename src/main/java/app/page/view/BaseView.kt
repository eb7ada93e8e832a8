/*
 * Shared controls for list screens; initDefaults does nothing by default.
 */
package app.page.view

interface BaseView {
    fun setListeners(refreshDate: () -> Unit, loadMoreData: () -> Unit)
    fun finishLoading()
    fun setRefreshEnabled(enabled: Boolean)
    fun initDefaults() {
    }
}
