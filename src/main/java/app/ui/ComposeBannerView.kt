package app.ui

/** The compose view that hosts one composed asset of a native ad (AdComposeLambda kind 1). */
typealias ComposeBannerView = F0.z0_2
