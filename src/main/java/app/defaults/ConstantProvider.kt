package app.defaults

/** The same kinds of fixed callback as app.callbacks.ConstantProvider. */
typealias ConstantProvider = app.callbacks.ConstantProvider
