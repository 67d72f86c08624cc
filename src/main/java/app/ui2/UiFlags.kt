package app.ui2

/** Set while the list loads its items from the store. */
@JvmField
public var isEnabled: Boolean = false
