package core

/**
 * A [NullPointerException] without a message.
 */
public open class NullValueException : NullPointerException()
