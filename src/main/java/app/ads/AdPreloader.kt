package app.ads

/** The loader ActionLambda kind 5 starts once consent allows ads: the small native ad's. */
typealias AdPreloader = NativeAdLoader
