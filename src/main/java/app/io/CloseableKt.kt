package app.io

import java.io.Closeable

/**
 * Closes a nullable resource. A close failure is thrown only when no earlier exception e was
 * given.
 */
inline fun Closeable?.closeSafely(e: Throwable?): Unit = when {
    this == null -> Unit
    e == null -> close()
    else -> try {
        close()
    } catch (closeException: Throwable) {
        // keep the original exception and record the close failure on it
        e.addSuppressed(closeException)
    }
}
