/*
 * Sets the held state to Boolean.FALSE on every invoke and returns Unit; repeated calls leave it
 * false.
 */
package app.screens;

public final class ResetFlagAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.X_2 $state;

    public ResetFlagAction(androidx.compose.runtime.X_2 state) {
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        this.$state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
