package util.random.base

import java.util.Random

/**
 * Random backed by a stored generator.
 */
class StoredRandom : RandomBase() {
    val storage: RandomStorage = RandomStorage()

    /**
     * Returns the stored generator.
     */
    override fun current(): Random {
        val stored = storage.get()

        // The stored value must be a java.util.Random, or this cast throws.
        return stored as Random
    }
}
