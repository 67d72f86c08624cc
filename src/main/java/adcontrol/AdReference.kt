package adcontrol

/** The banner view that the main screen last attached; cleared when MainActivity finishes. */
object AdReference {
    var current: Any? = null
}
