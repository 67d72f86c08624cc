/*
 * Builds a callable that takes padding, a composer and an int flag word, and either takes the
 * early exit through R or lays out one of four screens, chosen by branch and
 * configuration.orientation. Every full pass first runs the same preamble: it derives a modifier
 * from paddingValues, computes a measure policy, a local map and a node modifier, and passes them
 * to b_2.A in a fixed order. Both click callbacks then go through a lookup-or-build step on the
 * composer, so a new wrapper is built only when composer.g reports a change or L() returns j_2.a.
 * Branch 0 ends in ContentComposable screens with LambdaFactory wrappers; any other branch value
 * ends in TimerContent or StopwatchTimerContent with WrappedAction wrappers.
 */
package app.stopwatch.laps

import app.content.ContentComposable
import app.screens.LambdaFactory
import app.ui.util.StopwatchTimerContent
import app.ui.util.TimerContent
import D.U_2
import D.q
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.b_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import app.settings.ComposeHelpers
import f0.c_2
import f0.m_2

/**
 * Holds every input the screens need. sizeHint, expanded, activity and context are passed through
 * unchanged, itemCount reaches only the two landscape screens, and the two callbacks are never
 * passed directly, only through the wrappers built in invoke.
 */
class ResponsiveLayoutLambda(
    val configuration: Configuration,
    val context: Context,
    val activity: Activity,
    val expanded: Boolean,
    val sizeHint: Int,
    val onFirstClick: Function0<Unit>,
    val onSecondClick: Function0<Unit>,
    val itemCount: Int,
    val branch: Int,
) : Function3<U_2, k, Int, Unit> {
    override fun invoke(
        paddingValues: U_2,
        composer: k,
        value: Int,
    ) {
        when (branch) {
            0 -> {
                var localValue = value
                // Bits 1 and 2 (mask 6) are filled in only when the caller left both clear: 4 if
                // inner.g(paddingValues) returns true, else 2. The mask-19 test below needs bits
                // 16 and 2 set and bits 1 and 4 clear. For value 16, a false result gives 18,
                // which reaches B(); a true result gives 20, and 20 and 19 is 16, so the full body
                // runs.
                if (value and 6 == 0) {
                    // The cast throws ClassCastException for a composer of any other k type, and
                    // the same cast is repeated below, so invoke works only with o_2 instances.
                    val inner = composer as o_2

                    localValue = value or if (inner.g(paddingValues)) 4 else 2
                }
                // Skip when nothing changed and the composer allows skipping
                if ((localValue and 19) == 18 && (composer as o_2).B()) {
                    // On this path nothing is laid out and no wrappers are built; configuration
                    // and both callbacks go unread.
                    composer.R()
                } else {
                    // The modifier combines m_2.c with paddingValues, and f0.a_2.d then turns it
                    // into nodeModifier together with the composer.
                    val modifier = androidx.compose.foundation.layout.a_2.i(m_2.c, paddingValues)
                    composer as o_2

                    val measurePolicy = q.d(c_2.c, false)
                    // keyHash is read from P before a0() and before the later L() call, and the
                    // comparison inside the block uses this earlier value.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val nodeModifier = f0.a_2.d(composer, modifier)

                    run {
                        val set: E0.j_2 = E0.k.b
                        // The flag O decides between l(set) and k0(), and it is read again below,
                        // where it forces the storeNode call.
                        composer.a0()
                        if (composer.O) {
                            composer.l(set)
                        } else {
                            composer.k0()
                        }
                        val targetFunction = E0.k.f
                        // The three b_2.A calls take E0.k.f, E0.k.e and E0.k.d with the values
                        // computed above, in that order, and the storeNode check sits between the
                        // second call and the third.
                        b_2.A(targetFunction, composer, measurePolicy)

                        b_2.A(E0.k.e, composer, localMap)

                        val setCompositeKey = E0.k.g
                        // storeNode runs when O is true or when L() returns anything other than
                        // keyHash; it is skipped only when O is false and L() equals keyHash.
                        if (composer.O || composer.L() != keyHash) {
                            ComposeHelpers.storeNode(keyHash, composer, keyHash, setCompositeKey)
                        }

                        b_2.A(E0.k.d, composer, nodeModifier)
                    }

                    // Portrait orientation
                    if (configuration.orientation == 1) {
                        composer.W(178099900)
                        composer.W(5004770)
                        // The callback is rebuilt only when g reports a change or L() returns the
                        // j_2.a marker; in that case a new LambdaFactory is created and handed to
                        // h0. Otherwise the object from L() is reused, and the cast below assumes
                        // it is a Function0.
                        val firstChanged = composer.g(onFirstClick)
                        var temp = composer.L()
                        val empty = j_2.a
                        if (firstChanged || (temp === empty)) {
                            // Each path passes its own tags: 26 and 27 here, 28 and 29 in
                            // landscape, and 8 to 11 for WrappedAction in the other branch.
                            temp = LambdaFactory(26, onFirstClick)
                            composer.h0(temp)
                        }
                        var onFabTap = temp as Function0<Unit>
                        // On each orientation path, every W call is matched by a later p(false),
                        // three of each, and one p(true) follows the if/else.
                        composer.p(false)
                        composer.W(5004770)
                        val secondChanged = composer.g(onSecondClick)
                        var tempSecond2 = composer.L()
                        if (secondChanged || (tempSecond2 === empty)) {
                            tempSecond2 = LambdaFactory(27, onSecondClick)
                            composer.h0(tempSecond2)
                        }
                        var onFabLongTap = tempSecond2 as Function0<Unit>
                        composer.p(false)

                        // 0xC00 is 3072, the same flag value that the other branch passes to
                        // TimerContent.
                        ContentComposable.PortraitScreen(context, activity, expanded, sizeHint, onFabTap, onFabLongTap, composer, 0xC00)
                        composer.p(false)
                    } else {
                        composer.W(178477449)
                        composer.W(5004770)
                        val firstChanged = composer.g(onFirstClick)
                        var temp = composer.L()
                        val empty = j_2.a
                        if (firstChanged || (temp === empty)) {
                            temp = LambdaFactory(28, onFirstClick)
                            composer.h0(temp)
                        }
                        var onFabTap = temp as Function0<Unit>
                        composer.p(false)
                        composer.W(5004770)
                        val secondChanged = composer.g(onSecondClick)
                        var tempSecond = composer.L()
                        if (secondChanged || (tempSecond === empty)) {
                            tempSecond = LambdaFactory(29, onSecondClick)
                            composer.h0(tempSecond)
                        }
                        var onFabLongTap = tempSecond as Function0<Unit>
                        composer.p(false)

                        // LandscapeScreen takes its arguments in a different order from
                        // PortraitScreen and also receives itemCount.
                        ContentComposable.LandscapeScreen(itemCount, sizeHint, 0xC00, onFabTap, onFabLongTap, activity, context, composer, expanded)
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
            else -> {
                // This branch repeats the branch-0 preamble line for line; only the W numbers, the
                // wrapper type and tags, and the target screens differ, so an edit to one copy
                // does not carry over to the other.
                var localValue = value
                if (value and 6 == 0) {
                    val inner = composer as o_2

                    localValue = value or if (inner.g(paddingValues)) 4 else 2
                }
                // Skip when nothing changed and the composer allows skipping
                if ((localValue and 19) == 18 && (composer as o_2).B()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(m_2.c, paddingValues)
                    composer as o_2

                    val measurePolicy = q.d(c_2.c, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val nodeModifier = f0.a_2.d(composer, modifier)

                    run {
                        val set: E0.j_2 = E0.k.b
                        composer.a0()
                        if (composer.O) {
                            composer.l(set)
                        } else {
                            composer.k0()
                        }
                        val targetFunction = E0.k.f
                        b_2.A(targetFunction, composer, measurePolicy)

                        b_2.A(E0.k.e, composer, localMap)

                        val setCompositeKey = E0.k.g
                        if (composer.O || composer.L() != keyHash) {
                            ComposeHelpers.storeNode(keyHash, composer, keyHash, setCompositeKey)
                        }

                        b_2.A(E0.k.d, composer, nodeModifier)
                    }

                    // Portrait orientation
                    if (configuration.orientation == 1) {
                        composer.W(-1811326156)
                        composer.W(5004770)
                        val firstChanged = composer.g(onFirstClick)
                        var temp = composer.L()
                        val empty = j_2.a
                        if (firstChanged || (temp === empty)) {
                            temp = WrappedAction(8, onFirstClick)
                            composer.h0(temp)
                        }
                        var firstAction = temp as Function0<Unit>
                        composer.p(false)
                        composer.W(5004770)
                        val secondChanged = composer.g(onSecondClick)
                        var tempSecond2 = composer.L()
                        if (secondChanged || (tempSecond2 === empty)) {
                            tempSecond2 = WrappedAction(9, onSecondClick)
                            composer.h0(tempSecond2)
                        }
                        var secondAction = tempSecond2 as Function0<Unit>
                        composer.p(false)
                        // TimerContent gets 3072, while StopwatchTimerContent below gets 0x6000,
                        // which is 24576.
                        TimerContent(context, activity, expanded, sizeHint, firstAction, secondAction, composer, 3072)
                        composer.p(false)
                    } else {
                        composer.W(-1810938811)
                        composer.W(5004770)
                        val firstChanged = composer.g(onFirstClick)
                        var temp = composer.L()
                        val empty = j_2.a
                        if (firstChanged || (temp === empty)) {
                            temp = WrappedAction(10, onFirstClick)
                            composer.h0(temp)
                        }
                        var firstAction = temp as Function0<Unit>
                        composer.p(false)
                        composer.W(5004770)
                        val secondChanged = composer.g(onSecondClick)
                        var tempSecond = composer.L()
                        if (secondChanged || (tempSecond === empty)) {
                            tempSecond = WrappedAction(11, onSecondClick)
                            composer.h0(tempSecond)
                        }
                        var secondAction = tempSecond as Function0<Unit>
                        composer.p(false)
                        // StopwatchTimerContent takes sizeHint before itemCount, the reverse of
                        // the constructor's field order.
                        StopwatchTimerContent(sizeHint, itemCount, 0x6000, firstAction, secondAction, activity, context, composer, expanded)
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
        }
    }
}
