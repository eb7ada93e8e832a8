package core

/**
 * A [ClassCastException] carrying the given message.
 *
 * @constructor Creates a CastFailure with the given message.
 */
public open class CastFailure(message: String) : ClassCastException(message)
