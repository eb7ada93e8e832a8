/*
 * Marker-typed interface for objects that expose the Java Class they refer to.
 */
package app.support

import app.value.Marker

interface ClassProvider: Marker {
    val jvmClass: Class<*>
}
