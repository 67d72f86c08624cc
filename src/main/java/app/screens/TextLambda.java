/*
 * Returns b_2.w applied to the stored string on each invoke.
 */
package app.screens;

public final class TextLambda implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final String $text;

    /**
     * Text comes first and classId second; both branches make the same call, so classId never
     * changes the result.
     */
    public TextLambda(String text, int classId) {
        this.$r8$classId = classId;
        this.$text = text;
    }

    @Override
    public final Object invoke() {
        String text = this.$text;
        switch (this.$r8$classId) {
            case 0:
                return androidx.compose.runtime.b_2.w(text);
            default:
                return androidx.compose.runtime.b_2.w(text);
        }
    }
}
