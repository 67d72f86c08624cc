/*
 * Composable that draws one of two size-48 r1_2.e elements depending on condition. When condition
 * is true it pairs onClickWhenTrue with a DialogPartContent of kind 1, the back-arrow icon. When
 * condition is false it pairs onClickWhenFalse with kind 2, the list icon. Both branches use the
 * same colors.
 */
package app.settings;

import Q.r1_2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.k;
import androidx.compose.runtime.o_2;

import app.theme.CustomColorScheme;

import b0.d_2;
import b0.j_2;

import f0.m_2;
import f0.p_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalContent implements Function2 {

    public final boolean condition;
    public final Function0 onClickWhenTrue;
    public final Function0 onClickWhenFalse;
    public final CustomColorScheme colors;

    public ConditionalContent(boolean z, Function0 onClickWhenTrue, Function0 onClickWhenFalse, CustomColorScheme customColorScheme) {
        this.condition = z;
        this.onClickWhenTrue = onClickWhenTrue;
        this.onClickWhenFalse = onClickWhenFalse;
        this.colors = customColorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k composer = (k) obj;
        // As in the other content classes here, flags whose low two bits are 2 together with a
        // true B() mean only R() runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
            m_2 base = m_2.c;
            // The same size of 48 goes to c_2.m in both branches, so switching condition changes
            // only the callback and icon.
            float size = 48;
            if (this.condition) {
                o_2 composerImpl = (o_2) composer;
                // Each branch brackets its work between W() with its own integer key and p(false).
                // Any edit to one branch must keep that pair intact.
                composerImpl.W(-938064368);
                p_2 modifier = c_2.m(base, size);
                CustomColorScheme customColorScheme = this.colors;
                d_2 content = j_2.d(-1161443533, new DialogPartContent(customColorScheme, 1), composerImpl);
                r1_2.e(this.onClickWhenTrue, modifier, false, null, content, composerImpl, 196656, 28);
                composerImpl.p(false);
            } else {
                o_2 composerImpl2 = (o_2) composer;
                composerImpl2.W(-937560060);
                p_2 modifier2 = c_2.m(base, size);
                CustomColorScheme customColorScheme2 = this.colors;
                d_2 content2 = j_2.d(562260732, new DialogPartContent(customColorScheme2, 2), composerImpl2);
                r1_2.e(this.onClickWhenFalse, modifier2, false, null, content2, composerImpl2, 196656, 28);
                composerImpl2.p(false);
            }
        } else {
            ((o_2) composer).R();
        }
        return Unit.INSTANCE;
    }
}
