/*
 * Captures every argument of AppUiKt.AlertDialogWrapper, including two int flag words, so invoke
 * can call the dialog again with whatever composer it is given. Of the twelve fields, six are
 * Function0 callbacks and two are booleans, so only their positions keep them apart.
 */
package app.settings;

import app.theme.CustomColorScheme;
import app.ui2.AppUiKt;
import kotlin.jvm.functions.Function2;

/**
 * Restarts AppUiKt.AlertDialogWrapper with the captured arguments.
 */
public final class DialogComposable implements Function2 {
    public final CustomColorScheme config;
    public final String title;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onExtra;
    public final kotlin.jvm.functions.Function0 onOther;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onNeutral;
    public final boolean dismissable;
    public final int flagsA;
    public final int flagsB;

    public DialogComposable(CustomColorScheme config, String title, boolean visible, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onExtra, kotlin.jvm.functions.Function0 onOther, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onNeutral, boolean dismissable, int flagsA, int flagsB) { this.config = config; this.title = title; this.visible = visible; this.onConfirm = onConfirm; this.onDismiss = onDismiss; this.onExtra = onExtra; this.onOther = onOther; this.onCancel = onCancel; this.onNeutral = onNeutral; this.dismissable = dismissable; this.flagsA = flagsA; this.flagsB = flagsB; }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.k composer = (androidx.compose.runtime.k) object;
        Integer i = (Integer) object2;
        // This only checks that a non-null Integer was supplied, and throws otherwise. Its value
        // is never used.
        i.getClass();
        // flagsA has its lowest bit set before it goes to b_2.D: 6 becomes 7, and 7 stays 7.
        // flagsB is passed through unchanged as the last argument.
        AppUiKt.AlertDialogWrapper(config, title, visible, onConfirm, onDismiss, onExtra, onOther, onCancel, onNeutral, dismissable, composer, androidx.compose.runtime.b_2.D(flagsA | 1), flagsB);
        return kotlin.Unit.INSTANCE;
    }
}
