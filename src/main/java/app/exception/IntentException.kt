/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package app.exception

class IntentException(message: String) : RuntimeException(message)
