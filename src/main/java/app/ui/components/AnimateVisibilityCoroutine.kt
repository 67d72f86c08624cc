/*
 * Passes 1 with animationSpec to w.c_2.c when visible; otherwise calls e(0f) on the animatable.
 */
package app.ui.components

import w.l0_2

suspend fun AnimateVisibilityCoroutine(
    visible: Boolean,
    animatable: w.c_2<Float, *>,
    animationSpec: l0_2<Float>
) {
    if (visible) {
        w.c_2.c(animatable, 1f, animationSpec, null)
    } else {
        animatable.e(0f)
    }
}
