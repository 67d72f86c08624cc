/*
 * Stateless composable icons shared through three static instances. Kind 0 draws a size-30 back
 * arrow in color m0.s_2.f, with a further 10 applied through a_2.n. Every other kind draws a close
 * icon with padding 10 in m0.s_2.d.
 */
package app.settings;

import Q.j0_2;

import androidx.compose.runtime.k;
import androidx.compose.runtime.o_2;

import com.briletia.timer.multiple.alarm.stopwatch.R;
import f0.m_2;
import f0.p_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabelContent implements Function2 {

    public static final IconLabelContent first = new IconLabelContent(0);
    /**
     * Instances with kinds 1 and 2 both reach the default branch. They draw the same close icon
     * and differ only in the keys their d_2 wrappers carry.
     */
    public static final IconLabelContent second = new IconLabelContent(1);
    public static final IconLabelContent third = new IconLabelContent(2);

    public final int kind;

    public IconLabelContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        k composer = (k) obj;
        // When the low two bits of the flags are 2 and B() is true, R() replaces the drawing.
        if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
            switch (i) {
                case 0:
                    r0.c_2 painter = N3.a_2.P(R.drawable.ic_arrow_back, composer, 0);
                    p_2 modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.m(m_2.c, 30), 0.0f, 0.0f, 10, 0.0f, 11);
                    j0_2.a(painter, o4.l_2.R(R.string.content_desc_navigate_back, composer), modifier, m0.s_2.f, composer, 3456, 0);
                    break;
                default:
                    p_2 padding = androidx.compose.foundation.layout.a_2.j(m_2.c, 10);
                    j0_2.b(v4.b_2.a0(R.drawable.ic_close, composer), "Close", padding, m0.s_2.d, composer, 3504, 0);
                    break;
            }
        } else {
            ((o_2) composer).R();
        }
        return Unit.INSTANCE;
    }
}
