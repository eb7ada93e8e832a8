package functional

/**
 * A function that takes 0 arguments.
 */
interface Function0<out R>: kotlin.Function<R> {
    /**
     * Zero parameters, so only the result type R varies.
     */
    operator fun invoke(): R
}
