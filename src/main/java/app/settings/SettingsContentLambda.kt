/*
 * Renders the premium screen content by driving a Composer directly: invoke either takes a skip
 * path or emits a fixed nesting of blocks, each opened with a0() and closed by a later p(true).
 * The outermost block holds two barColor calls around an inner block; that inner block holds two
 * more barColor calls around a box block. The box's contents depend on configuration.orientation.
 * Both orientations emit a call wired to activity, a title, the ic_premium drawable, a description
 * and a call wired to state, context and activity. Sizes are switched by isLargeScreen and strings
 * by state.value.
 */
package app.settings

import Q.d2_2
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import app.theme.DefaultColors
import com.briletia.timer.multiple.alarm.stopwatch.R
import kotlin.Function2
import kotlin.Unit

/**
 * layoutScope is used under the local name padding for every side-dependent modifier: c() and a()
 * for the top and bottom calls, and together with insets for the start and end calls.
 */
class SettingsContentLambda(
    val layoutScope: D.K_2,
    val insets: b1.m_2,
    val configuration: Configuration,
    val activity: Activity,
    val expandedState: androidx.compose.runtime.X_2<Boolean>,
    val isLargeScreen: Boolean,
    val context: Context,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the low two bits of changed decide skipping. For changed = 6, 6 and 3 = 2, so B() is
     * consulted, and if it is true only R() runs and nothing below is emitted. For changed = 3 or
     * 0 the body always runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).B()) {
            (composer as androidx.compose.runtime.o_2).R()
        } else {
            // modifier is the empty starting point for the leaf chains below, while fillElement (a
            // Compose FillElement) seeds the blocks that use it as their base.
            val modifier = f0.m_2.c
            val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c
            val outerPolicy = D.Z_2.a(D.k.a, f0.c_2.x, composer, 0)
            val composerImpl = composer as androidx.compose.runtime.o_2
            // P is read before the block opens so it can be compared with L() after the policy and
            // locals are set.
            val outerHash = composerImpl.P
            val outerLocals = composerImpl.m()
            val outerModifier = f0.a_2.d(composerImpl, fillElement)
            val createNode = E0.k.b
            // This is the opening sequence repeated for every block in this method. If O is true,
            // l(createNode) is called, otherwise k0(). Then the policy, locals, hash and modifier
            // are applied in that order. Each opening is matched by exactly one p(true) further
            // down.
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.k0()
            }
            val setPolicy = E0.k.f
            androidx.compose.runtime.b_2.A(setPolicy, composerImpl, outerPolicy)
            val setLocals = E0.k.e
            androidx.compose.runtime.b_2.A(setLocals, composerImpl, outerLocals)
            val setHash = E0.k.g
            // setKeyHash runs on the O path, or when L() no longer equals the P captured just
            // before a0(); the same hash is passed as both key and value.
            if (composerImpl.O || composerImpl.L() != outerHash) {
                NodeKeyHelper.setKeyHash(outerHash, composerImpl, outerHash, setHash)
            }
            val setModifier = E0.k.d
            androidx.compose.runtime.b_2.A(setModifier, composerImpl, outerModifier)
            val fullHeight = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
            val padding = layoutScope
            val direction = insets
            // startBar joins fullHeight with a_2.f of layoutScope and insets. The matching end
            // call near the bottom uses a_2.e on the same pair, so both sides take their size from
            // one source.
            val startBar = androidx.compose.foundation.layout.c_2.q(fullHeight, androidx.compose.foundation.layout.a_2.f(padding, direction))
            val barColor = DefaultColors.barColor
            val shape = m0.o_2.a
            // This call and three later ones share barColor and shape. They differ only in which
            // side of layoutScope sizes them.
            D.c_2.a(composerImpl, androidx.compose.foundation.a_2.b(startBar, barColor, shape))
            // The inner block's modifier weights the block with 1.0f and then applies c_2.b with
            // 1.0f, and it lays out with topAlignment.
            val contentModifier = androidx.compose.foundation.layout.c_2.b(D.c0_2.a(modifier, 1.0f), 1.0f)
            val contentArrangement = D.k.c
            val topAlignment = f0.c_2.A
            val contentPolicy = D.u_2.a(contentArrangement, topAlignment, composerImpl, 0)
            val contentHash = composerImpl.P
            val contentLocals = composerImpl.m()
            val contentMaterialized = f0.a_2.d(composerImpl, contentModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.b_2.A(setPolicy, composerImpl, contentPolicy)
            androidx.compose.runtime.b_2.A(setLocals, composerImpl, contentLocals)
            if (composerImpl.O || composerImpl.L() != contentHash) {
                NodeKeyHelper.setKeyHash(contentHash, composerImpl, contentHash, setHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, composerImpl, contentMaterialized)
            // The top call is sized by padding.c(). The bottom call after the box uses padding.a()
            // in the same chain.
            D.c_2.a(
                composerImpl,
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), padding.c()),
                    barColor,
                    shape
                )
            )
            // backgroundColor fills the box and is also the second color given to Q.q.a for the
            // state-driven call in both orientations, so changing it affects both places.
            val backgroundColor = m0.s_2.f
            val boxModifier = androidx.compose.foundation.a_2.b(fillElement, backgroundColor, shape)
            // The box policy comes from D.q.d with f0.c_2.c and false; every orientation branch is
            // emitted inside this box.
            val boxPolicy = D.q.d(f0.c_2.c, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxMaterialized = f0.a_2.d(composerImpl, boxModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.b_2.A(setPolicy, composerImpl, boxPolicy)
            androidx.compose.runtime.b_2.A(setLocals, composerImpl, boxLocals)
            if (composerImpl.O || composerImpl.L() != boxHash) {
                NodeKeyHelper.setKeyHash(boxHash, composerImpl, boxHash, setHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, composerImpl, boxMaterialized)
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Every other value, including 0
            // for undefined, takes the landscape branch.
            val orientation = configuration.orientation
            val startAlignment = f0.c_2.C
            val centerAlignment = f0.c_2.B
            // Cached actions are compared by identity with this marker; when L() returns it, the
            // action is built afresh even if no input changed.
            val emptyValue = androidx.compose.runtime.j_2.a
            val columnScope = D.x_2.a
            // These locals shadow the constructor fields of the same names, so both branches below
            // read the same references.
            val activity = activity
            val state = expandedState
            val isLargeScreen = isLargeScreen
            val context = context
            if (orientation == 1) {
                // Portrait layout
                composerImpl.W(1491780079)
                // The 10f value is reused for the scroll block's l padding and for both
                // description padding calls.
                val horizontalPadding = 10f
                val scrollModifier = A2.I_2.h0(
                    androidx.compose.foundation.layout.a_2.l(fillElement, horizontalPadding, 0.0f, 2),
                    v1.k.c(composerImpl),
                    0L,
                    14
                )
                val columnArrangement = D.k.e
                // The scroll block centers its children with centerAlignment and arrangement
                // D.k.e. The inner and description blocks repeat the same policy.
                val scrollPolicy = D.u_2.a(columnArrangement, centerAlignment, composerImpl, 54)
                val scrollHash = composerImpl.P
                val scrollLocals = composerImpl.m()
                val scrollMaterialized = f0.a_2.d(composerImpl, scrollModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setPolicy, composerImpl, scrollPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composerImpl, scrollLocals)
                if (composerImpl.O || composerImpl.L() != scrollHash) {
                    NodeKeyHelper.setKeyHash(scrollHash, composerImpl, scrollHash, setHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composerImpl, scrollMaterialized)
                // The 48f value and startAlignment go through columnScope.a, so this element's
                // placement is set on its own modifier rather than only by the block policy.
                val iconModifier = columnScope.a(androidx.compose.foundation.layout.c_2.m(modifier, 48f), startAlignment)
                // The action is rebuilt only when i(activity) reports true or L() yields
                // emptyValue. Otherwise the instance read back from L() is reused, and h0 stores a
                // new instance whenever one is made.
                composerImpl.W(5004770)
                val activityChanged = composerImpl.i(activity)
                var iconAction = composerImpl.L()
                if (activityChanged || iconAction === emptyValue) {
                    // The int argument differs per branch: 6 here and 7 in landscape, with the
                    // same activity either way.
                    iconAction = ActivityAction(activity, 6)
                    composerImpl.h0(iconAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onIconClick = iconAction as () -> Unit
                // Closes the group opened with key 5004770, so the cached-action lookup stays in
                // its own group.
                composerImpl.p(false)
                Q.r1_2.e(onIconClick, iconModifier, false, null, SettingsComposables.portraitIconContent, composerImpl, 196608, 28)
                // The inner block is weighted by D.x_2.c with 1.0f and then chained with
                // fillElement, so it fills what is left of the scroll block.
                val innerModifier = A2.I_2.h0(D.x_2.c(modifier, 1.0f).d(fillElement), v1.k.c(composerImpl), 0L, 14)
                val innerPolicy = D.u_2.a(columnArrangement, centerAlignment, composerImpl, 54)
                val innerHash = composerImpl.P
                val innerLocals = composerImpl.m()
                val innerMaterialized = f0.a_2.d(composerImpl, innerModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setPolicy, composerImpl, innerPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composerImpl, innerLocals)
                if (composerImpl.O || composerImpl.L() != innerHash) {
                    NodeKeyHelper.setKeyHash(innerHash, composerImpl, innerHash, setHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composerImpl, innerMaterialized)
                // state.value true picks premium_title_active and false picks
                // premium_title_inactive. The label passed with ic_premium below repeats this
                // choice, so the two stay in step.
                val title = o4.l_2.R(if (state.value) R.string.premium_title_active else R.string.premium_title_inactive, composerImpl)
                // Large screens get 35, others 32; landscape repeats the same pair.
                val titleSize = if (isLargeScreen) B2.x_2.L(35) else B2.x_2.L(32)
                val textColor = m0.s_2.b
                // Portrait draws the title in font_title, while landscape uses font_body for its
                // title.
                val titleFont = v4.b_2.b(A2.I_2.h(R.font.font_title, null, 14))
                val titleStyle = P0.L_2(0L, 0L, null, null, 0L, 0, 0L, P0.x_2(true), 16252927)
                // No modifier is passed here, so the title is placed only by the inner block's
                // policy. Landscape passes titleModifier instead.
                d2_2.b(
                    title, null, textColor, titleSize, null, titleFont, 0L, null, a1.k(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 384, 0, 64946
                )
                val verticalPadding = 16f
                // For a large screen the chain gets 350f and 0.6f, otherwise 280f and 0.7f.
                // Float.NaN is passed as the first bound of c_2.r, and the 16f vertical padding is
                // applied first.
                val imageModifier = androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, verticalPadding, 1),
                            Float.NaN,
                            if (isLargeScreen) 350f else 280f
                        ),
                        if (isLargeScreen) 0.6f else 0.7f
                    ),
                    1.0f
                )
                // Portrait loads ic_premium with v4.b_2.a0 and passes it to Q.j0_2.b with
                // m0.s_2.j. Landscape loads it with N3.a_2.P and passes it to v1.f_2.a.
                Q.j0_2.b(
                    v4.b_2.a0(R.drawable.ic_premium, composerImpl),
                    o4.l_2.R(if (state.value) R.string.premium_title_active else R.string.premium_title_inactive, composerImpl),
                    imageModifier,
                    m0.s_2.j,
                    composerImpl,
                    3072,
                    0
                )
                // Description padding is 10f and 20f here; landscape uses 10f and 16f.
                val descriptionPadding = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 20f)
                // maxWidth 450f bounds both the description block and the state-driven call in
                // each branch.
                val maxWidth = 450f
                val descriptionModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.r(descriptionPadding, Float.NaN, maxWidth),
                        0.9f
                    ),
                    horizontalPadding
                )
                val descriptionPolicy = D.u_2.a(columnArrangement, centerAlignment, composerImpl, 54)
                val descriptionHash = composerImpl.P
                val descriptionLocals = composerImpl.m()
                val descriptionMaterialized = f0.a_2.d(composerImpl, descriptionModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setPolicy, composerImpl, descriptionPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composerImpl, descriptionLocals)
                if (composerImpl.O || composerImpl.L() != descriptionHash) {
                    NodeKeyHelper.setKeyHash(descriptionHash, composerImpl, descriptionHash, setHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composerImpl, descriptionMaterialized)
                // The description text follows state.value the same way the title does. Its size
                // is 18 on large screens and 15 otherwise.
                val description = o4.l_2.R(if (state.value) R.string.premium_description_active else R.string.premium_description_inactive, composerImpl)
                val descriptionSize = if (isLargeScreen) B2.x_2.L(18) else B2.x_2.L(15)
                // Unlike landscape, no text style is passed, only font_body and the fixed color.
                d2_2.b(
                    description, null, m0.o_2.d(4284703590L), descriptionSize, null,
                    v4.b_2.b(A2.I_2.h(R.font.font_body, null, 14)), 0L, null, a1.k(3), 0L, 0, false, 0, 0, null, null,
                    composerImpl, 384, 0, 130482
                )
                // The state-driven call gets the 16f vertical padding, a 450f bound and a 0.7f
                // fraction, then c_2.i with 50f. Landscape ends with c_2.g(..., 50f) instead.
                val buttonModifier = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, verticalPadding, 1),
                            Float.NaN,
                            maxWidth
                        ),
                        0.7f
                    ),
                    50f,
                    0.0f,
                    2
                )
                val buttonColors = Q.q.a(m0.o_2.d(4278281727L), backgroundColor, composerImpl, 12)
                composerImpl.W(-1746271574)
                // Using or instead of || means g(state), i(context) and i(activity) are each
                // called on every pass, even when an earlier one is already true. Short-circuiting
                // would skip the later checks.
                val inputsChanged = composerImpl.g(state) or composerImpl.i(context) or composerImpl.i(activity)
                var buttonAction = composerImpl.L()
                if (inputsChanged || buttonAction === emptyValue) {
                    // StateAction gets 1 here and 2 in landscape; state, context and activity are
                    // the same in both.
                    buttonAction = StateAction(state, context, activity, 1)
                    composerImpl.h0(buttonAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onButtonClick = buttonAction as () -> Unit
                composerImpl.p(false)
                // This call is emitted inside the description block, because no p(true) has closed
                // that block yet.
                Q.r1_2.a(
                    onButtonClick, buttonModifier, false, null, buttonColors, null, null, null, null,
                    SettingsComposables.portraitButtonContent, composerImpl, 805306416, 492
                )
                // These three closes end, in order, the description, inner and scroll blocks;
                // p(false) then ends the portrait group.
                composerImpl.p(true)
                composerImpl.p(true)
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                // Landscape layout
                composerImpl.W(1497204118)
                // Only landscape applies layoutScope again through a_2.i on the row, on top of the
                // sides the outer calls already take from it.
                val rowModifier = androidx.compose.foundation.layout.a_2.i(fillElement, padding)
                val verticalAlignment = f0.c_2.y
                // The row policy uses D.Z_2 with D.k.f and f0.c_2.y, the same builder the
                // outermost block uses.
                val rowPolicy = D.Z_2.a(D.k.f, verticalAlignment, composerImpl, 54)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = f0.a_2.d(composerImpl, rowModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setPolicy, composerImpl, rowPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composerImpl, rowLocals)
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    NodeKeyHelper.setKeyHash(rowHash, composerImpl, rowHash, setHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composerImpl, rowMaterialized)
                // The image box gets 20f as the first value of a_2.n and a weight of 1.0f, sharing
                // the row with the column block that follows.
                val imageBoxModifier = D.c0_2.a(androidx.compose.foundation.layout.a_2.n(modifier, 20f, 0.0f, 0.0f, 0.0f, 14), 1.0f)
                val imageBoxPolicy = D.q.d(f0.c_2.i, false)
                val imageBoxHash = composerImpl.P
                val imageBoxLocals = composerImpl.m()
                val imageBoxMaterialized = f0.a_2.d(composerImpl, imageBoxModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setPolicy, composerImpl, imageBoxPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composerImpl, imageBoxLocals)
                if (composerImpl.O || composerImpl.L() != imageBoxHash) {
                    NodeKeyHelper.setKeyHash(imageBoxHash, composerImpl, imageBoxHash, setHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composerImpl, imageBoxMaterialized)
                // The large-screen bound is 400f here against 350f in portrait; the fractions are
                // still 0.6f and 0.7f.
                val imageModifier = androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.r(modifier, Float.NaN, if (isLargeScreen) 400f else 280f),
                        if (isLargeScreen) 0.6f else 0.7f
                    ),
                    1.0f
                )
                // The label here is always premium_title_active, whatever state.value holds.
                v1.f_2.a(
                    N3.a_2.P(R.drawable.ic_premium, composerImpl, 0), o4.l_2.R(R.string.premium_title_active, composerImpl), imageModifier, null, null,
                    0.0f, composerImpl, 0, 120
                )
                // Closing the image box before the column opens makes the two siblings inside the
                // row.
                composerImpl.p(true)
                // The column also takes weight 1.0f, so with the image box's 1.0f the row is split
                // between them.
                val columnModifier = D.c0_2.a(modifier, 1.0f).d(fillElement)
                val columnArrangement = D.k.e
                val columnPolicy = D.u_2.a(columnArrangement, centerAlignment, composerImpl, 54)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = f0.a_2.d(composerImpl, columnModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setPolicy, composerImpl, columnPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composerImpl, columnLocals)
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    NodeKeyHelper.setKeyHash(columnHash, composerImpl, columnHash, setHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composerImpl, columnMaterialized)
                val iconModifier = columnScope.a(androidx.compose.foundation.layout.c_2.m(modifier, 48f), startAlignment)
                composerImpl.W(5004770)
                val activityChanged = composerImpl.i(activity)
                var iconAction = composerImpl.L()
                if (activityChanged || iconAction === emptyValue) {
                    iconAction = ActivityAction(activity, 7)
                    composerImpl.h0(iconAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onIconClick = iconAction as () -> Unit
                composerImpl.p(false)
                Q.r1_2.e(onIconClick, iconModifier, false, null, SettingsComposables.landscapeIconContent, composerImpl, 196608, 28)
                // The scroll block is nested in the column after the activity-wired call, and it
                // holds the title, description and state-driven call.
                val scrollModifier = A2.I_2.h0(D.x_2.c(modifier, 1.0f).d(fillElement), v1.k.c(composerImpl), 0L, 14)
                val scrollPolicy = D.u_2.a(columnArrangement, centerAlignment, composerImpl, 54)
                val scrollHash = composerImpl.P
                val scrollLocals = composerImpl.m()
                val scrollMaterialized = f0.a_2.d(composerImpl, scrollModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setPolicy, composerImpl, scrollPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composerImpl, scrollLocals)
                if (composerImpl.O || composerImpl.L() != scrollHash) {
                    NodeKeyHelper.setKeyHash(scrollHash, composerImpl, scrollHash, setHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composerImpl, scrollMaterialized)
                // The title is bounded at 400f with a 0.9f fraction and then gets the 16f vertical
                // padding.
                val titleWidth = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.r(modifier, Float.NaN, 400f),
                    0.9f
                )
                val verticalPadding = 16f
                val titleModifier = androidx.compose.foundation.layout.a_2.l(titleWidth, 0.0f, verticalPadding, 1)
                val title = o4.l_2.R(if (state.value) R.string.premium_title_active else R.string.premium_title_inactive, composerImpl)
                val titleSize = if (isLargeScreen) B2.x_2.L(35) else B2.x_2.L(32)
                val textColor = m0.s_2.b
                val titleStyle = P0.L_2(0L, 0L, null, null, 0L, 0, 0L, P0.x_2(true), 16252927)
                // Here the title receives titleModifier and is drawn in font_body.
                d2_2.b(
                    title, titleModifier, textColor, titleSize, null, v4.b_2.b(A2.I_2.h(R.font.font_body, null, 14)), 0L, null,
                    a1.k(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 432, 0, 64944
                )
                val horizontalPadding = 10f
                val descriptionPadding = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, verticalPadding)
                val maxWidth = 450f
                val descriptionModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.r(descriptionPadding, Float.NaN, maxWidth),
                        0.9f
                    ),
                    horizontalPadding
                )
                // The description block aligns with topAlignment and passes 6, where portrait uses
                // centerAlignment and 54.
                val descriptionPolicy = D.u_2.a(columnArrangement, topAlignment, composerImpl, 6)
                val descriptionHash = composerImpl.P
                val descriptionLocals = composerImpl.m()
                val descriptionMaterialized = f0.a_2.d(composerImpl, descriptionModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setPolicy, composerImpl, descriptionPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composerImpl, descriptionLocals)
                if (composerImpl.O || composerImpl.L() != descriptionHash) {
                    NodeKeyHelper.setKeyHash(descriptionHash, composerImpl, descriptionHash, setHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composerImpl, descriptionMaterialized)
                val description = o4.l_2.R(if (state.value) R.string.premium_description_active else R.string.premium_description_inactive, composerImpl)
                val descriptionSize = if (isLargeScreen) B2.x_2.L(18) else B2.x_2.L(15)
                val descriptionColor = m0.o_2.d(4284703590L)
                // descriptionStyle passes false to P0.x_2 where the title style passes true; the
                // description is drawn in font_text.
                val descriptionStyle = P0.L_2(0L, 0L, null, null, 0L, 0, 0L, P0.x_2(false), 16252927)
                d2_2.b(
                    description, null, descriptionColor, descriptionSize, null,
                    v4.b_2.b(A2.I_2.h(R.font.font_text, null, 14)), 0L, null, a1.k(3), 0L, 0, false, 0, 0, null,
                    descriptionStyle, composerImpl, 384, 0, 64946
                )
                // Closing the description block here places the state-driven call in the scroll
                // block beside the description. In portrait the call sits inside the description
                // block.
                composerImpl.p(true)
                val buttonModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, verticalPadding, 1),
                            Float.NaN,
                            maxWidth
                        ),
                        0.7f
                    ),
                    50f
                )
                val buttonColors = Q.q.a(m0.o_2.d(4278281727L), backgroundColor, composerImpl, 12)
                composerImpl.W(-1746271574)
                // The same non-short-circuit check as in portrait, so all three inputs are checked
                // on every pass.
                val inputsChanged = composerImpl.g(state) or composerImpl.i(context) or composerImpl.i(activity)
                var buttonAction = composerImpl.L()
                if (inputsChanged || buttonAction === emptyValue) {
                    buttonAction = StateAction(state, context, activity, 2)
                    composerImpl.h0(buttonAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onButtonClick = buttonAction as () -> Unit
                composerImpl.p(false)
                Q.r1_2.a(
                    onButtonClick, buttonModifier, false, null, buttonColors, null, null, null, null,
                    SettingsComposables.landscapeButtonContent, composerImpl, 805306416, 492
                )
                // These three closes end the scroll, column and row blocks; p(false) then ends the
                // landscape group.
                composerImpl.p(true)
                composerImpl.p(true)
                composerImpl.p(true)
                composerImpl.p(false)
            }
            // Closes the box block, which is shared by both branches, so both paths rejoin here
            // with equal depth.
            composerImpl.p(true)
            // This call sits in the inner block after the box, sized by padding.a().
            D.c_2.a(
                composerImpl,
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), padding.a()),
                    barColor,
                    shape
                )
            )
            // Closes the inner block; the following call is its sibling in the outermost block.
            composerImpl.p(true)
            // This mirrors startBar, using a_2.e where the start uses a_2.f, on the same
            // fullHeight-style chain.
            D.c_2.a(
                composerImpl,
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                        androidx.compose.foundation.layout.a_2.e(padding, direction)
                    ),
                    barColor,
                    shape
                )
            )
            // Closes the outermost block. Openings and closes balance at six each in portrait and
            // eight each in landscape, and any added block must keep that balance.
            composerImpl.p(true)
        }
    }
}
