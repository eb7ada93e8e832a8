package util.random.base

import java.util.Random

/** RandomSource drawing from a java.util.Random that subclasses supply. */
abstract class RandomBase : RandomSource() {
    abstract fun current(): Random

    override fun nextInt(): Int = current().nextInt()
}
