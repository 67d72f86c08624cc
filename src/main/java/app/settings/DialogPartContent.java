/*
 * Small composable pieces for dialogs and app bars, chosen by kind and colored from a
 * CustomColorScheme. Kinds 0 and 4 draw a close icon with padding 10 tinted by primaryText. Kinds
 * 1 and 2 draw the back-arrow and list icons at sizes 30 and 38 in appBarTint. Kind 3 draws a
 * size-200 M1_2.a surface in the background color around a shared lambda, kind 5 writes the
 * choose-theme title, and any other kind draws the theme-reset icon.
 */
package app.settings;

import Q.M1_2;
import Q.d2_2;
import Q.j0_2;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.k;
import androidx.compose.runtime.o_2;

import app.screens.ComposeLambdasC;
import app.theme.CustomColorScheme;

import com.briletia.timer.multiple.alarm.stopwatch.R;
import f0.m_2;
import f0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogPartContent implements Function2 {

    public final int kind;
    public final CustomColorScheme colors;

    public DialogPartContent(CustomColorScheme customColorScheme, int i) {
        this.kind = i;
        this.colors = customColorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                k composer = (k) obj;
                // Every branch repeats the same rule: when the flag argument's low two bits are 2
                // and B() returns true, nothing is drawn and R() is called instead. For example,
                // flags 2 may skip, while flags 0 or 1 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    p_2 padding = a_2.j(m_2.c, 10);
                    CustomColorScheme customColorScheme = this.colors;
                    // Unlike kind 4, the label is a localized cancel string rather than fixed
                    // text, and the flags argument is 384 instead of 432.
                    j0_2.b(v4.b_2.a0(R.drawable.ic_close, composer), o4.l_2.R(R.string.label_cancel, composer), padding, customColorScheme.primaryText, composer, 384, 0);
                } else {
                    ((o_2) composer).R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                k composer = (k) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    s0.e_2 vectorResource = v4.b_2.a0(R.drawable.ic_arrow_back, composer);
                    String text = o4.l_2.R(R.string.content_desc_back, composer);
                    long tint = this.colors.appBarTint;
                    // Apart from the icon and its text, size 30 here against 38 in kind 2 is the
                    // only difference between these two app-bar icons.
                    j0_2.b(vectorResource, text, c_2.m(m_2.c, 30), tint, composer, 384, 0);
                } else {
                    ((o_2) composer).R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                k composer = (k) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    s0.e_2 vectorResource = v4.b_2.a0(R.drawable.ic_list, composer);
                    String text = o4.l_2.R(R.string.content_desc_list, composer);
                    long tint = this.colors.appBarTint;
                    j0_2.b(vectorResource, text, c_2.m(m_2.c, 38), tint, composer, 384, 0);
                } else {
                    ((o_2) composer).R();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                k composer = (k) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    float size = 200;
                    // The value 28 goes through J.e_2.b, and the surface always gets the fixed
                    // ComposeLambdasC.lambda as content. This kind therefore shows nothing that
                    // varies per instance except the background color.
                    M1_2.a(c_2.m(m_2.c, size), J.e_2.b(28), this.colors.background, 0L, 0.0f, 0.0f, ComposeLambdasC.lambda, composer, 12582918, 120);
                } else {
                    ((o_2) composer).R();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                k composer = (k) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    p_2 padding = a_2.j(m_2.c, 10);
                    CustomColorScheme customColorScheme = this.colors;
                    // The label here is the fixed English string Close rather than a string
                    // resource, so it does not follow the device language.
                    j0_2.b(v4.b_2.a0(R.drawable.ic_close, composer), "Close", padding, customColorScheme.primaryText, composer, 432, 0);
                } else {
                    ((o_2) composer).R();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                k composer = (k) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    String text = o4.l_2.R(R.string.title_choose_theme, composer);
                    long fontSize = B2.x_2.L(20);
                    T0.r_2 fontFamily = v4.b_2.b(A2.I_2.h(R.font.font_body, null, 14));
                    CustomColorScheme customColorScheme = this.colors;
                    // The size of 20 is converted by B2.x_2.L, and the body font resource is
                    // loaded through A2.I_2.h and wrapped by v4.b_2.b. The text is colored with
                    // textHeading.
                    d2_2.b(text, null, customColorScheme.textHeading, fontSize, null, fontFamily, 0L, null, new a1.k(5), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130482);
                } else {
                    ((o_2) composer).R();
                }
                return Unit.INSTANCE;
            }
            // Any kind above 5 or below 0 lands here. It draws the reset icon at size 25 in
            // themeResetButtonIconTint, using j0_2.a with a painter instead of j0_2.b with a
            // vector.
            default: {
                k composer = (k) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    r0.c_2 painter = N3.a_2.P(R.drawable.ic_theme_reset, composer, 0);
                    String text = o4.l_2.R(R.string.content_desc_reset_theme, composer);
                    CustomColorScheme customColorScheme = this.colors;
                    j0_2.a(painter, text, c_2.m(m_2.c, 25), customColorScheme.themeResetButtonIconTint, composer, 384, 0);
                } else {
                    ((o_2) composer).R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
