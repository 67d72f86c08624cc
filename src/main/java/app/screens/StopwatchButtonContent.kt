/*
 * Builds Compose text content for buttons and hint rows in one callable class, where the index
 * fixed at construction picks which of thirteen explicit renderings, or the fallback, runs. Each
 * call gets a scope, the Composer and a flags number, and casts them. It then either calls R() on
 * the ComposerImpl or fetches a string resource and passes it to TextCompat.Text with a colour, a
 * font size and optional styles. Indices 0 to 7 and the fallback expect a ButtonScope and test the
 * flags first. Indices 8 to 12 expect an AnimatedScope and emit text without any flag test. The
 * companion holds one prebuilt instance for each index from 0 to 13.
 */
package app.screens

import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import animation.AnimatedScope
import app.stopwatch.ui.StopwatchComposeUtils
import app.ui2.StringResources
import app.work.ActivityPanelKt
import colors.ColorPalette
import colors.ColorValues
import com.briletia.timer.multiple.alarm.stopwatch.R
import components.TextCompat
import layouts.ButtonScope
import modifiers.FillModifierFactory
import text.KeyboardOptions
import text.TextStyleSpec
import typography.TextAlignment
import units.CoroutineRunner

/** Label content for the stopwatch buttons and animated hints, chosen by [index]. */
class StopwatchButtonContent(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The parameters are Any? because the class implements Function3<Any?, Any?, Any?, Unit>. Each
     * branch casts p1 to the scope type it expects, p2 to Composer and p3 to Number. A caller
     * passing the wrong types gets a ClassCastException at run time rather than a compile error.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Dispatch depends only on the constructor index. Any value outside 0..12, including 13
        // and negatives, reaches the else branch, which renders the got-it label.
        when (index) {
            0 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // R() is called, and no text emitted, only when p3 masked with 0x11 equals exactly
                // 16 and B() returns true. For example, 0x10 and 0x12 both mask to 16, while 0x11
                // masks to 17 and 0x01 to 1, so the last two always render. Because &&
                // short-circuits, the ComposerImpl cast and B() run only when the mask matches.
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    // Index 0 shows the cancel label at 16 sp in a fixed colour literal, with no
                    // modifier and no styles.
                    val text = StringResources.getString(R.string.label_cancel, composer)
                    val textColor = ColorValues.fromArgb(4279945726L)
                    val fontSize = CoroutineRunner.sp(16)
                    // The arguments are positional. Branches that fill the same slots pass the
                    // same three trailing integers (here 3456, 0, 131058). When changing which
                    // slots are non-null, take the trailing values from a sibling branch that
                    // fills the same slots.
                    TextCompat.Text(
                        text, null, textColor, fontSize, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058
                    )
                }
            }

            1 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    // Index 1 is identical to index 0 apart from the skip string.
                    val text = StringResources.getString(R.string.label_skip, composer)
                    val textColor = ColorValues.fromArgb(4279945726L)
                    val fontSize = CoroutineRunner.sp(16)
                    TextCompat.Text(
                        text, null, textColor, fontSize, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058
                    )
                }
            }

            // Index 2 emits no content. It performs the same flag test and at most calls R().
            2 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Unlike the other button branches, the cast to ComposerImpl happens only inside
                // this test, so a different Composer type is never cast here.
                if ((flags and 0x11) == 16) {
                    val comp = composer as ComposerImpl
                    if (comp.B()) {
                        comp.R()
                    }
                }
            }

            3 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    // Index 3 renders the ok label at 18 sp in ColorPalette.primary.
                    val text = StringResources.getString(R.string.label_ok, composer)
                    val textColor = ColorPalette.primary
                    val fontSize = CoroutineRunner.sp(18)
                    // The font_title resource goes through ActivityPanelKt.borderSpec and then
                    // StopwatchComposeUtils.createTextStyleGroup. The result fills the sixth
                    // argument slot; indices 4 to 7 and the fallback build it the same way.
                    val textStyle = StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.borderSpec(R.font.font_title, null, 14))
                    // A new TextStyleSpec with zero and null fields, KeyboardOptions(false) and a
                    // fixed integer is built on every call. It goes in the late style slot, which
                    // indices 4, 7 and 11 fill the same way.
                    val style = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, KeyboardOptions(false), 16252927)
                    TextCompat.Text(
                        text, null, textColor, fontSize, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 3456, 0, 65458
                    )
                }
            }

            4 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    // Index 4 shows the not-now label at 16 sp in a fixed colour literal, with the
                    // same two styles as index 3.
                    val text = StringResources.getString(R.string.label_not_now, composer)
                    val textColor = ColorValues.fromArgb(4290822336L)
                    val fontSize = CoroutineRunner.sp(16)
                    val textStyle = StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.borderSpec(R.font.font_title, null, 14))
                    val style = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, KeyboardOptions(false), 16252927)
                    TextCompat.Text(
                        text, null, textColor, fontSize, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 3456, 0, 65458
                    )
                }
            }

            5 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    // Index 5 shows the yes label at 20 sp in ColorPalette.secondary, with the
                    // font group but no TextStyleSpec, so its trailing value is 130994.
                    val text = StringResources.getString(R.string.label_yes, composer)
                    val textColor = ColorPalette.secondary
                    val fontSize = CoroutineRunner.sp(20)
                    val textStyle = StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.borderSpec(R.font.font_title, null, 14))
                    TextCompat.Text(
                        text, null, textColor, fontSize, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 130994
                    )
                }
            }

            6 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    // Index 6 matches index 5 in every argument except the later string.
                    val text = StringResources.getString(R.string.label_later, composer)
                    val textColor = ColorPalette.secondary
                    val fontSize = CoroutineRunner.sp(20)
                    val textStyle = StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.borderSpec(R.font.font_title, null, 14))
                    TextCompat.Text(
                        text, null, textColor, fontSize, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 130994
                    )
                }
            }

            7 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    // Kotlin's uppercase() uses the invariant locale, so the skip label is
                    // upper-cased the same way on every device. This is the only branch that
                    // transforms the fetched string.
                    val text = StringResources.getString(R.string.label_skip, composer).uppercase()
                    val fontSize = CoroutineRunner.sp(20)
                    val textColor = ColorPalette.secondary
                    val textStyle = StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.borderSpec(R.font.font_title, null, 14))
                    val style = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, KeyboardOptions(false), 16252927)
                    // This call passes 2 and 1 where the other branches pass 0, and a non-zero
                    // middle integer. Its trailing values therefore differ from index 3 even
                    // though the two branches share both styles.
                    TextCompat.Text(
                        text, null, textColor, fontSize, null, textStyle, 0L, null, null, 0L, 2, false, 1, 0, null,
                        style, composer, 3456, 3504, 51122
                    )
                }
            }

            8 -> {
                // From here to index 12 the scope is an AnimatedScope. These branches never
                // consult the flags or call R(): every call that passes the casts emits text.
                val scope = p1 as AnimatedScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Index 8 shows the tip_lap hint at 16 sp in ColorPalette.primary, using font_body
                // rather than font_title.
                val text = StringResources.getString(R.string.tip_lap, composer)
                val textColor = ColorPalette.primary
                val fontSize = CoroutineRunner.sp(16)
                val textStyle = StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.borderSpec(R.font.font_body, null, 14))
                // The modifier comes from a_2.l applied to FillModifierFactory.base with 10, 0.0f
                // and 2. This modifier and TextAlignment(3) are shared by all the hint branches.
                val modifier = a_2.l(FillModifierFactory.base, 10, 0.0f, 2)
                TextCompat.Text(
                    text, modifier, textColor, fontSize, null, textStyle, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, null, composer, 3504, 0, 130480
                )
            }

            9 -> {
                val scope = p1 as AnimatedScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Index 9 matches index 8 except for the tip_list string.
                val text = StringResources.getString(R.string.tip_list, composer)
                val textColor = ColorPalette.primary
                val fontSize = CoroutineRunner.sp(16)
                val textStyle = StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.borderSpec(R.font.font_body, null, 14))
                val modifier = a_2.l(FillModifierFactory.base, 10, 0.0f, 2)
                TextCompat.Text(
                    text, modifier, textColor, fontSize, null, textStyle, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, null, composer, 3504, 0, 130480
                )
            }

            10 -> {
                val scope = p1 as AnimatedScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Index 10 matches index 8 except for the tip_start string.
                val text = StringResources.getString(R.string.tip_start, composer)
                val textColor = ColorPalette.primary
                val fontSize = CoroutineRunner.sp(16)
                val textStyle = StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.borderSpec(R.font.font_body, null, 14))
                val modifier = a_2.l(FillModifierFactory.base, 10, 0.0f, 2)
                TextCompat.Text(
                    text, modifier, textColor, fontSize, null, textStyle, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, null, composer, 3504, 0, 130480
                )
            }

            11 -> {
                val scope = p1 as AnimatedScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The two reset strings are joined with a newline, so this hint renders as two
                // lines: tip_reset_1 first, then tip_reset_2 below it.
                val text = StringResources.getString(R.string.tip_reset_1, composer) + "\n" + StringResources.getString(
                    R.string.tip_reset_2,
                    composer
                )
                val textColor = ColorPalette.primary
                val fontSize = CoroutineRunner.sp(16)
                // Here textStyle holds the TextStyleSpec and is passed in the late slot. The
                // variable style holds the font group and is passed in the sixth slot. These are
                // the same positions indices 3, 4 and 7 use, which is why the trailing value
                // becomes 64944.
                val textStyle = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, KeyboardOptions(false), 16252927)
                val style = StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.borderSpec(R.font.font_body, null, 14))
                val modifier = a_2.l(FillModifierFactory.base, 10, 0.0f, 2)
                TextCompat.Text(
                    text, modifier, textColor, fontSize, null, style, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 3504, 0, 64944
                )
            }

            12 -> {
                val scope = p1 as AnimatedScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Index 12 matches index 8 except for the tip_pause string.
                val text = StringResources.getString(R.string.tip_pause, composer)
                val textColor = ColorPalette.primary
                val fontSize = CoroutineRunner.sp(16)
                val textStyle = StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.borderSpec(R.font.font_body, null, 14))
                val modifier = a_2.l(FillModifierFactory.base, 10, 0.0f, 2)
                TextCompat.Text(
                    text, modifier, textColor, fontSize, null, textStyle, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, null, composer, 3504, 0, 130480
                )
            }

            else -> {
                // This branch handles index 13 and any index outside 0..12. It shows got_it at 20
                // sp in ColorPalette.secondary, laid out like indices 5 and 6.
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    val text = StringResources.getString(R.string.label_got_it, composer)
                    val textColor = ColorPalette.secondary
                    val fontSize = CoroutineRunner.sp(20)
                    val textStyle = StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.borderSpec(R.font.font_title, null, 14))
                    TextCompat.Text(
                        text, null, textColor, fontSize, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 130994
                    )
                }
            }
        }
    }

    /**
     * The class stores only the index, so each of these fourteen instances can be shared freely.
     * The output follows the index alone: for example, PrimaryButton (0) renders the cancel label,
     * and DefaultButton (13) falls through to got-it.
     */
    companion object {
        @JvmField val PrimaryButton = StopwatchButtonContent(0)
        @JvmField val SecondaryButton = StopwatchButtonContent(1)
        @JvmField val OutlinedButton = StopwatchButtonContent(2)
        @JvmField val TextButton = StopwatchButtonContent(3)
        @JvmField val DangerButton = StopwatchButtonContent(4)
        @JvmField val ToggleButton = StopwatchButtonContent(5)
        @JvmField val ResetButton = StopwatchButtonContent(6)
        @JvmField val LapButton = StopwatchButtonContent(7)
        @JvmField val StartButton = StopwatchButtonContent(8)
        @JvmField val PauseButton = StopwatchButtonContent(9)
        @JvmField val ClearButton = StopwatchButtonContent(10)
        @JvmField val ResumeButton = StopwatchButtonContent(11)
        @JvmField val CancelButton = StopwatchButtonContent(12)
        @JvmField val DefaultButton = StopwatchButtonContent(13)
    }
}
