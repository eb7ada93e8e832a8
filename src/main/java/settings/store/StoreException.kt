/*
 * An Exception subclass that carries only a message and no cause.
 */
package settings.store

class StoreException(msg: String) : Exception(msg)
