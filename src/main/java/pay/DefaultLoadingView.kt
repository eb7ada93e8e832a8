/*
 * Partial LoadingView where showLoading simply calls setLoading(true).
 */
package pay

abstract class DefaultLoadingView : LoadingView {
    override fun showLoading() {
        setLoading(true)
    }

}
