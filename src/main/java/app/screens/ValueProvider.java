/*
 * Returns b_2.t applied to one field of the stored MillisPair: first when classId is 0, second for
 * any other value.
 */
package app.screens;

public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final i3.MillisPair $info;

    public ValueProvider(i3.MillisPair info, int classId) {
        this.$r8$classId = classId;
        this.$info = info;
    }

    @Override
    public final Object invoke() {
        // The chosen field is read at call time, not at construction.
        switch (this.$r8$classId) {
            case 0:
                return androidx.compose.runtime.b_2.t(this.$info.first);
            default:
                return androidx.compose.runtime.b_2.t(this.$info.second);
        }
    }
}
