/*
 * Wraps a Java Class as a ClassProvider. Equality and hash depend only on the wrapped class, so
 * moduleName never affects comparison.
 */
package app.support

class ClassReferenceImpl(private val jClass: Class<*>, moduleName: String) : ClassProvider {
    override val jvmClass: Class<*>
        get() = jClass

    override fun equals(other: Any?): Boolean =
        other is ClassReferenceImpl && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString() =
        jClass.toString() + " (Kotlin reflection is not available)"
}
