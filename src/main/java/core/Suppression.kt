package core

import platform.PlatformHelper

/**
 * Adds the specified exception to the list of exceptions that were
 * suppressed by this throwable, unless it is this same throwable.
 */
fun Throwable.addSuppressed(exception: Throwable) {
    // A throwable is never suppressed into itself; identity, not equals, decides this.
    if (this !== exception) {
        PlatformHelper.instance.addSuppressed(this, exception)
    }
}
