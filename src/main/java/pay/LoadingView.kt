/*
 * Contract for views that can show or toggle a loading state.
 */
package pay

interface LoadingView {

    fun showLoading()

    fun setLoading(loading: Boolean)

}
