/*
 * Runs the stored action only when visibility.b() returns something other than I1_2.Hidden, then
 * returns Unit.
 */
package app.screens;

import Q.H1_2;
import Q.I1_2;
import kotlin.jvm.functions.Function0;

public final class VisibilityGuardAction implements Function0 {
    public final int $r8$classId;
    public final Function0 $action;
    public final H1_2 $visibility;

    /**
     * All three branches perform the same check, so classId does not change behaviour.
     */
    public VisibilityGuardAction(H1_2 visibility, Function0 action, int classId) {
        this.$r8$classId = classId;
        this.$visibility = visibility;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // b() is read on each invoke, so the action runs or is skipped by the value at
                // call time, not at construction.
                if (this.$visibility.b() != I1_2.Hidden) {
                    this.$action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if (this.$visibility.b() != I1_2.Hidden) {
                    this.$action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (this.$visibility.b() != I1_2.Hidden) {
                    this.$action.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
