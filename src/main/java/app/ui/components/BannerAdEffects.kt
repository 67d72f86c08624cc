package app.ui.components

import lifecycleeffects.ObserverEffectResult
import lifecycleeffects.ObserverEffectScope

/** While the screen is started the banner shows; when it stops (or leaves) the banner is hidden. */
fun ObserverEffectScope.bannerAdEffects(viewModel: BannerAdViewModel): ObserverEffectResult {
    viewModel.setBannerVisible(true)
    return onStopOrDispose { viewModel.setBannerVisible(false) }
}
