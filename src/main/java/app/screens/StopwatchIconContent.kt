/*
 * Builds Compose slot content for the stopwatch screen in one callable class, where the fixed
 * index picks what invoke emits for a Composer and a flags number. Every branch first tests p2
 * masked with 3 against 2 and, when B() is also true, calls R(). Otherwise, index 1 builds a
 * layout node by hand with a ColumnMeasurePolicy and renders BoxContent in it. Indices 3, 6 and 7
 * draw an icon with AdSurface.Icon, index 4 draws the delete label, and all other indices emit
 * nothing. The companion exposes instances for indices 0 to 10.
 */
package app.screens

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.b_2
import app.settings.ComposeHelpers
import app.stopwatch.ui.StopwatchComposeUtils
import app.ui2.StringResources
import app.work.ActivityPanelKt
import colors.ColorPalette
import colors.ColorValues
import com.briletia.timer.multiple.alarm.stopwatch.R
import components.AdSurface
import components.TextCompat
import content.BoxContent
import layouts.ColumnMeasurePolicy
import modifiers.Alignment
import modifiers.FillModifierFactory
import modifiers.ModifierApplier
import nodes.ComposeNodeFactory

/** Icon and slot content for the stopwatch screen, chosen by [index]. */
class StopwatchIconContent(@JvmField val index: Int) : Function2<Any?, Any?, Unit> {
    /**
     * p1 must be a Composer and p2 a Number; otherwise the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // For example, flags 2 and 6 both mask to 2 and may lead to R(), while 1 and 3
                // never do. Index 0 emits nothing in either case.
                if ((flags and 3) == 2) {
                    val comp = composer as ComposerImpl
                    if (comp.B()) {
                        comp.R()
                    }
                }
            }

            1 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // With &&, the ComposerImpl cast here runs only when the mask matches. The else
                // branch casts again unconditionally, so index 1 needs a ComposerImpl whenever it
                // renders.
                if ((flags and 3) == 2 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    val modifier: FillElement = c_2.c
                    // The policy is created with Alignment.center and false, and is applied below
                    // through setMeasurePolicy.
                    val measurePolicy = ColumnMeasurePolicy.create(Alignment.center, false)
                    val comp = composer as ComposerImpl
                    // keyHash and localMap are read before a0() and the node branch. keyHash is
                    // compared with L() further down to decide whether the key-hash setter runs.
                    val keyHash = comp.P
                    val localMap = comp.m()
                    // The modifier is materialized against this composer before the node branch.
                    // The materialized result, not the raw FillElement, is what setModifier
                    // receives.
                    val materialized = ModifierApplier.materialize(composer, modifier)
                    val nodeFactory = ComposeNodeFactory.nodeFactory
                    comp.a0()
                    // create a new node while inserting, otherwise reuse the existing one
                    if (comp.O) {
                        comp.l(nodeFactory)
                    } else {
                        comp.k0()
                    }
                    // The setters run in a fixed order through b_2.A: measure policy, local map,
                    // key hash if needed, and modifier last.
                    b_2.A(ComposeNodeFactory.setMeasurePolicy, composer, measurePolicy)
                    b_2.A(ComposeNodeFactory.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeFactory.setKeyHash
                    // The update runs when O is true (the same test that chose l(nodeFactory)
                    // above) or when L() differs from the hash read earlier. Otherwise the stored
                    // hash is left as is.
                    if (comp.O || comp.L() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, comp, keyHash, setKeyHash)
                    }
                    b_2.A(ComposeNodeFactory.setModifier, composer, materialized)
                    // BoxContent.render(0, composer) runs after all setters and before p(true).
                    // New child content should go between these two calls to keep the same order.
                    BoxContent.render(0, composer)
                    comp.p(true)
                }
            }

            2 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2) {
                    val comp = composer as ComposerImpl
                    if (comp.B()) {
                        comp.R()
                    }
                }
            }

            3 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    // Index 3 draws ic_share, with the delete string as its description, in a
                    // fixed colour literal and with a null modifier.
                    val painter = StopwatchComposeUtils.painter(R.drawable.ic_share, composer)
                    val color = ColorValues.fromArgb(4294967295L)
                    val description = StringResources.getString(R.string.label_delete, composer)
                    AdSurface.Icon(painter, description, null, color, composer, 3072, 4)
                }
            }

            4 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    val text = StringResources.getString(R.string.label_delete, composer)
                    val textColor = ColorValues.fromArgb(4294967295L)
                    // A font size of 0L is passed here, whereas the other text branches pass an sp
                    // value from CoroutineRunner.sp.
                    val fontSize = 0L
                    val textStyle = StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.borderSpec(R.font.font_body, null, 14))
                    TextCompat.Text(
                        text, null, textColor, fontSize, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 384, 0, 131002
                    )
                }
            }

            6 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    // Indices 6 and 7 differ only in the number given to c_2.m (35 here, 38
                    // below). Both draw ic_close with the back description in
                    // ColorPalette.primary.
                    val groupedModifier = c_2.m(FillModifierFactory.base, 35)
                    val painter = StopwatchComposeUtils.painter(R.drawable.ic_close, composer)
                    val description = StringResources.getString(R.string.content_desc_back, composer)
                    val color = ColorPalette.primary
                    AdSurface.Icon(painter, description, groupedModifier, color, composer, 3456, 0)
                }
            }

            7 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    val groupedModifier = c_2.m(FillModifierFactory.base, 38)
                    val painter = StopwatchComposeUtils.painter(R.drawable.ic_close, composer)
                    val description = StringResources.getString(R.string.content_desc_back, composer)
                    val color = ColorPalette.primary
                    AdSurface.Icon(painter, description, groupedModifier, color, composer, 3456, 0)
                }
            }

            // Indices 5, 8 and 9 behave like 0 and 2: no content, at most the R() call.
            5, 8, 9 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2) {
                    val comp = composer as ComposerImpl
                    if (comp.B()) {
                        comp.R()
                    }
                }
            }

            else -> {
                // Index 10 (FallbackContent) and any other value outside 0..9 land here, with the
                // same empty behaviour.
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2) {
                    val comp = composer as ComposerImpl
                    if (comp.B()) {
                        comp.R()
                    }
                }
            }
        }
    }

    /**
     * Eleven shared instances for indices 0 to 10. Index 10 has no branch of its own and uses the
     * else case.
     */
    companion object {
        @JvmField val FillerContent = StopwatchIconContent(0)
        @JvmField val SpacerContent = StopwatchIconContent(1)
        @JvmField val EmptyContent = StopwatchIconContent(2)
        @JvmField val IconContent = StopwatchIconContent(3)
        @JvmField val TextContent = StopwatchIconContent(4)
        @JvmField val ImageContent = StopwatchIconContent(5)
        @JvmField val SmallIconContent = StopwatchIconContent(6)
        @JvmField val WideIconContent = StopwatchIconContent(7)
        @JvmField val PlainContent = StopwatchIconContent(8)
        @JvmField val PaddedContent = StopwatchIconContent(9)
        @JvmField val FallbackContent = StopwatchIconContent(10)
    }
}
