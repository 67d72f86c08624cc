/*
 * Forwards six stored values and the composer to H1.TitleDialogKt.TitleDialog, with b_2.D(24961)
 * as the last argument, and returns Unit.
 */
package app.screens;

public final class TitleDialogContent implements kotlin.jvm.functions.Function2 {
    public final androidx.appcompat.app.AppCompatActivity $activity;
    public final kotlin.jvm.functions.Function1 $content;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final String $subtitle;
    public final String $title;

    /**
     * Only the first six arguments are kept; the final int never reaches TitleDialog.
     */
    public TitleDialogContent(androidx.appcompat.app.AppCompatActivity activity, String title, String subtitle, kotlin.jvm.functions.Function0 onConfirm, boolean enabled, kotlin.jvm.functions.Function1 content, int flags) {
        this.$activity = activity;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onConfirm = onConfirm;
        this.$enabled = enabled;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        // flags must be an Integer, checked by the cast before this call; its value is not
        // forwarded.
        H1.TitleDialogKt.TitleDialog(this.$activity, this.$title, this.$subtitle, this.$onConfirm, this.$enabled, this.$content, (androidx.compose.runtime.k) composerArg, androidx.compose.runtime.b_2.D(24961));
        return kotlin.Unit.INSTANCE;
    }
}
