/*
 * Returns b_2.t applied to the stored int on each invoke.
 */
package app.screens;

public final class IntValueAction implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final int $value;

    /**
     * Argument order is value then classId; all three branches make the same call, so classId
     * never changes the result.
     */
    public IntValueAction(int value, int classId) {
        this.$r8$classId = classId;
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        int value = this.$value;
        switch (this.$r8$classId) {
            case 0:
                return androidx.compose.runtime.b_2.t(value);
            case 1:
                return androidx.compose.runtime.b_2.t(value);
            default:
                return androidx.compose.runtime.b_2.t(value);
        }
    }
}
