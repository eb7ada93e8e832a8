package core

/**
 * Specifies how a [LazyValue] instance synchronizes initialization among multiple threads.
 */
public enum class LazyMode {
    /** Makes the [LazyValue] instance to be synchronized among multiple threads.
     */
    SYNCHRONIZED,

    /** Does not make the [LazyValue] instance to be synchronized among multiple threads.
     *  If multi-threading access to the [LazyValue] instance is required,
     *  its initialization might happen on more than one thread.
     */
    PUBLICATION,

    /** The [LazyValue] instance initialization does not use any locking.
     *  The [LazyValue] implementation will not work correctly
     *  if initialization happens on more than one thread.
     * */
    NONE
}
