/*
 * Emits either a label text (classId 0) or a label icon (any other classId), both in the theme's
 * primaryText colour. Case 0 passes the label as the first argument to Q.d2_2.b with B2.x_2.L(18),
 * a style group built from font_text and a1.k(5); the default passes the ic_label vector, the
 * label and a c_2.n modifier to Q.j0_2.b. Either path can stop early through R() when the masked
 * flags equal 2 and B() is true, and invoke returns Unit.
 */
package app.screens;

import com.briletia.timer.multiple.alarm.stopwatch.R;
import kotlin.jvm.functions.Function2;

public final class ThemedTextContent implements Function2 {
    public final int $r8$classId;
    public final String $label;
    public final app.theme.CustomColorScheme $theme;

    public ThemedTextContent(app.theme.CustomColorScheme theme, String label, int classId) {
        this.$r8$classId = classId;
        this.$theme = theme;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.runtime.k composer = (androidx.compose.runtime.k) composerArg;
                // Example: flags 2 or 10 mask to 2, so B() is checked before any style or font is
                // built.
                if ((((Number) flagsArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        break;
                    }
                }
                long textSize = B2.x_2.L(18);
                // loadFont is called with font_text, null and 14 on every invoke that gets this
                // far, and its result feeds the style group passed sixth.
                T0.r_2 styleGroup = app.stopwatch.ui.StopwatchComposeUtils.createTextStyleGroup(app.work.ActivityPanelKt.loadFont(R.font.font_text, null, 14));
                // Colour is read from the theme at each invoke, so a changed primaryText applies
                // on the next call.
                long textColor = this.$theme.primaryText;
                a1.k styleOption = new a1.k(5);
                Q.d2_2.b(this.$label, null, textColor, textSize, null, styleGroup, 0L, null, styleOption, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130482);
                break;
            }
            default: {
                androidx.compose.runtime.k composer = (androidx.compose.runtime.k) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        break;
                    }
                }
                float size = 20;
                // The same size value 20 is passed as both float arguments of c_2.n alongside
                // f0.m_2.c.
                f0.p_2 modifier = androidx.compose.foundation.layout.c_2.n(f0.m_2.c, size, size);
                s0.e_2 vectorResource = app.stopwatch.ui.StopwatchComposeUtils.getVectorResource(R.drawable.ic_label, composer);
                long iconColor = this.$theme.primaryText;
                // Here the label is the second argument, after the vector, whereas case 0 passes
                // it first.
                Q.j0_2.b(vectorResource, this.$label, modifier, iconColor, composer, 384, 0);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
