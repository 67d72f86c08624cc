/*
 * Writes a Boolean into the held state by classId: 0 and 2 set false, 1 and 3 set true, and any
 * other value flips the current value.
 */
package app.screens;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final androidx.compose.runtime.X_2 $state;

    public ToggleAction(androidx.compose.runtime.X_2 state, int classId) {
        this.$r8$classId = classId;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.$state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.$state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                // Example: true becomes false and false becomes true; the cast needs the current
                // value to be a non-null Boolean.
                androidx.compose.runtime.X_2 state = this.$state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
