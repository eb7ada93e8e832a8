/*
 * Supplies RandomBase with the calling thread's ThreadLocalRandom, so each thread uses its own
 * generator.
 */
package util.random.current

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import util.random.base.RandomBase

/**
 * Random backed by [ThreadLocalRandom].
 */
class CurrentRandom : RandomBase() {
    override fun current(): Random = ThreadLocalRandom.current()
}
