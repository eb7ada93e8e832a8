/*
 * Declares a callback that receives the selected page's position as an Int.
 */
package app.listener2

interface PageListener {
    fun onPageSelected(pos: Int)
}
