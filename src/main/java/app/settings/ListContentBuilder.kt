/*
 * Applies one callback value as a state change chosen by kind: kinds 0 and 1 check a typed string,
 * and every other kind adds lazy list items whose variant and key come from kind.
 */
package app.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.X_2
import app.list.ListItemContent

class ListContentBuilder private constructor(
    val kind: Int,
    val context: Context,
    val textState: X_2<Any?>
) : Function1<Any?, Unit> {
    /**
     * Both secondary constructors take the same three values in different orders and forward them
     * to the private one.
     */
    constructor(context: Context, textState: X_2<Any?>, kind: Int) : this(kind, context, textState)

    constructor(textState: X_2<Any?>, context: Context, kind: Int) : this(kind, context, textState)

    override fun invoke(argument: Any?) {
        when (kind) {
            0, 1 -> {
                val text = argument as String
                // A string of 12 characters is stored; 13 or more shows the toast and leaves
                // textState as it was.
                if (text.length > 12) {
                    Toast.makeText(context, 2_131_886_561, Toast.LENGTH_SHORT).show()
                } else {
                    textState.value = text
                }
            }

            2 -> addLaps(argument as F.g_2, 0, -1_321_608_050)
            3 -> addLaps(argument as F.g_2, 1, -2_073_958_112)
            4 -> addLaps(argument as F.g_2, 2, 18_877_141)
            5 -> addLaps(argument as F.g_2, 3, -754_456_829)
            6 -> addLaps(argument as F.g_2, 4, 1_390_090_098)
            else -> addLaps(argument as F.g_2, 5, -1_220_735_228)
        }
    }

    private fun addLaps(lazyScope: F.g_2, variant: Int, key: Int) {
        // For these kinds textState must hold a List, and its size is passed to F.g_2.p along with
        // the keyed item content.
        val size = (textState.value as List<*>).size
        val content = ListItemContent(
            context,
            textState,
            variant
        )
        F.g_2.p(
            lazyScope,
            size,
            b0.d_2(key, content, true)
        )
    }
}
