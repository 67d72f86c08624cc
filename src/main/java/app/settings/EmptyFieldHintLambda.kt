/*
 * Returns a two-argument function that draws em_bulk_add_title_hint through d2_2.b only while
 * textState holds an empty string, and draws nothing once text is present. Variant 0 and every
 * other variant run identical steps, so variant does not change the output.
 */
package app.settings

import Q.d2_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import com.briletia.timer.multiple.alarm.stopwatch.R

// Shows a hint text while the observed text is empty.
class EmptyFieldHintLambda(
    val textState: X_2<String?>,
    val variant: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = obj as k
                // With mask 3, the skip path runs only when the low two bits of the flags equal 2
                // and composer.B() is true.
                if (((obj2 as Number).toInt() and 3) == 2 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    // A null value throws NullPointerException at !!, so the state must hold a
                    // string, empty or not, before this runs.
                    val text = textState.value!!
                    // Only the empty string shows the hint. A single space counts as text and
                    // hides it.
                    if (text.isEmpty()) {
                        d2_2.b(
                            o4.l_2.R(R.string.em_bulk_add_title_hint, composer), null,
                            m0.o_2.d(4286545791L),
                            0,
                            null,
                            null,
                            0,
                            null,
                            null,
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null, composer, 384, 0, 131066
                        )
                    }
                }
                return Unit
            }

            else -> {
                val composer = obj as k
                if (((obj2 as Number).toInt() and 3) == 2 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    val text = textState.value!!
                    if (text.isEmpty()) {
                        d2_2.b(
                            o4.l_2.R(R.string.em_bulk_add_title_hint, composer), null,
                            m0.o_2.d(4286545791L),
                            0,
                            null,
                            null,
                            0,
                            null,
                            null,
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null, composer, 384, 0, 131066
                        )
                    }
                }
                return Unit
            }

        }
    }
}
