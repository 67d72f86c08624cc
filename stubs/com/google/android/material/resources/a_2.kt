/* Stand-in for a short-named helper (not served under this name) that lays a window out into the display cutout: r for API 30+ (always), A for API 28-29 (short edges). */
package com.google.android.material.resources

import android.view.WindowManager

object a_2 {
    @JvmStatic fun r(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }

    @JvmStatic fun A(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
