package adcontrol

/** The big native ad's state (AdState) under the name MainActivity drops it by when it finishes. */
typealias NativeAdManager = app.ads.AdState

/** The small native ad's loader (NativeAdLoader) under the name MainActivity drops it by when it finishes. */
typealias NativeAdHolder = app.ads.NativeAdLoader

/** The banner view that the main screen last attached; cleared when MainActivity finishes. */
object AdReference {
    var current: Any? = null
}
