package core

/**
 * Marker annotation for classes, kept at runtime.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MarkerAnnotation
