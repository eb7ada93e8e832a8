package app.toggle

/** Marker for on/off flag holders. */
interface Toggle
