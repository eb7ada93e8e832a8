package core

import java.io.Serializable

/**
 * An implementation of [LazyValue] that is already initialized with the specified `value`.
 * Its [value] property returns that value.
 *
 * The other lazy implementations substitute themselves with an instance of [InitializedValue]
 * in their `writeReplace`, so the initializer lambda function is not serialized.
 */
public class InitializedValue<T>(override val value: T) : LazyValue<T>, Serializable {

    /**
     * Returns the string representation of the value.
     */
    override fun toString(): String = value.toString()
}
