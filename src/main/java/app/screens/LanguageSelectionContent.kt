/*
 * Draws a language picker as a full-size column: a back button, then a centered column holding a
 * title, a weighted and tinted panel with two instruction texts, two option rows, and
 * privacy-policy and terms-of-use links. The class is a function object over the composer and a
 * changed-flags int, and every input comes from its constructor fields. The two option rows share
 * selectedLanguage, whose Boolean value picks which row is marked, and each row's click callback
 * captures selectedLanguage or applyLanguage. Each nested block repeats the same sequence: build a
 * policy, read the key hash and locals, then apply policy, locals, key hash and modifier before
 * its children are emitted.
 */
package app.screens

import Q.d2_2
import Q.r1_2
import actions.ContextAction
import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.theme.CustomColorScheme
import app.settings.ComposeHelpers
import app.settings.IntValueAction as StateCallback
import com.briletia.timer.multiple.alarm.stopwatch.R
import common.StateContextAction
import components.LanguageOptions
import locale.LanguageManager

/**
 * Several fields are used for things other than their names suggest: titleColor is the bottom
 * padding for the title, panel and options, titleSpacing is their horizontal padding, and
 * isScrollEnabled is a Float fed into the panel's padding call; modifier is only the key for the
 * root size callback.
 */
class LanguageSelectionContent(
    val modifier: androidx.compose.runtime.G0,
    val isLandscape: Boolean,
    val onBackClick: () -> Unit,
    val topBarSpacing: Float,
    val titleColor: Float,
    val titleSpacing: Float,
    val colorScheme: CustomColorScheme,
    val lifecycleOwner: x.w0_2,
    val isScrollEnabled: Float,
    val context: Context,
    val configuration: Configuration,
    val isExpanded: Boolean,
    val selectedLanguage: androidx.compose.runtime.X_2<Any?>,
    val applyLanguage: androidx.compose.runtime.X_2<Any?>,
) : (androidx.compose.runtime.k, Int) -> Unit {

    /**
     * The unchecked casts are needed because values read back from the composer come out untyped
     * and are cast to function types before use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.k, changedFlags: Int) {
        // The body runs unless the low two bits of changedFlags equal 2 and B() also returns true.
        // For example, changedFlags 6 gives 6 and 3 = 2, so B() decides; changedFlags 1 gives 1,
        // so the body always runs. When it does not run, the else branch calls R().
        if ((changedFlags and 3) != 2 || !(composer as androidx.compose.runtime.o_2).B()) {
            val companion = f0.m_2.c
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val composerImpl = composer as androidx.compose.runtime.o_2
            composerImpl.W(5004770)
            val sizeState = modifier
            // The size callback is rebuilt only when this key check reports a change or the stored
            // slot still holds the empty marker, so an unchanged modifier keeps the same callback
            // instance across passes.
            val sizeStateChanged = composerImpl.g(sizeState)
            var rememberedSizeCallback = composerImpl.L()
            val empty = androidx.compose.runtime.j_2.a
            if (sizeStateChanged || rememberedSizeCallback === empty) {
                // StateCallback is IntValueAction under a local alias; the value 5 is passed
                // through unchanged.
                rememberedSizeCallback = StateCallback(sizeState, 5)
                composerImpl.h0(rememberedSizeCallback)
            }
            val sizeCallback = rememberedSizeCallback as (Any?) -> Unit
            composerImpl.p(false)
            // The root modifier combines the full-size element with the remembered size callback,
            // so the callback is tied to the outermost column.
            val rootModifier = androidx.compose.ui.layout.a_2.e(fillMaxSize, sizeCallback)
            val columnArrangement = D.k.c
            val startAlignment = f0.c_2.A
            val rootPolicy = D.u_2.a(columnArrangement, startAlignment, composerImpl, 0)
            val rootKeyHash = composerImpl.P
            val rootLocals = composerImpl.m()
            val rootNodeModifier = f0.a_2.d(composerImpl, rootModifier)
            val nodeFactory = E0.k.b
            composerImpl.a0()
            // The branch on O picks between creating a node from nodeFactory and the k0 path;
            // every later block repeats this check in the same order before its setters run.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = E0.k.f
            androidx.compose.runtime.b_2.A(setMeasurePolicy, composerImpl, rootPolicy)
            val setLocals = E0.k.e
            androidx.compose.runtime.b_2.A(setLocals, composerImpl, rootLocals)
            val setKeyHash = E0.k.g
            // The key hash is written only on the O path or when the stored value differs from
            // rootKeyHash, so repeat passes with an equal hash skip the update.
            if (composerImpl.O || composerImpl.L() != rootKeyHash) {
                ComposeHelpers.updateKeyHash(rootKeyHash, composerImpl, rootKeyHash, setKeyHash)
            }
            val setModifier = E0.k.d
            androidx.compose.runtime.b_2.A(setModifier, composerImpl, rootNodeModifier)

            val buttonAlignment = f0.c_2.C
            val alignElement = HorizontalAlignElement(buttonAlignment)
            val compact = isLandscape
            // Vertical padding around the back button depends only on isLandscape: 30f when
            // compact, 48f otherwise.
            val backButtonVerticalPadding = androidx.compose.foundation.layout.c_2.m(alignElement, if (compact) 30f else 48f)
            val backIcon = b0.j_2.d(-1068939319, IconContent(compact, 1), composerImpl)
            // onBackClick is handed straight to the button, and the icon content gets the same
            // compact flag so its look follows the orientation choice.
            r1_2.e(onBackClick, backButtonVerticalPadding, false, null, backIcon, composerImpl, 196608, 28)

            // topBarSpacing goes in as the second numeric argument of the padding call, so it
            // spaces the content column away from the back button row.
            val contentModifier = androidx.compose.foundation.layout.a_2.l(fillMaxSize, 0.0f, topBarSpacing, 1)
            val spacedArrangement = D.k.f
            val centerAlignment = f0.c_2.B
            // This policy uses the spaced arrangement and center alignment, unlike the root
            // column's start alignment; the links column reuses the same pair.
            val contentPolicy = D.u_2.a(spacedArrangement, centerAlignment, composerImpl, 54)
            val contentKeyHash = composerImpl.P
            val contentLocals = composerImpl.m()
            val contentNodeModifier = f0.a_2.d(composerImpl, contentModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, composerImpl, contentPolicy)
            androidx.compose.runtime.b_2.A(setLocals, composerImpl, contentLocals)
            if (composerImpl.O || composerImpl.L() != contentKeyHash) {
                ComposeHelpers.updateKeyHash(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, composerImpl, contentNodeModifier)

            // bottomPadding is reused below the title, the weighted panel and the options column,
            // so changing titleColor moves all three together.
            val bottomPadding = titleColor
            val titleBottomModifier = androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
            val horizontalPadding = titleSpacing
            val titleModifier = androidx.compose.foundation.layout.a_2.l(titleBottomModifier, horizontalPadding, 0.0f, 2)
            val title = o4.l_2.R(R.string.title_language, composerImpl)
            val iconLabel = v4.b_2.b(A2.I_2.h(R.font.font_title, null, 14))
            // The title size argument is 20 in landscape and 25 otherwise.
            val panelTitle = if (compact) {
                B2.x_2.L(20)
            } else {
                B2.x_2.L(25)
            }
            val scheme = colorScheme
            val titleAlign = a1.k(3)
            // Both the title and the link texts draw in scheme.primary, while the instructions use
            // scheme.secondary.
            d2_2.b(title, titleModifier, scheme.primary, panelTitle, null, iconLabel, 0L, null, titleAlign, 0L, 0, false, 0, 0,
                null, null, composerImpl, 0, 0, 130480)

            if (!(1.0f > 0.0)) {
                E.a_2.a("invalid weight; must be greater than zero")
            }
            // The panel takes weight 1 in the content column, so it fills the height left after
            // the title, options and links are measured.
            val weightedModifier = androidx.compose.foundation.layout.a_2.n(
                LayoutWeightElement(B2.x_2.s(1.0f, Float.MAX_VALUE), false), 0.0f, 0.0f, 0.0f, bottomPadding, 7
            )
            // The panel background is scheme.secondary passed through with 0.7f, and it is applied
            // together with lifecycleOwner in the next call.
            val panelColor = m0.s_2.c(scheme.secondary, 0.7f)
            val panelModifier = androidx.compose.foundation.layout.a_2.l(
                A2.I_2.h0(weightedModifier, lifecycleOwner, panelColor, 12), isScrollEnabled, 0.0f, 2
            )
            // The panel reuses the root column's arrangement and start alignment, so instructions
            // stack from the top-left of the tinted area.
            val panelPolicy = D.u_2.a(columnArrangement, startAlignment, composerImpl, 0)
            val panelKeyHash = composerImpl.P
            val panelLocals = composerImpl.m()
            val panelNodeModifier = f0.a_2.d(composerImpl, panelModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, composerImpl, panelPolicy)
            androidx.compose.runtime.b_2.A(setLocals, composerImpl, panelLocals)
            if (composerImpl.O || composerImpl.L() != panelKeyHash) {
                ComposeHelpers.updateKeyHash(panelKeyHash, composerImpl, panelKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, composerImpl, panelNodeModifier)

            val action0 = R.string.language_instruction_1
            val instruction0 = o4.l_2.R(action0, composerImpl)
            val instruction0Font = v4.b_2.b(A2.I_2.h(R.font.font_text, null, 14))
            val expanded = isExpanded
            // The text size argument is 12 when compact, else 18 when expanded, else 15. For
            // example, isLandscape false and isExpanded true gives 18, and isLandscape true gives
            // 12 whatever isExpanded is; the same rule sizes the second instruction and both
            // links.
            val instruction0Size = if (compact) B2.x_2.L(12) else if (expanded) B2.x_2.L(18) else B2.x_2.L(15)
            val instruction0Align = a1.k(5)
            d2_2.b(instruction0, null, scheme.secondary, instruction0Size, null, instruction0Font, 0L, null, instruction0Align, 0L,
                0, false, 0, 0, null, null, composerImpl, 0, 0, 130482)
            // A fixed 25f gap separates the two instructions in every layout.
            D.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, 25f))

            val action1 = R.string.language_instruction_2
            val instruction1 = o4.l_2.R(action1, composerImpl)
            val instruction1Font = v4.b_2.b(A2.I_2.h(R.font.font_text, null, 14))
            val instruction1Size = if (compact) B2.x_2.L(12) else if (expanded) B2.x_2.L(18) else B2.x_2.L(15)
            val instruction1Align = a1.k(5)
            d2_2.b(instruction1, null, scheme.secondary, instruction1Size, null, instruction1Font, 0L, null, instruction1Align, 0L,
                0, false, 0, 0, null, null, composerImpl, 0, 0, 130482)
            // Closes the panel block, so the option rows below sit in the content column and not
            // inside the tinted panel.
            composerImpl.p(true)

            // The options column gets the same bottom and horizontal padding as the title, so its
            // rows line up with the title text.
            val optionsModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7), horizontalPadding, 0.0f, 2
            )
            // Unlike the other column blocks, this one takes D.k.e as its arrangement.
            val optionsPolicy = D.u_2.a(D.k.e, startAlignment, composerImpl, 54)
            val optionsKeyHash = composerImpl.P
            val optionsLocals = composerImpl.m()
            val optionsNodeModifier = f0.a_2.d(composerImpl, optionsModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, composerImpl, optionsPolicy)
            androidx.compose.runtime.b_2.A(setLocals, composerImpl, optionsLocals)
            if (composerImpl.O || composerImpl.L() != optionsKeyHash) {
                ComposeHelpers.updateKeyHash(optionsKeyHash, composerImpl, optionsKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, composerImpl, optionsNodeModifier)

            val action2 = R.string.language_option_english
            val instruction2 = o4.l_2.R(action2, composerImpl)
            val languageState = selectedLanguage
            // The cast requires selectedLanguage to hold a Boolean; a null or any other type makes
            // it throw before either option row is drawn.
            val englishSelected = languageState.value as Boolean
            composerImpl.W(-1633490746)
            val languageStateChanged = composerImpl.g(languageState)
            val appContext = context
            // The non-short-circuit or evaluates both checks on every pass, so the context check
            // still runs when the state check already reports a change; the click is rebuilt if
            // either selectedLanguage or context changes.
            val firstOptionChanged = languageStateChanged or composerImpl.i(appContext)
            var rememberedFirstOption = composerImpl.L()
            if (firstOptionChanged || rememberedFirstOption === empty) {
                // The first option's click captures both selectedLanguage and context, so it is
                // rebuilt if either changes.
                rememberedFirstOption = StateContextAction(languageState, appContext, 15)
                composerImpl.h0(rememberedFirstOption)
            }
            val firstOptionClick = rememberedFirstOption as () -> Unit
            composerImpl.p(false)
            // Both option rows take the same scheme, expanded and compact values and differ only
            // in label, selected flag and click.
            LanguageOptions.optionRow(null, scheme, expanded, compact, instruction2, englishSelected, firstOptionClick, composerImpl, 0)

            val action3 = R.string.language_option_device
            val instruction3 = o4.l_2.R(action3, composerImpl)
            // This flag is always the opposite of englishSelected, so exactly one of the two rows
            // is marked at any time.
            val persianSelected = !(languageState.value as Boolean)
            composerImpl.W(5004770)
            val applyState = applyLanguage
            val applyStateChanged = composerImpl.g(applyState)
            var rememberedSecondOption = composerImpl.L()
            if (applyStateChanged || rememberedSecondOption === empty) {
                // The second option's click captures only applyLanguage, so it is rebuilt when
                // that state changes and not when context changes.
                rememberedSecondOption = app.settings.StateSetterAction(applyState, 3)
                composerImpl.h0(rememberedSecondOption)
            }
            val secondOptionClick = rememberedSecondOption as () -> Unit
            composerImpl.p(false)
            LanguageOptions.optionRow(null, scheme, expanded, compact, instruction3, persianSelected, secondOptionClick, composerImpl, 0)
            // Closes the options column; the links block below is its sibling inside the content
            // column.
            composerImpl.p(true)

            // The check is case-sensitive and matches on prefix: a stored language of en-US yields
            // true, while fa or EN yields false.
            val env = LanguageManager.instance.getLanguage(appContext).startsWith("en", false)
            val underline = a1.l_2.c
            // Outside English and landscape the two links are stacked; otherwise they share a row with a divider.
            if (!env && configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                // In the stacked layout, a Persian-like language in portrait such as fa gives a
                // column; en in portrait or any language in landscape falls to the row branch
                // below.
                composerImpl.W(615404721)
                val linksModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.l(companion, horizontalPadding, 0.0f, 2), 1.0f
                )
                val linksPolicy = D.u_2.a(spacedArrangement, centerAlignment, composerImpl, 54)
                val linksKeyHash = composerImpl.P
                val linksLocals = composerImpl.m()
                val linksNodeModifier = f0.a_2.d(composerImpl, linksModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composerImpl, linksPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composerImpl, linksLocals)
                if (composerImpl.O || composerImpl.L() != linksKeyHash) {
                    ComposeHelpers.updateKeyHash(linksKeyHash, composerImpl, linksKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composerImpl, linksNodeModifier)
                composerImpl.W(5004770)
                // Each link's click depends only on context, so a new context rebuilds both link
                // callbacks in either branch.
                val firstLinkChanged = composerImpl.i(appContext)
                var rememberedFirstLink = composerImpl.L()
                if (firstLinkChanged || rememberedFirstLink === empty) {
                    // The stacked branch passes 12 and 13 to ContextAction while the row branch
                    // passes 10 and 11, so any change to one branch's link actions has to be made
                    // in the other as well.
                    rememberedFirstLink = ContextAction(appContext, 12)
                    composerImpl.h0(rememberedFirstLink)
                }
                val firstLinkClick = rememberedFirstLink as () -> Unit
                composerImpl.p(false)
                // The click callback goes into this modifier rather than a button, so each link is
                // a plain text with a click handler and the underline style.
                val firstLinkModifier = androidx.compose.foundation.a_2.f(companion, false, null, firstLinkClick, 7)
                val firstLink = o4.l_2.R(R.string.link_privacy_policy, composerImpl)
                val firstLinkFont = v4.b_2.b(A2.I_2.h(R.font.font_text, null, 14))
                val firstLinkSize = if (compact) B2.x_2.L(12) else if (expanded) B2.x_2.L(18) else B2.x_2.L(15)
                d2_2.b(firstLink, firstLinkModifier, scheme.primary, firstLinkSize, null, firstLinkFont, 0L, underline, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 100663296, 0, 130736)
                // Stacked links are separated by a fixed 5f gap, not by the divider used in the
                // row layout.
                D.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, 5f))
                composerImpl.W(5004770)
                val secondLinkChanged = composerImpl.i(appContext)
                var rememberedSecondLink = composerImpl.L()
                if (secondLinkChanged || rememberedSecondLink === empty) {
                    rememberedSecondLink = ContextAction(appContext, 13)
                    composerImpl.h0(rememberedSecondLink)
                }
                val secondLinkClick = rememberedSecondLink as () -> Unit
                composerImpl.p(false)
                val secondLinkModifier = androidx.compose.foundation.a_2.f(companion, false, null, secondLinkClick, 7)
                val secondLink = o4.l_2.R(R.string.link_terms_of_use, composerImpl)
                val secondLinkFont = v4.b_2.b(A2.I_2.h(R.font.font_text, null, 14))
                val secondLinkSize = if (compact) B2.x_2.L(12) else if (expanded) B2.x_2.L(18) else B2.x_2.L(15)
                d2_2.b(secondLink, secondLinkModifier, scheme.primary, secondLinkSize, null, secondLinkFont, 0L, underline, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 100663296, 0, 130736)
                // Closes the stacked links column; the p(false) after it pairs with the W call
                // that opened this branch.
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                composerImpl.W(613564530)
                val linksModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.l(companion, horizontalPadding, 0.0f, 2), 1.0f
                )
                // The row layout swaps in D.Z_2 with f0.c_2.y, keeping the same spaced arrangement
                // as the stacked column.
                val linksPolicy = D.Z_2.a(spacedArrangement, f0.c_2.y, composerImpl, 54)
                val linksKeyHash = composerImpl.P
                val linksLocals = composerImpl.m()
                val linksNodeModifier = f0.a_2.d(composerImpl, linksModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composerImpl, linksPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composerImpl, linksLocals)
                if (composerImpl.O || composerImpl.L() != linksKeyHash) {
                    ComposeHelpers.updateKeyHash(linksKeyHash, composerImpl, linksKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composerImpl, linksNodeModifier)
                composerImpl.W(5004770)
                val firstLinkChanged = composerImpl.i(appContext)
                var rememberedFirstLink = composerImpl.L()
                if (firstLinkChanged || rememberedFirstLink === empty) {
                    rememberedFirstLink = ContextAction(appContext, 10)
                    composerImpl.h0(rememberedFirstLink)
                }
                val firstLinkClick = rememberedFirstLink as () -> Unit
                composerImpl.p(false)
                val firstLinkModifier = androidx.compose.foundation.a_2.f(companion, false, null, firstLinkClick, 7)
                val firstLink = o4.l_2.R(R.string.link_privacy_policy, composerImpl)
                val firstLinkFont = v4.b_2.b(A2.I_2.h(R.font.font_text, null, 14))
                val firstLinkSize = if (compact) B2.x_2.L(12) else if (expanded) B2.x_2.L(18) else B2.x_2.L(15)
                d2_2.b(firstLink, firstLinkModifier, scheme.primary, firstLinkSize, null, firstLinkFont, 0L, underline, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 100663296, 0, 130736)
                // The divider between the links is 20f when compact and 30f otherwise, drawn in
                // scheme.primary to match the link text.
                r1_2.j(androidx.compose.foundation.layout.c_2.g(companion, if (compact) 20f else 30f), 0.0f, scheme.primary,
                    composerImpl, 0)
                composerImpl.W(5004770)
                val secondLinkChanged = composerImpl.i(appContext)
                var rememberedSecondLink = composerImpl.L()
                if (secondLinkChanged || rememberedSecondLink === empty) {
                    rememberedSecondLink = ContextAction(appContext, 11)
                    composerImpl.h0(rememberedSecondLink)
                }
                val secondLinkClick = rememberedSecondLink as () -> Unit
                composerImpl.p(false)
                val secondLinkModifier = androidx.compose.foundation.a_2.f(companion, false, null, secondLinkClick, 7)
                val secondLink = o4.l_2.R(R.string.link_terms_of_use, composerImpl)
                val secondLinkFont = v4.b_2.b(A2.I_2.h(R.font.font_text, null, 14))
                val secondLinkSize = if (compact) B2.x_2.L(12) else if (expanded) B2.x_2.L(18) else B2.x_2.L(15)
                d2_2.b(secondLink, secondLinkModifier, scheme.primary, secondLinkSize, null, secondLinkFont, 0L, underline, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 100663296, 0, 130736)
                // As in the stacked branch, this closes the links row and then the branch's W
                // group, keeping both branches balanced the same way.
                composerImpl.p(true)
                composerImpl.p(false)
            }
            // Paired with the content and root blocks begun above, in reverse order of opening:
            // the content column first, then the root column.
            composerImpl.p(true)
            composerImpl.p(true)
        } else {
            (composer as androidx.compose.runtime.o_2).R()
        }
    }
}
