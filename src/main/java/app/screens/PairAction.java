/*
 * Runs first and then second, in that order, and returns Unit.
 */
package app.screens;

public final class PairAction implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function0 $first;
    public final kotlin.jvm.functions.Function0 $second;

    /**
     * classId comes last in the arguments; both branches behave the same, so it has no effect on
     * invoke.
     */
    public PairAction(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int classId) {
        this.$r8$classId = classId;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // If first throws, second is not run.
                this.$first.invoke();
                this.$second.invoke();
                break;
            default:
                this.$first.invoke();
                this.$second.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
