/*
 * Replays a SettingsScreenKt.SettingsSectionCard call with the stored condition, label and
 * content. Its flags are derived from the saved changedFlags rather than from the caller's
 * argument.
 */
package app.settings;

import androidx.compose.runtime.k;

import b0.d_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleRowContent implements Function2 {

    public final boolean condition;
    public final String label;
    public final d_2 content;
    public final int changedFlags;

    public ToggleRowContent(boolean z, String str, d_2 content, int i) {
        this.condition = z;
        this.label = str;
        this.content = content;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k composer = (k) obj;
        ((Integer) obj2).getClass();
        int i = this.changedFlags;
        // The low bit is forced on before D(), so stored flags 6 become 7 and stored flags 7 stay
        // 7.
        int changed = androidx.compose.runtime.b_2.D(i | 1);
        d_2 content = this.content;
        SettingsScreenKt.SettingsSectionCard(this.condition, this.label, content, composer, changed);
        return Unit.INSTANCE;
    }
}
