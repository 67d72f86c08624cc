/*
 * Draws a text label with TextCompat.text and the font_text font, in one of five styles chosen by
 * kind. Kinds 0 and 3 pass no modifier, while kinds 1, 2 and the default pass a full-width
 * modifier. isLarge picks between two sizes in each kind: 22/18 for kind 0, 17/13 for kind 2 and
 * 18/16 for the others. Only kind 2 uses textDesc and skips a null or blank string. The default
 * also passes a fixed size of 20 in a slot the others leave at 0L. The three-argument constructor
 * fixes kind at 2.
 */
package app.settings;

import app.stopwatch.ui.StopwatchComposeUtils;
import app.theme.CustomColorScheme;
import app.ui2.AppUiKt;
import app.work.ActivityPanelKt;

import com.briletia.timer.multiple.alarm.stopwatch.R;
import units.CoroutineRunner;

import modifiers.FillModifierFactory;
import modifiers.ModifierChain;

import kotlin.jvm.functions.Function2;

import material.TextCompat;

import typeface.BorderSpec;

import kotlin.text.StringsKt;

public final class TextLabel implements Function2 {
    public final CustomColorScheme style;
    public final String text;

    /**
     * Values other than 0 to 3 all take the default branch.
     */
    public final int kind;

    /**
     * When true, each branch picks the larger of its two sizes.
     */
    public final boolean isLarge;


    public TextLabel(boolean isLarge, CustomColorScheme style, String text, int kind) {
        this.kind = kind;
        this.isLarge = isLarge;
        this.style = style;
        this.text = text;
    }

    /**
     * The text argument comes first here but last in the main constructor, and kind is fixed at 2,
     * the branch that skips blank text.
     */
    public TextLabel( String text, boolean isLarge, CustomColorScheme style) {
        this(isLarge, style, text, 2);
    }

    @Override
    public final Object invoke(Object composerInput, Object changedFlags) {

        switch (kind) {
            case 0:
                androidx.compose.runtime.k composer = (androidx.compose.runtime.k) composerInput;
                androidx.compose.runtime.o_2 impl;
                int flags = ((Number) changedFlags).intValue();
                // When the low two bits are 0, 1 or 3, the branch draws without calling B(). When
                // they equal 2, B() returning true sends control to R() instead of drawing.
                if ((flags & 3) != 2 || !(impl = (androidx.compose.runtime.o_2) composer).B()) {

                    // Loads font_text with null and 7 << 1, which is 14, then wraps the result
                    // with createTextStyleGroup. Every branch repeats this step.
                    BorderSpec borderSpec =
                            StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.loadFont(R.font.font_text, null,

                                    7 << 1));
                    // For example, isLarge true gives toTextSize(22) and false gives
                    // toTextSize(18).
                    long textSize = CoroutineRunner.toTextSize(this.isLarge ? 22 : 18);
                    long color = this.style.textHeading;
                    TextCompat.text(this.text, null, color, textSize, null, borderSpec, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            130994);

                } else {
                    impl.R();
                }
                return kotlin.Unit.INSTANCE;
            case 1:

                composer = (androidx.compose.runtime.k) composerInput;
                flags = ((Number) changedFlags).intValue();
                if ((flags & 3) != 2 || !(impl = (androidx.compose.runtime.o_2) composer).B()) {
                    // Kind 1 passes this modifier in the slot where kind 0 passes null; the sizes
                    // also drop to 18/16.
                    ModifierChain modifier = AppUiKt.fillMaxWidth(FillModifierFactory.empty, 1.0f);

                    BorderSpec borderSpec =
                            StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.loadFont(R.font.font_text, null,
                                    7 << 1));
                    long textSize = CoroutineRunner.toTextSize(this.isLarge ? 18 : 16);
                    long color = this.style.textHeading;
                    TextCompat.text(this.text, modifier, color, textSize, null, borderSpec, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            130992);

                } else {
                    impl.R();
                }
                return kotlin.Unit.INSTANCE;
            case 2:

                composer = (androidx.compose.runtime.k) composerInput;
                flags = ((Number) changedFlags).intValue();
                if ((flags & 3) != 2 || !(impl = (androidx.compose.runtime.o_2) composer).B()) {


                    // Nothing is drawn for a missing or blank text.
                    Object item = text;
                    // The null check comes before StringsKt.isBlank, so isBlank is only ever
                    // called with a non-null String. For example "  " passes this check and is
                    // then rejected by isBlank.
                    if (item != null) {
                        String value = text;

                        if ((!StringsKt.isBlank(value))) {

                            ModifierChain modifier = AppUiKt.fillMaxWidth(FillModifierFactory.empty, 1.0f);

                            BorderSpec borderSpec =
                                    StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.loadFont(R.font.font_text, null,
                                            7 << 1));
                            long textSize = CoroutineRunner.toTextSize(this.isLarge ? 17 : 13);
                            // This is the only branch that colours the text with textDesc; all the
                            // others use textHeading.
                            long color = this.style.textDesc;
                            TextCompat.text(this.text, modifier, color, textSize, null, borderSpec, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                    130992);

                        }
                    }
                } else {
                    impl.R();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                composer = (androidx.compose.runtime.k) composerInput;
                flags = ((Number) changedFlags).intValue();
                if ((flags & 3) != 2 || !(impl = (androidx.compose.runtime.o_2) composer).B()) {

                    BorderSpec borderSpec =
                            StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.loadFont(R.font.font_text, null,
                                    7 << 1));
                    // Same sizes and colour as kind 1, but it passes no modifier, matching kind
                    // 0's layout.
                    long textSize = CoroutineRunner.toTextSize(this.isLarge ? 18 : 16);
                    long color = this.style.textHeading;
                    TextCompat.text(this.text, null, color, textSize, null, borderSpec, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            130994);

                } else {
                    impl.R();
                }
                return kotlin.Unit.INSTANCE;


            default:
                composer = (androidx.compose.runtime.k) composerInput;
                flags = ((Number) changedFlags).intValue();
                if ((flags & 3) != 2 || !(impl = (androidx.compose.runtime.o_2) composer).B()) {

                    ModifierChain modifier = AppUiKt.fillMaxWidth(FillModifierFactory.empty, 1.0f);
                    BorderSpec borderSpec =
                            StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.loadFont(R.font.font_text, null,
                                    7 << 1));
                    long textSize = CoroutineRunner.toTextSize(this.isLarge ? 18 : 16);
                    long color = this.style.textHeading;
                    // A fixed size of 20, independent of isLarge, passed as the tenth argument
                    // where the other branches pass 0L. This branch's trailing ints, 6 and 129968,
                    // also differ from theirs.
                    long textSize0 = CoroutineRunner.toTextSize(20);
                    TextCompat.text(this.text, modifier, color, textSize, null, borderSpec, 0L, null, null, textSize0, 0, false, 0, 0, null, null, composer, 0, 6,
                            129968);

                } else {
                    impl.R();
                }
                return kotlin.Unit.INSTANCE;

        }
    }


}
