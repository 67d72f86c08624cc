/* Stand-in (material3 under invented names): ButtonStyles = ButtonDefaults, ButtonCompat = buttons and divider, Cards = Card and CardDefaults (all through Q.*). */
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ButtonStyles {
    @JvmField val padding: PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding
    @JvmField val CONTENT_PADDING: PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding
    /**
     * Takes only container and content colours, unlike material3's buttonColors, which also takes
     * disabled container and disabled content colours.
     */
    @JvmStatic fun colors(containerColor: Long, contentColor: Long, composer: Composer, default: Int) = Q.q.a(containerColor, contentColor, composer, default)
    @JvmStatic fun elevation(defaultElevation: Float, pressed: Float, focused: Float, hovered: Float, disabled: Float, default: Int) =
        Q.q.b(defaultElevation, pressed, focused, hovered, disabled, default)
}

object ButtonCompat {
    @JvmStatic fun Button(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                          contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        Q.r1_2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)
    /**
     * Takes no contentPadding or interactionSource, both of which material3's ElevatedButton
     * accepts.
     */
    @JvmStatic fun ElevatedButton(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                                  border: Any?, content: Any?, composer: Composer, changed: Int) =
        Q.r1_2.i(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed)
    @JvmStatic fun Divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        Q.r1_2.d(modifier, thickness, color, composer, changed, default)
}

object Cards {
    @JvmStatic fun card(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        Q.r1_2.c(modifier, shape, colors, elevation, content, composer, changed, default)
    @JvmStatic fun cardColors(containerColor: Long, composer: Composer, changed: Int) = Q.r1_2.k(containerColor, composer, changed)
}
