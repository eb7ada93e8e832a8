package core

/**
 * Wraps [exception] in an [Outcome.Failure].
 */
@Suppress("NOTHING_TO_INLINE")
inline fun createFailure(exception: Throwable): Any =
    Outcome.Failure(exception)

/**
 * Throws the held exception if the result is failure.
 */
inline fun Outcome<*>.throwOnFailure() {
    // Success values pass through untouched; only a Failure wrapper makes this throw.
    if (value is Outcome.Failure) throw value.exception
}
