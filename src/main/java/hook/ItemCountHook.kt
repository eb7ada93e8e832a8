/*
 * Item-count hook, supplied per adapter by ItemCountHookFactory; setItemCount throws
 * NullPointerException.
 */
package hook

public open class ItemCountHook {
    public fun setItemCount(count: Int) {
        throw NullPointerException()
    }
}
