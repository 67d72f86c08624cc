/*
 * Builds a padding-driven callable whose screen set depends on which constructor created it: the
 * overload taking an Activity sets branch 1 and leads to AdUtils screens, and the overload taking
 * a Context sets branch 0 and leads to CoroutineRunner screens. invoke either takes the early exit
 * through R or runs a fixed preamble that passes a measure policy, a local map and a node modifier
 * to b_2.A. It then picks portrait or landscape from configuration.orientation. Both callbacks go
 * through a lookup-or-build step on the composer before reaching the screen, so their wrappers are
 * rebuilt only on a reported change or when L() returns j_2.a.
 */
package app.stopwatch.laps

import D.U_2
import D.q
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.b_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import app.ads.AdUtils
import app.runner.CoroutineRunner
import app.screens.LambdaFactory
import app.settings.ComposeHelpers
import f0.c_2
import f0.m_2

/**
 * Every field is set exactly once, in one of the two constructors; callers never pass branch, and
 * its value follows only from which overload they call.
 */
class ScreenContentLambda : Function3<U_2, k, Int, Unit> {
    /**
     * Only 0 and 1 are ever stored, so the else path in invoke is taken exactly when the Activity
     * constructor was used.
     */
    val branch: Int
    val configuration: Configuration
    /**
     * When branch is 1, context holds an Activity, and the casts on that path rely on this; when
     * branch is 0, it can be any Context.
     */
    val context: Context
    /**
     * columns reaches every screen except AdUtils.LandscapeScreen, and extraSpacing is used only
     * by the two landscape screens.
     */
    val columns: Int
    val expanded: Boolean
    val onFirstClick: Function0<Unit>
    val onSecondClick: Function0<Unit>
    val extraSpacing: Int

    /**
     * This overload takes columns before expanded, while the other takes expanded before columns,
     * and Kotlin picks the overload by argument types. Passing an Activity, then an Int, then a
     * Boolean gives branch 1; passing an Activity, then a Boolean, then an Int matches only the
     * Context overload and gives branch 0.
     */
    constructor(
        configuration: Configuration,
        activity: Activity,
        columns: Int,
        expanded: Boolean,
        onFirstClick: Function0<Unit>,
        onSecondClick: Function0<Unit>,
        extraSpacing: Int
    ) {
        // Branch 1 sends invoke to its else path and the AdUtils screens; the Activity is stored
        // in a field typed as Context.
        this.branch = 1
        this.configuration = configuration
        this.context = activity
        this.columns = columns
        this.expanded = expanded
        this.onFirstClick = onFirstClick
        this.onSecondClick = onSecondClick
        this.extraSpacing = extraSpacing
    }

