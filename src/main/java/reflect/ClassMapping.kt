/*
 * Converts between the marker type and Java classes, mapping primitive classes to their boxed
 * types so the result can hold objects.
 */
package reflect

import app.value.TypedMarker
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection

@get:JvmName("getJavaObjectType")
@Suppress("INAPPLICABLE_JVM_NAME", "UNCHECKED_CAST")
inline val <T : Any> TypedMarker<T>.javaObjectType: Class<T>
    get() {
        // The receiver is cast to ClassBasedDeclarationContainer to reach its Java class.
        val jClass = (this as ClassBasedDeclarationContainer).jClass
        // A non-primitive class is returned unchanged. A primitive is looked up by name, so int
        // gives java.lang.Integer, and any unmatched name falls back to the primitive class.
        if (!jClass.isPrimitive) {
            return jClass as Class<T>
        }
        // primitive classes are mapped to their boxed counterparts
        return when (jClass.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> jClass
        } as Class<T>
    }

/**
 * Goes the other way through Reflection.getOrCreateKotlinClass, then casts the result to the
 * marker type.
 */
@get:JvmName("getKotlinClassOf")
@Suppress("INAPPLICABLE_JVM_NAME", "UNCHECKED_CAST")
inline val <T : Any> Class<T>.kotlinClass: TypedMarker<T>
    get() = Reflection.getOrCreateKotlinClass(this) as TypedMarker<T>
