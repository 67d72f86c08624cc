/* Stand-in (Compose UI platform, short R8 name): a0_2 = the keep-screen-on effect's disposal: it clears FLAG_KEEP_SCREEN_ON from the window. */
package F0

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

class a0_2(private val window: Window?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
