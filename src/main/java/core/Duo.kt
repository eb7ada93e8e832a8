package core

import java.io.Serializable

/**
 * A generic data class that contains a pair of values.
 *
 * There is no meaning attached to values in this class, it can be used for any purpose.
 * Duo exhibits value semantics, i.e. two duos are equal if both components are equal.
 *
 * @param A type of the first value.
 * @param B type of the second value.
 * @property first First value.
 * @property second Second value.
 */
public data class Duo<out A, out B>(
    public val first: A,
    public val second: B
) : Serializable {

    /**
     * Returns string representation of the [Duo] including its [first] and [second] values.
     */
    public override fun toString(): String = "($first, $second)"
}
