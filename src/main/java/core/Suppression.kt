package core

import app.suppress.ThrowableSuppressor

/**
 * Adds the specified exception to the list of exceptions that were
 * suppressed by this throwable, unless it is this same throwable.
 */
fun Throwable.addSuppressed(exception: Throwable) {
    // A throwable is never suppressed into itself; identity, not equals, decides this.
    if (this !== exception) {
        ThrowableSuppressor.instance.addSuppressed(this, exception)
    }
}
