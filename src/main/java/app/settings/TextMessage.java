/*
 * Draws a message in one of three layouts chosen by kind. Kind 0 draws the text with font_body at
 * size 22. Kind 1 lays out a SlotRow with a LeadingSlotContent of kind 6 and a NativeAdComposables
 * of kind 3 built around the same text. Any other kind draws the text with font_body at size 16.
 * The two text branches build identical TextStyleSpec values and differ in size, in the eleventh
 * and thirteenth arguments (2 and 1 versus 0 and 2) and in their trailing ints.
 */
package app.settings;

import app.stopwatch.ui.StopwatchComposeUtils;
import app.work.ActivityPanelKt;
import app.ads.NativeAdComposables;

import com.briletia.timer.multiple.alarm.stopwatch.R;
import units.CoroutineRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composables.ComposableLambdaFactory;

import textstyle.TextStyleSpec;

import material.SlotRow;
import material.TextCompat;

import typeface.BorderSpec;

public final class TextMessage implements Function2 {
    public final String text;

    /**
     * Any value other than 0 or 1 selects the size 16 branch.
     */
    public final int kind;

    public TextMessage(String text, int kind) {
        this.kind = kind;
        this.text = text;


    }


    @Override
    public final Object invoke(Object composerInput, Object changedFlags) {

        switch (kind) {
            case 0:
                androidx.compose.runtime.k composer = (androidx.compose.runtime.k) composerInput;
                androidx.compose.runtime.o_2 impl;
                int flags = ((Number) changedFlags).intValue();
                if ((flags & 3) != 2 || !(impl = (androidx.compose.runtime.o_2) composer).B()) {
                    long textSize = CoroutineRunner.toTextSize(22);
                    BorderSpec borderSpec =
                            StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.loadFont(R.font.font_body, null,

                                    7 << 1));
                    // A new TextStyleSpec is allocated on each pass through this branch, because
                    // nothing here keeps it between compositions.
                    TextStyleSpec textStyle = new TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, new P0.x_2(
                            false), 16252927);
                    // Passes 0L in the colour position, unlike TextLabel, which passes a colour
                    // from its scheme.
                    TextCompat.text(text, null, 0L, textSize, null, borderSpec, 0L, null, null, 0L, 2,
                            false, 1, 0, null, textStyle, composer, 3072,
                            3120, 55222);
                } else {
                    impl.R();
                }
                return kotlin.Unit.INSTANCE;


            case 1:
                composer = (androidx.compose.runtime.k) composerInput;
                flags = ((Number) changedFlags).intValue();
                if ((flags & 3) != 2 || !(impl = (androidx.compose.runtime.o_2) composer).B()) {
                    // The text reaches only the NativeAdComposables slot; LeadingSlotContent gets
                    // kind 6 and no text, and the second SlotRow argument is null.
                    SlotRow.render(ComposableLambdaFactory.create(587292332, new LeadingSlotContent(6), composer),
                            null, ComposableLambdaFactory.create(939948846, new NativeAdComposables(text, 3), composer), composer,
                            390);
                } else {
                    // Taken only when the low two flag bits equal 2 and B() returns true, so
                    // neither slot lambda is created on this pass.
                    impl.R();
                }
                return kotlin.Unit.INSTANCE;

            default:
                composer = (androidx.compose.runtime.k) composerInput;
                flags = ((Number) changedFlags).intValue();
                if ((flags & 3) != 2 || !(impl = (androidx.compose.runtime.o_2) composer).B()) {

                    long textSize = CoroutineRunner.toTextSize(16);
                    BorderSpec borderSpec =
                            StopwatchComposeUtils.createTextStyleGroup(ActivityPanelKt.loadFont(R.font.font_body, null,

                                    7 << 1));
                    TextStyleSpec textStyle = new TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, new P0.x_2(
                            false), 16252927);
                    // Compared with kind 0, this passes 0 instead of 2 as the eleventh argument
                    // and 2 instead of 1 as the thirteenth, with different trailing ints.
                    TextCompat.text(text, null, 0L, textSize, null, borderSpec, 0L, null, null, 0L, 0,
                            false, 2, 0, null, textStyle, composer, 3072,
                            3072, 57270);
                } else {
                    impl.R();
                }
                return Unit.INSTANCE;
        }


    }


}
