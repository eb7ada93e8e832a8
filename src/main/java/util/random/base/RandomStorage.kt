package util.random.base

import java.util.Random

/** One generator per thread, made on first use. */
class RandomStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
