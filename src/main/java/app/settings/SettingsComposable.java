/*
 * Captures the arguments of one settings switch row and draws it through
 * SettingsScreenKt.SettingsSwitchItem when invoked with a composer. The modifier factory, two
 * strings, two flags, the Function1 action and the dismiss callback are forwarded in constructor
 * order. They are followed by the composer, b_2.D(1) and the stored int.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import app.settings.SettingsScreenKt;
import f0.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsComposable implements Function2 {
    public final m_2 state;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean showClose;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final int padding;

    /**
     * Only the last int argument is stored, as padding, and it becomes the final argument of
     * SettingsSwitchItem.
     */
    public SettingsComposable(m_2 fillModifierFactory, String str, String str2, boolean z2, boolean z4, Function1 function1, Function0 function0, int i, int i2) {
        this.state = fillModifierFactory;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z2;
        this.showClose = z4;
        this.onAction = function1;
        this.onDismiss = function0;
        this.padding = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument to invoke throws on the cast.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int D = b_2.D(1);
        Function0 function0 = this.onDismiss;
        int i2 = this.padding;
        SettingsScreenKt.SettingsSwitchItem(this.state, this.title, this.subtitle, this.enabled, this.showClose, this.onAction, function0, composer, D, i2);
        return Unit.INSTANCE;
    }
}
