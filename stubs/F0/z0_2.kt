/* Stand-in (Compose UI, short R8 name): z0_2 = ComposeView. */
package F0

import android.content.Context

open class z0_2(context: Context) : androidx.compose.ui.platform.ComposeView(context)
