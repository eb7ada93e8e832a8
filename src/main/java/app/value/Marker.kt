package app.value

/** Marker for class references; declares no members. */
interface Marker
