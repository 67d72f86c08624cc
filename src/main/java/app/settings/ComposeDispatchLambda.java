/*
 * Composable lambda holding four untyped slots that, depending on kind, are cast into the
 * arguments of one of two composables. Kinds 0 and 1 read them as a FillModifierFactory, two
 * Strings and a click Function0 for ContentComposable.InfoRow. Any other kind reads them as a
 * Context, an Activity, a CustomColorScheme and a LocalAppData for ActivityPanelKt.ActivityPanel.
 * Callers must fill the slots in the order that matches the kind, or the casts throw
 * ClassCastException on invoke.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k;
import app.ads.LocalAppData;
import app.theme.CustomColorScheme;
import app.work.ActivityPanelKt;
import content.ContentComposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import modifier.FillModifierFactory;

public final class ComposeDispatchLambda implements Function2 {
    public final int kind;

    /**
     * Holds a modifier factory for the InfoRow kinds and a Context for the panel kind.
     */
    public final Object receiver;
    /**
     * Holds the first String for InfoRow or the Activity for the panel.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Holds the click Function0 for InfoRow or the LocalAppData for the panel.
     */
    public final Object thirdArg;

    public ComposeDispatchLambda(Object receiver, Object firstArg, Object secondArg, Object thirdArg, int unused, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                k composer = (k) composerArg;
                int changed = b_2.D(1);
                ContentComposable.InfoRow((FillModifierFactory) this.receiver, (String) this.firstArg, (String) this.secondArg, (Function0) this.thirdArg, composer, changed);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                k composer = (k) composerArg;
                int changed = b_2.D(1);
                ContentComposable.InfoRow((FillModifierFactory) this.receiver, (String) this.firstArg, (String) this.secondArg, (Function0) this.thirdArg, composer, changed);
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                k composer = (k) composerArg;
                int changed = b_2.D(1);
                ActivityPanelKt.ActivityPanel((Context) this.receiver, (Activity) this.firstArg, (CustomColorScheme) this.secondArg, (LocalAppData) this.thirdArg, composer, changed);
                unit = Unit.INSTANCE;
                break;
            }
        }

        return unit;
    }
}
