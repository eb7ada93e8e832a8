package app.suppress

import fj.e_2
import java.lang.reflect.Method
import util.random.base.b_2
import util.random.base.c_2

open class ThrowableSuppressor {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When the lookup found no matching method, adding a suppressed exception does nothing.
        val method = ThrowableMethods.addSuppressedMethod
        if (method != null) {
            method.invoke(cause, exception)
        }
    }

    open fun createStackTraceStrategy(): c_2 {
        return b_2()
    }

    object ThrowableMethods {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            // This lookup runs once, the first time the object is used, over public methods
            // including inherited ones.
            val throwableMethods = Throwable::class.java.methods
            var found: Method? = null
            for (method in throwableMethods) {
                if (method.name == "addSuppressed") {
                    if (e_2.h(method.parameterTypes) == Throwable::class.java) {
                        found = method
                        break
                    }
                }
            }
            addSuppressedMethod = found
            // the getSuppressed lookup result is not kept
            for (method in throwableMethods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
