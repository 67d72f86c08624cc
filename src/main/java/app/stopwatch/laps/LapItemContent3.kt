/*
 * Renders one lap row: for a given item index it builds one layout node holding two texts. The
 * first text is a string resource plus the one-based lap number, and the second is the lap time
 * from the matching entry of lapsState, split into a whole part and a fraction part. The class is
 * passed around as a four-argument function; the public invoke casts the untyped arguments and
 * hands them to the private invoke, which branches on variant. Every branch makes the same calls
 * on the composer in the same order, from a0 through both d2_2.b calls to p(true). The branches
 * differ only in the numbers given to a_2.k, the values given to B2.x_2.L and the third argument
 * of each d2_2.b call. lapsState.value is read on every call, so each row reflects the list as it
 * stands at that moment.
 */
package app.stopwatch.laps

import D.Z_2

import Q.d2_2

import android.content.Context

import androidx.compose.runtime.X_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2

import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData

import utils.TimeFormatter

/**
 * screenWidth is only ever compared with 1000, so any width above 1000 takes the larger numbers
 * and exactly 1000 takes the smaller ones. highlighted affects the a_2.k numbers in every branch,
 * but it affects the B2.x_2.L arguments only in variant 0.
 */
class LapItemContent3(
    private val screenWidth: Int,
    private val variant: Int,
    private val context: Context,
    private val lapsState: X_2<List<StopwatchLapData>>,
    private val highlighted: Boolean
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * itemIndex is both the zero-based position into lapsState.value and, plus one, the number
     * shown in the label; it must be below the list size, or the lookups in lapsState.value fail.
     */
    private fun invoke(
        scope: F.c_2,
        itemIndex: Int,
        composer: k,
        changed: Int
    ) {
        // Values 0 to 4 have their own branches; any other value, negative ones included, takes
        // the else branch.
        when (variant) {
            0 -> {
                // Skip when the index is unchanged and the composer allows skipping
                val dirty = if ((changed and 0x30) == 0) {
                    // e(itemIndex) is consulted only when both bits of 0x30 in changed are clear:
                    // a true result ORs in 32 and a false one ORs in 16, so one of those bits is
                    // set unless the caller already set bits of 0x30 itself.
                    changed or (if ((composer as o_2).e(itemIndex)) 32 else 16)
                } else {
                    changed
                }
                // 0x91 keeps bits 128, 16 and 1, and the test needs 128 and 16 set with 1 clear.
                // With changed 128 and e false, dirty is 144 and B() decides. With e true, dirty
                // is 160, 160 and 0x91 gives 128, and the row is built. With changed 129, dirty is
                // 145, so the test never passes.
                if ((dirty and 0x91) == 144 && (composer as o_2).B()) {
                    composer.R()
                } else {
                    val modifier = f0.m_2.c
                    // The second argument is 40 when highlighted is false, otherwise 210 for
                    // widths above 1000 and 180 for the rest. For example, a highlighted row at
                    // width 1080 gets 210 and one at width 720 gets 180.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                        if (!highlighted) 40f else if (screenWidth > 1000) 210f else 180f,
                        8f
                    )
                    val measurePolicy = Z_2.a(D.k.g, f0.c_2.x, composer, 6)
                    val composerImpl = composer as o_2
                    // keyHash is read from P before the node work starts, so that it can be
                    // compared with L() further down.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    // The modifier is resolved here, but it is stored into the node last, after
                    // the measure policy, the locals and the key hash check.
                    val materializedModifier = f0.a_2.d(composer, rowModifier)
                    val factory = E0.k.b
                    // Emit the layout node and set its measure policy, locals and modifier
                    composerImpl.a0()
                    // When O is true, l receives factory and the key hash block below runs
                    // regardless of L(). When O is false, k0 is called instead, and that block
                    // depends on the comparison.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    // The b_2.A calls and the v call use the keys E0.k.f, E0.k.e, E0.k.g and
                    // E0.k.d in this fixed order in every branch.
                    androidx.compose.runtime.b_2.A(E0.k.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.A(E0.k.e, composer, localMap)
                    val setKeyHash = E0.k.g
                    // v runs when O is true or when L() no longer equals the keyHash read at the
                    // top, so with O false and an unchanged value it is skipped.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        o3.r_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.A(E0.k.d, composer, materializedModifier)
                    // The resource text and the number are joined by one space, and the index is
                    // shifted to one-based, so itemIndex 0 yields the resource text, a space, and
                    // 1.
                    val lapLabel = context.getString(R.string.lapper_lap_space) + " " + (itemIndex + 1)
                    // In variant 0 the label size needs both flags: 28 only when highlighted is
                    // true and the width exceeds 1000, and 22 in the other three cases.
                    val labelSize = if (highlighted) (if (screenWidth > 1000) B2.x_2.L(28) else B2.x_2.L(22)) else B2.x_2.L(22)
                    val textColor = m0.s_2.f
                    d2_2.b(
                        lapLabel, modifier, textColor, labelSize, null,
                        v4.b_2.b(A2.I_2.h(R.font.font_lap, null, 14)), 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 432, 0, 130992
                    )
                    // The two formatter results are joined with a dot. Each reads the same entry,
                    // so lapsState.value is indexed twice and both lookups must succeed.
                    val lapTime = String.format(
                        "%s.%s",
                        TimeFormatter.formatWholePart(lapsState.value[itemIndex].lapTime),
                        TimeFormatter.formatFractionPart(lapsState.value[itemIndex].lapTime)
                    )
                    // The time text repeats the label's size rule inline rather than using
                    // labelSize, so a change to the rule has to be made in both places to keep the
                    // two texts matched.
                    d2_2.b(
                        lapTime, modifier, textColor,
                        if (highlighted) (if (screenWidth > 1000) B2.x_2.L(28) else B2.x_2.L(22)) else B2.x_2.L(22), null,
                        v4.b_2.b(A2.I_2.h(R.font.font_lap, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 432, 0, 130992
                    )
                    // p(true) comes after both texts; every branch ends with this call, closing
                    // the sequence that began at a0.
                    composerImpl.p(true)
                }
            }
            // Variant 1 keeps variant 0's a_2.k numbers but ignores highlighted for the texts,
            // passing 25 above width 1000 and 20 otherwise to both.
            1 -> {
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as o_2).e(itemIndex)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && (composer as o_2).B()) {
                    composer.R()
                } else {
                    val modifier = f0.m_2.c
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                        if (!highlighted) 40f else if (screenWidth > 1000) 210f else 180f,
                        8f
                    )
                    val measurePolicy = Z_2.a(D.k.g, f0.c_2.x, composer, 6)
                    val composerImpl = composer as o_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = f0.a_2.d(composer, rowModifier)
                    val factory = E0.k.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.b_2.A(E0.k.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.A(E0.k.e, composer, localMap)
                    val setKeyHash = E0.k.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        o3.r_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.A(E0.k.d, composer, materializedModifier)
                    val lapLabel = context.getString(R.string.lapper_lap_space) + " " + (itemIndex + 1)
                    val labelSize = if (screenWidth > 1000) B2.x_2.L(25) else B2.x_2.L(20)
                    val textColor = m0.s_2.f
                    d2_2.b(
                        lapLabel, modifier, textColor, labelSize, null,
                        v4.b_2.b(A2.I_2.h(R.font.font_lap, null, 14)), 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 432, 0, 130992
                    )
                    val lapTime = String.format(
                        "%s.%s",
                        TimeFormatter.formatWholePart(lapsState.value[itemIndex].lapTime),
                        TimeFormatter.formatFractionPart(lapsState.value[itemIndex].lapTime)
                    )
                    // This repeats labelSize's rule, so the two texts are 25 or 20 together.
                    d2_2.b(
                        lapTime, modifier, textColor,
                        if (screenWidth > 1000) B2.x_2.L(25) else B2.x_2.L(20), null,
                        v4.b_2.b(A2.I_2.h(R.font.font_lap, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 432, 0, 130992
                    )
                    composerImpl.p(true)
                }
            }
            // Variant 2 matches variant 1 except that the last a_2.k argument is 4f instead of 8f.
            2 -> {
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as o_2).e(itemIndex)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && (composer as o_2).B()) {
                    composer.R()
                } else {
                    val modifier = f0.m_2.c
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                        if (!highlighted) 40f else if (screenWidth > 1000) 210f else 180f,
                        4f
                    )
                    val measurePolicy = Z_2.a(D.k.g, f0.c_2.x, composer, 6)
                    val composerImpl = composer as o_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = f0.a_2.d(composer, rowModifier)
                    val factory = E0.k.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.b_2.A(E0.k.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.A(E0.k.e, composer, localMap)
                    val setKeyHash = E0.k.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        o3.r_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.A(E0.k.d, composer, materializedModifier)
                    val lapLabel = context.getString(R.string.lapper_lap_space) + " " + (itemIndex + 1)
                    val labelSize = if (screenWidth > 1000) B2.x_2.L(25) else B2.x_2.L(20)
                    // Only this branch passes m0.s_2.b; variants 0 and 1 pass m0.s_2.f.
                    val textColor = m0.s_2.b
                    d2_2.b(
                        lapLabel, modifier, textColor, labelSize, null,
                        v4.b_2.b(A2.I_2.h(R.font.font_lap, null, 14)), 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 432, 0, 130992
                    )
                    val lapTime = String.format(
                        "%s.%s",
                        TimeFormatter.formatWholePart(lapsState.value[itemIndex].lapTime),
                        TimeFormatter.formatFractionPart(lapsState.value[itemIndex].lapTime)
                    )
                    d2_2.b(
                        lapTime, modifier, textColor,
                        if (screenWidth > 1000) B2.x_2.L(25) else B2.x_2.L(20), null,
                        v4.b_2.b(A2.I_2.h(R.font.font_lap, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 432, 0, 130992
                    )
                    composerImpl.p(true)
                }
            }
            // Variant 3 is the only branch where the second a_2.k argument never drops to 40.
            3 -> {
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as o_2).e(itemIndex)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && (composer as o_2).B()) {
                    composer.R()
                } else {
                    val modifier = f0.m_2.c
                    // The second argument is 380 only when highlighted is true and the width
                    // exceeds 1000; otherwise it is 180. So a row that is not highlighted on a
                    // wide screen also gets 180.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                        if (!highlighted || screenWidth <= 1000) 180f else 380f,
                        4f
                    )
                    val measurePolicy = Z_2.a(D.k.g, f0.c_2.x, composer, 6)
                    val composerImpl = composer as o_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = f0.a_2.d(composer, rowModifier)
                    val factory = E0.k.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.b_2.A(E0.k.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.A(E0.k.e, composer, localMap)
                    val setKeyHash = E0.k.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        o3.r_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.A(E0.k.d, composer, materializedModifier)
                    val lapLabel = context.getString(R.string.lapper_lap_space) + " " + (itemIndex + 1)
                    // On narrow screens the label gets 21 while the time below gets 20; above
                    // width 1000 both get 25.
                    val labelSize = if (screenWidth > 1000) B2.x_2.L(25) else B2.x_2.L(21)
                    // The third argument is built inline from m0.o_2.d and a fixed Long rather
                    // than a shared variable; the time call below repeats the same literal.
                    d2_2.b(
                        lapLabel, modifier, m0.o_2.d(4279307808L), labelSize, null,
                        v4.b_2.b(A2.I_2.h(R.font.font_lap, null, 14)), 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 130992
                    )
                    val lapTime = String.format(
                        "%s.%s",
                        TimeFormatter.formatWholePart(lapsState.value[itemIndex].lapTime),
                        TimeFormatter.formatFractionPart(lapsState.value[itemIndex].lapTime)
                    )
                    // This size rule differs from labelSize only at widths of 1000 and below.
                    val timeSize = if (screenWidth > 1000) B2.x_2.L(25) else B2.x_2.L(20)
                    d2_2.b(
                        lapTime, modifier, m0.o_2.d(4279307808L), timeSize, null,
                        v4.b_2.b(A2.I_2.h(R.font.font_lap, null, 14)), 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 130992
                    )
                    composerImpl.p(true)
                }
            }
            // Variant 4 uses variant 0's a_2.k numbers with 8f, variant 1's 25-or-20 sizes for
            // both texts, and the same m0.o_2.d literal as variant 3.
            4 -> {
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as o_2).e(itemIndex)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && (composer as o_2).B()) {
                    composer.R()
                } else {
                    val modifier = f0.m_2.c
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                        if (!highlighted) 40f else if (screenWidth > 1000) 210f else 180f,
                        8f
                    )
                    val measurePolicy = Z_2.a(D.k.g, f0.c_2.x, composer, 6)
                    val composerImpl = composer as o_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = f0.a_2.d(composer, rowModifier)
                    val factory = E0.k.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.b_2.A(E0.k.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.A(E0.k.e, composer, localMap)
                    val setKeyHash = E0.k.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        o3.r_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.A(E0.k.d, composer, materializedModifier)
                    val lapLabel = context.getString(R.string.lapper_lap_space) + " " + (itemIndex + 1)
                    val labelSize = if (screenWidth > 1000) B2.x_2.L(25) else B2.x_2.L(20)
                    // The literal here must match the one in the time call below for the two texts
                    // to receive the same value.
                    d2_2.b(
                        lapLabel, modifier, m0.o_2.d(4279307808L), labelSize, null,
                        v4.b_2.b(A2.I_2.h(R.font.font_lap, null, 14)), 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 130992
                    )
                    val lapTime = String.format(
                        "%s.%s",
                        TimeFormatter.formatWholePart(lapsState.value[itemIndex].lapTime),
                        TimeFormatter.formatFractionPart(lapsState.value[itemIndex].lapTime)
                    )
                    val timeSize = if (screenWidth > 1000) B2.x_2.L(25) else B2.x_2.L(20)
                    d2_2.b(
                        lapTime, modifier, m0.o_2.d(4279307808L), timeSize, null,
                        v4.b_2.b(A2.I_2.h(R.font.font_lap, null, 14)), 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 130992
                    )
                    composerImpl.p(true)
                }
            }
            else -> {
                // Any variant outside 0 to 4 lands here. It is identical to variant 4 except that
                // both texts pass a different Long to m0.o_2.d.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as o_2).e(itemIndex)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && (composer as o_2).B()) {
                    composer.R()
                } else {
                    val modifier = f0.m_2.c
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                        if (!highlighted) 40f else if (screenWidth > 1000) 210f else 180f,
                        8f
                    )
                    val measurePolicy = Z_2.a(D.k.g, f0.c_2.x, composer, 6)
                    val composerImpl = composer as o_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = f0.a_2.d(composer, rowModifier)
                    val factory = E0.k.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.b_2.A(E0.k.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.A(E0.k.e, composer, localMap)
                    val setKeyHash = E0.k.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        o3.r_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.A(E0.k.d, composer, materializedModifier)
                    val lapLabel = context.getString(R.string.lapper_lap_space) + " " + (itemIndex + 1)
                    val labelSize = if (screenWidth > 1000) B2.x_2.L(25) else B2.x_2.L(20)
                    // This literal is the only one in the file not shared with another branch, and
                    // it is repeated in the time call below.
                    d2_2.b(
                        lapLabel, modifier, m0.o_2.d(4290435298L), labelSize, null,
                        v4.b_2.b(A2.I_2.h(R.font.font_lap, null, 14)), 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 130992
                    )
                    val lapTime = String.format(
                        "%s.%s",
                        TimeFormatter.formatWholePart(lapsState.value[itemIndex].lapTime),
                        TimeFormatter.formatFractionPart(lapsState.value[itemIndex].lapTime)
                    )
                    val timeSize = if (screenWidth > 1000) B2.x_2.L(25) else B2.x_2.L(20)
                    d2_2.b(
                        lapTime, modifier, m0.o_2.d(4290435298L), timeSize, null,
                        v4.b_2.b(A2.I_2.h(R.font.font_lap, null, 14)), 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 130992
                    )
                    composerImpl.p(true)
                }
            }
        }
    }

    /**
     * Unpacks the four untyped arguments into scope, item index, composer and changed flags, then
     * returns Unit in every case.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        // p2 and p4 may be any Number and are truncated by toInt, so a Double index of 2.7 becomes
        // 2. A null or mismatched type in any slot makes the cast throw before the private invoke
        // runs.
        invoke(p1 as F.c_2, (p2 as Number).toInt(), p3 as k, (p4 as Number).toInt())
        // The private invoke produces no value, so Unit is supplied here to satisfy the Any?
        // result of the function type.
        return Unit
    }
}
