/*
 * Dispatches one stored action to one of ten composable helpers chosen by classId, passing the
 * composer and b_2.D(1) to each. Cases 0 through 8 name their helper directly; any other classId
 * falls to StringResources.ContentBox. Returns Unit after the helper call.
 */
package app.screens;

public final class SectionContent implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function0 $action;

    /**
     * Arguments are action first and classId last; the middle int is not kept.
     */
    public SectionContent(kotlin.jvm.functions.Function0 action, int unused, int classId) {
        this.$r8$classId = classId;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int classId = this.$r8$classId;
        // The flags must be an Integer, checked just below before any helper runs; its value is
        // never read.
        androidx.compose.runtime.k composer = (androidx.compose.runtime.k) composerArg;
        ((Integer) flagsArg).getClass();
        switch (classId) {
            case 0:
                // Every branch passes the same b_2.D(1), so only the helper differs between cases.
                N3.AdUtils.AdSlot(this.$action, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 1:
                app.stopwatch.StopwatchScreenUtils.showDismissDialog(this.$action, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 2:
                app.ui2.AppUiKt.DismissableDialog(this.$action, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 3:
                app.ui2.AppUiKt.ResultDialog(this.$action, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 4:
                app.ui2.StringResources.ScreenSlot(this.$action, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 5:
                w0.ToolbarKt.ToolbarContent(this.$action, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 6:
                A2.ActivityPanelKt.ActivityPanelSlot(this.$action, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 7:
                N3.AdUtils.AdPlaceholder(this.$action, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 8:
                app.ui2.AppUiKt.OverlayDialog(this.$action, composer, androidx.compose.runtime.b_2.D(1));
                break;
            default:
                // Reached for classId 9 and above or below 0.
                app.ui2.StringResources.ContentBox(this.$action, composer, androidx.compose.runtime.b_2.D(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
