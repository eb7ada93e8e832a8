package core

/**
 * A [RuntimeException] that may carry a message.
 * @constructor Creates an UninitializedAccess with the given message.
 */
public class UninitializedAccess : RuntimeException {
    /**
     * Without a message, getMessage returns null.
     */
    public constructor() : super()
    public constructor(message: String?) : super(message)
}
