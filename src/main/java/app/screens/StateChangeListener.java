/*
 * Reacts to a Float callback by reading the StopwatchAction in progressState and, when its ordinal
 * is in the set chosen by classId, setting svgDrawableState to true through
 * StringResources.setBooleanState. The Float's value is never read, and the shown code only ever
 * sets the flag to true, never back to false.
 */
package app.screens;

public final class StateChangeListener implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final androidx.compose.runtime.X_2 $progressState$delegate;
    public final androidx.compose.runtime.X_2 $svgDrawableState$delegate;

    public StateChangeListener(androidx.compose.runtime.X_2 progressState, androidx.compose.runtime.X_2 svgDrawableState, int classId) {
        this.$r8$classId = classId;
        this.$progressState$delegate = progressState;
        this.$svgDrawableState$delegate = svgDrawableState;
    }

    @Override
    public final Object invoke(Object value) {
        // Example: with classId 0 and a state at ordinal 3 the flag becomes true; under any other
        // classId the same state leaves it unchanged, since the default branch accepts only 0 and
        // 2.
        int classId = this.$r8$classId;
        ((Float) value).getClass();
        switch (classId) {
            case 0:
                androidx.compose.runtime.X_2 progressState = this.$progressState$delegate;
                // The state must hold a non-null StopwatchAction, or the cast or ordinal() throws.
                int ordinal = ((app.stopwatch.helpers.StopwatchAction) progressState.getValue()).ordinal();
                // Case 0 reacts to ordinals 1, 3 and 4, and the default case to 0 and 2.
                // Reordering StopwatchAction constants changes which states trigger.
                if (ordinal == 1 || ordinal == 3 || ordinal == 4) {
                    app.ui2.StringResources.setBooleanState(this.$svgDrawableState$delegate, true);
                }
                break;
            default:
                androidx.compose.runtime.X_2 currentState = this.$progressState$delegate;
                int currentOrdinal = ((app.stopwatch.helpers.StopwatchAction) currentState.getValue()).ordinal();
                // Ordinals 1, 3 and 4 do nothing here, and any ordinal above 4 triggers neither
                // branch.
                if (currentOrdinal == 0 || currentOrdinal == 2) {
                    app.ui2.StringResources.setBooleanState(this.$svgDrawableState$delegate, true);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
