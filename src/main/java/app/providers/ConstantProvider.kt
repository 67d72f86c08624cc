package app.providers

/** The same no-op callback as app.callbacks.ConstantProvider. */
typealias ConstantProvider = app.callbacks.ConstantProvider
