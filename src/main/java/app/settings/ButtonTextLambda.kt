/*
 * Produces a three-argument label function with three outcomes keyed by variant. Variants 0 and 1
 * upper-case a save/cancel or cancel/keep string and always pass 18 to B2.x_2.L. Every other
 * variant draws label_continue unchanged, with 25 or 18 chosen by alternate. The second argument
 * must cast to k and o_2 and the third to Number; the first is never read. Each path ends by
 * returning Unit.
 */
package app.settings

import Q.d2_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import com.briletia.timer.multiple.alarm.stopwatch.R
import java.util.Locale

// Button labels: filled (variant 0), outlined (variant 1) and a plain filled label (other variants).
class ButtonTextLambda(
    val alternate: Boolean,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = obj2 as k
                val number = obj3 as Number
                // The skip test passes only when the flags have bit 16 set and bit 1 clear and
                // composer.B() returns true. Then composer.R() runs and d2_2.b is not called.
                if ((number.toInt() and 17) == 16 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    // alternate picks save over cancel here. In this branch it has no effect on
                    // the value passed to B2.x_2.L, which stays 18.
                    val id = if (alternate) R.string.save else R.string.cancel
                    val str = o4.l_2.R(id, composer).uppercase(
                        Locale.ROOT
                    )
                    d2_2.b(
                        str, null, m0.s_2.b, B2.x_2.L(18),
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
                        3456,
                        0,
                        131058
                    )
                }
                return Unit
            }
            1 -> {
                val composer = obj2 as k
                val number = obj3 as Number
                if ((number.toInt() and 17) == 16 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    // Variant 1 uses cancel when alternate is true and em_playback_recorded_keep
                    // otherwise, and it passes m0.s_2.f where variant 0 passes m0.s_2.b.
                    val id = if (alternate) R.string.cancel else R.string.em_playback_recorded_keep
                    val str2 = o4.l_2.R(id, composer).uppercase(
                        Locale.ROOT
                    )
                    val s = m0.s_2.f
                    d2_2.b(
                        str2, null, s, B2.x_2.L(18),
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
                        3456,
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
                    // The fallback text is not upper-cased, so label_continue appears with the
                    // casing it has in the resource.
                    val str3 = o4.l_2.R(R.string.label_continue, composer)
                    val s3 = m0.s_2.f
                    // In the fallback, alternate changes only this number, 25 when true and 18
                    // when false, while the text stays label_continue.
                    val fontSize = if (alternate) 25 else 18
                    d2_2.b(
                        str3, null, s3,
                        B2.x_2.L(fontSize),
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
        }
    }
}
