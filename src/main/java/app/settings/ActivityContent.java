/*
 * Composable content for the full-screen dialogs activity, selected by kind. Kind 0 reads a local
 * value and two D.k0_2 objects from the composer, merges parts of them, and places a ScreenContent
 * for the activity inside an M1_2.a call. Any other kind wraps a new kind-0 instance in the app's
 * Scaffold, so the outer instance supplies the frame and the inner one supplies the body.
 */
package app.settings;

import java.util.WeakHashMap;

import Q.M1_2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.W0_2;
import androidx.compose.runtime.k;
import androidx.compose.runtime.o_2;

import b0.j_2;

import b1.m_2;

import F0.A0_2;

import app.ads.ScreenContent;
import app.theme.ScaffoldComposable;

import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.FullScreenDialogsActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityContent implements Function2 {

    public final int kind;
    public final FullScreenDialogsActivity activity;

    public ActivityContent(FullScreenDialogsActivity fullScreenDialogsActivity, int i) {
        this.kind = i;
        this.activity = fullScreenDialogsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k composer = (k) obj;
        kotlin.Unit unit = Unit.INSTANCE;
        FullScreenDialogsActivity fullScreenDialogsActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Drawing is skipped only when the low two bits of the flag argument equal 2 and
                // B() returns true. For example, flags 6 give 6&3=2 and then consult B(), while
                // flags 3 draw at once; a skipped call falls through to R().
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    W0_2 localKey = A0_2.n;
                    o_2 composerImpl = (o_2) composer;
                    m_2 localValue = (m_2) composerImpl.k(localKey);
                    WeakHashMap map = D.k0_2.v;
                    D.k0_2 firstValue = D.b_2.e(composerImpl);
                    D.k0_2 secondValue = D.b_2.e(composerImpl);
                    // Takes the g field of the first object and the b field of the second,
                    // combines them in one D.e0_2, and passes that to D.c_2.d.
                    D.K_2 combined = D.c_2.d(new D.e0_2(firstValue.g, secondValue.b), composerImpl);
                    M1_2.a(c_2.c, null, m0.s_2.i, 0L, 0.0f, 0.0f, j_2.d(990252349, new ScreenContent(combined, 1, localValue, fullScreenDialogsActivity), composerImpl), composerImpl, 12583302, 122);
                    return unit;
                }
                break;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    // Each call builds a fresh kind-0 instance for the same activity, so the
                    // scaffold's body is always the kind-0 branch above.
                    ScaffoldComposable.Scaffold(j_2.d(-138573384, new ActivityContent(fullScreenDialogsActivity, 0), composer), composer, 6);
                    return unit;
                }
                break;
        }
        ((o_2) composer).R();
        return unit;
    }
}