    override fun invoke(
        paddingValues: U_2,
        composer: k,
        value: Int,
    ) {
        when (branch) {
            0 -> {
                var localValue = value
                // A caller-supplied bit 1 or 2 is kept as given; only when both are clear is 4 or
                // 2 added from inner.g. For value 0 with a false result, localValue becomes 2, and
                // 2 and 19 is 2, not 18, so the full body runs without consulting B().
                if (value and 6 == 0) {
                    // A composer that is not an o_2 makes this cast throw.
                    val inner = composer as o_2

                    localValue = value or if (inner.g(paddingValues)) 4 else 2
                }
                // Skip when nothing changed and the composer allows skipping
                if ((localValue and 19) == 18 && (composer as o_2).B()) {
                    // Skipping here means neither callback is wrapped and no screen is called on
                    // this pass.
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(m_2.c, paddingValues)
                    composer as o_2

                    val measurePolicy = q.d(c_2.c, false)
                    // keyHash is captured before a0() runs, and the storeNode check compares L()
                    // against this earlier value.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val nodeModifier = f0.a_2.d(composer, modifier)

                    run {
                        val set: E0.j_2 = E0.k.b
                        composer.a0()
                        // O is read here to choose between l(set) and k0(), and again in the
                        // storeNode condition below.
                        if (composer.O) {
                            composer.l(set)
                        } else {
                            composer.k0()
                        }
                        val targetFunction = E0.k.f
                        b_2.A(targetFunction, composer, measurePolicy)

                        b_2.A(E0.k.e, composer, localMap)

                        val setCompositeKey = E0.k.g
                        // storeNode is called whenever O is true, or when L() no longer equals
                        // keyHash.
                        if (composer.O || composer.L() != keyHash) {
                            ComposeHelpers.storeNode(keyHash, composer, keyHash, setCompositeKey)
                        }

                        b_2.A(E0.k.d, composer, nodeModifier)
                    }

                    // Portrait orientation
                    if (configuration.orientation == 1) {
                        // On each orientation path, three W calls are matched by three p(false)
                        // calls, and a single p(true) follows after the if/else.
                        composer.W(970358585)
                        composer.W(5004770)
                        // A LambdaFactory built from tag 14 and onFirstClick replaces the stored
                        // object only when g reports a change or L() returns j_2.a; otherwise the
                        // earlier object from L() is reused and cast to Function0.
                        val firstChanged = composer.g(onFirstClick)
                        var temp = composer.L()
                        val empty = j_2.a
                        if (firstChanged || (temp === empty)) {
                            temp = LambdaFactory(14, onFirstClick)
                            composer.h0(temp)
                        }
                        var firstAction = temp as Function0<Unit>
                        composer.p(false)
                        composer.W(5004770)
                        val secondChanged = composer.g(onSecondClick)
                        var tempSecond2 = composer.L()
                        if (secondChanged || (tempSecond2 === empty)) {
                            tempSecond2 = LambdaFactory(15, onSecondClick)
                            composer.h0(tempSecond2)
                        }
                        var secondAction = tempSecond2 as Function0<Unit>
                        composer.p(false)
                        // 0x180 is 384 and is passed to both CoroutineRunner screens, while the
                        // AdUtils screens in the other branch get 3072.
                        CoroutineRunner.PortraitScreen(context, expanded, columns, firstAction, secondAction, composer, 0x180)
                        composer.p(false)
                    } else {
                        composer.W(970709350)
                        composer.W(5004770)
                        val firstChanged = composer.g(onFirstClick)
                        var temp = composer.L()
                        val empty = j_2.a
                        if (firstChanged || (temp === empty)) {
                            // Tags 16 and 17 keep the landscape wrappers distinct from the
                            // portrait ones built with 14 and 15.
                            temp = LambdaFactory(16, onFirstClick)
                            composer.h0(temp)
                        }
                        var firstAction = temp as Function0<Unit>
                        composer.p(false)
                        composer.W(5004770)
                        val secondChanged = composer.g(onSecondClick)
                        var tempSecond = composer.L()
                        if (secondChanged || (tempSecond === empty)) {
                            tempSecond = LambdaFactory(17, onSecondClick)
                            composer.h0(tempSecond)
                        }
                        var secondAction = tempSecond as Function0<Unit>
                        composer.p(false)
                        // LandscapeScreen also receives extraSpacing, right after columns.
                        CoroutineRunner.LandscapeScreen(context, expanded, columns, extraSpacing, firstAction, secondAction, composer, 0x180)
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
            else -> {
                // This copy of the preamble is identical to branch 0's, so an edit to one is not
                // reflected in the other; only the W numbers, WrappedAction tags and AdUtils
                // targets differ.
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
                        composer.W(494214247)
                        composer.W(5004770)
                        val firstChanged = composer.g(onFirstClick)
                        var temp = composer.L()
                        val empty = j_2.a
                        // Branch 1 is set only by the constructor that stores an Activity in
                        // context, so this cast succeeds; it runs on every full pass, whether or
                        // not a new wrapper is built.
                        val activity = context as Activity
                        if (firstChanged || (temp === empty)) {
                            // WrappedAction takes tags 20 and 21 here and 22 and 23 in landscape,
                            // paired with the same two callbacks.
                            temp = WrappedAction(20, onFirstClick)
                            composer.h0(temp)
                        }
                        var firstAction = temp as Function0<Unit>
                        composer.p(false)
                        composer.W(5004770)
                        val secondChanged = composer.g(onSecondClick)
                        var tempSecond2 = composer.L()
                        if (secondChanged || (tempSecond2 === empty)) {
                            tempSecond2 = WrappedAction(21, onSecondClick)
                            composer.h0(tempSecond2)
                        }
                        var secondAction = tempSecond2 as Function0<Unit>
                        composer.p(false)
                        // AdUtils.PortraitScreen takes columns before expanded and receives no
                        // separate Context besides the activity.
                        AdUtils.PortraitScreen(activity, columns, expanded, firstAction, secondAction, composer, 3072)
                        composer.p(false)
                    } else {
                        composer.W(494583178)
                        composer.W(5004770)
                        val firstChanged = composer.g(onFirstClick)
                        var temp = composer.L()
                        val empty = j_2.a
                        val activity = context as Activity
                        if (firstChanged || (temp === empty)) {
                            temp = WrappedAction(22, onFirstClick)
                            composer.h0(temp)
                        }
                        var firstAction = temp as Function0<Unit>
                        composer.p(false)
                        composer.W(5004770)
                        val secondChanged = composer.g(onSecondClick)
                        var tempSecond = composer.L()
                        if (secondChanged || (tempSecond === empty)) {
                            tempSecond = WrappedAction(23, onSecondClick)
                            composer.h0(tempSecond)
                        }
                        var secondAction = tempSecond as Function0<Unit>
                        composer.p(false)
                        // In landscape, extraSpacing takes the place of columns, so columns goes
                        // unused on this path.
                        AdUtils.LandscapeScreen(activity, extraSpacing, expanded, firstAction, secondAction, composer, 3072)
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
        }
    }

    /**
     * This overload stores the given context unchanged and sets branch 0, which leads invoke to
     * the CoroutineRunner screens; no Activity cast occurs on that path.
     */
    constructor(
        configuration: Configuration,
        context: Context,
        expanded: Boolean,
        columns: Int,
        onFirstClick: Function0<Unit>,
        onSecondClick: Function0<Unit>,
        extraSpacing: Int,
    ) {
        this.branch = 0
        this.configuration = configuration
        this.context = context
        this.expanded = expanded
        this.columns = columns
        this.onFirstClick = onFirstClick
        this.onSecondClick = onSecondClick
        this.extraSpacing = extraSpacing
    }
}
