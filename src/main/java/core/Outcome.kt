package core

import java.io.Serializable

/**
 * A discriminated union that encapsulates a successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
@JvmInline
public value class Outcome<out T>(
    /** Contains the success value or a [Failure]. */
     val value: Any?
) : Serializable {
    /**
     * Returns `true` if this instance represents a successful outcome.
     * In this case [isFailure] returns `false`.
     */
     val isSuccess: Boolean get() = value !is Failure

    /**
     * Returns `true` if this instance represents a failed outcome.
     * In this case [isSuccess] returns `false`.
     */
     val isFailure: Boolean get() = value is Failure

    /**
     * Returns the encapsulated exception if this instance represents a failed outcome
     * or `null` if it is a successful outcome.
     */
     fun exceptionOrNull(): Throwable? {
        return when (value) {
            is Failure -> value.exception
            else -> null
        }
    }

    public companion object

    /**
     * Boxes the exception so that any other value, null included, counts as success.
     */
    class Failure(
         @JvmField val exception: Throwable
    ) : Serializable {
        /**
         * Two failures are equal when their exceptions are equal, so hashCode follows the
         * exception too.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
