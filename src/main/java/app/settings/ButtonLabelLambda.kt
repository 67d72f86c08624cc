/*
 * Builds a three-argument function that draws one upper-cased button label through d2_2.b. variant
 * and altLabel pick the string resource and the m0.s_2 value, and largeText picks the value passed
 * to B2.x_2.L. Only the second and third arguments are read: the second is cast to k and o_2, and
 * the third to Number, so other types throw ClassCastException. Both branches return Unit.
 */
package app.settings

import Q.d2_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import com.briletia.timer.multiple.alarm.stopwatch.R
import java.util.Locale

// Upper-case label for a filled (variant 0) or outlined button.
class ButtonLabelLambda(
    val variant: Int,
    val altLabel: Boolean,
    val largeText: Boolean
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = obj2 as k
                val number = obj3 as Number
                // Mask 17 keeps two bits, and the skip path runs only when bit 16 is set, bit 1 is
                // clear and composer.B() is true. For example, 16 or 18 can skip, but 17 never
                // does.
                if ((number.toInt() and 17) == 16 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    // Variant 0 shows save when altLabel is true and cancel otherwise. Locale.ROOT
                    // keeps the upper-casing the same whatever the device locale is.
                    val str = o4.l_2.R(if (altLabel) R.string.save else R.string.cancel, composer).uppercase(Locale.ROOT)
                    d2_2.b(
                        str, null, m0.s_2.b,
                        B2.x_2.L(if (largeText) 22 else 18),
                        null,
                        null,
                        0L,
                        null, null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        131058
                    )
                }
                return Unit
            }

            else -> {
                val composer = obj2 as k
                val number = obj3 as Number
                if ((number.toInt() and 17) == 16 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    // Any variant other than 0 shifts the pair to cancel when altLabel is true and
                    // em_playback_recorded_keep otherwise, and it passes m0.s_2.f instead of
                    // m0.s_2.b.
                    val str = o4.l_2.R(if (altLabel) R.string.cancel else R.string.em_playback_recorded_keep, composer).uppercase(Locale.ROOT)
                    d2_2.b(
                        str, null, m0.s_2.f,
                        B2.x_2.L(if (largeText) 22 else 18),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        131058
                    )
                }
                return Unit
            }

        }
    }
}
