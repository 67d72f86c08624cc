/*
 * Builds one of five menu rows from a stored callback, with classId choosing the title, subtitle
 * and how the callback reaches MenuRow. Cases 0, 1 and 3 wrap the callback in a DelegatingAction
 * and reuse it: L reads back what h0 stored, and a new wrapper is made only when g reports a
 * change or L returns j_2.a. Case 2 and the default hand the raw callback to MenuRow. Any case can
 * stop early through R() when the masked flags equal 2 and B() is true, and invoke always returns
 * Unit.
 */
package app.screens;

import com.briletia.timer.multiple.alarm.stopwatch.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    /**
     * Values 0 to 3 select their own rows; any other value, including negatives, takes the default
     * background_start_service row.
     */
    public final int $r8$classId;
    /**
     * Cases 0, 1 and 3 wrap it in a DelegatingAction; case 2 and the default pass it to MenuRow
     * unchanged.
     */
    public final Function0 $callback;

    public DialogContent(int classId, Function0 callback) {
        this.$r8$classId = classId;
        this.$callback = callback;
    }

    /**
     * The dismiss dialog's body (StopwatchScreenPanels.showDismissDialog): the panel of classId
     * (the colours passed are not used); no action is handed to its row.
     */
    public DialogContent(app.theme.CustomColorScheme colors, int classId) {
        // Here the click handler becomes NO_ACTION, so rows built this way end in a function that
        // only returns Unit.
        this(classId, NO_ACTION);
    }

    /**
     * One shared instance serves every DialogContent made through the colour constructor.
     */
    private static final Function0 NO_ACTION = () -> kotlin.Unit.INSTANCE;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Function0 callback = this.$callback;
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.runtime.k composer = (androidx.compose.runtime.k) composerArg;
                // Skip recomposition when the composer reports nothing changed.
                if ((((Number) flagsArg).intValue() & 3) == 2) {
                    // Example: flags 6 masks to 2, so B() is consulted; if it is true, R() runs
                    // and the break skips MenuRow.
                    androidx.compose.runtime.o_2 restartComposer = (androidx.compose.runtime.o_2) composer;
                    if (restartComposer.B()) {
                        restartComposer.R();
                        break;
                    }
                }
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                // This W call and the p(false) after the lookup are paired; the g, L and h0 steps
                // must stay between them.
                composerImpl.W(5004770);
                // A true result forces a fresh wrapper even when L returns a stored one.
                boolean changed = composerImpl.g(callback);
                // L giving j_2.a means nothing is stored yet, which also forces a new wrapper.
                Object remembered = composerImpl.L();
                // Remember the click handler across recompositions.
                if (changed || remembered == androidx.compose.runtime.j_2.a) {
                    // Kind 22 appears only here; cases 1 and 3 use 24 and 0.
                    app.settings.DelegatingAction action = new app.settings.DelegatingAction(22, callback);
                    // h0 stores the wrapper so a later invoke with an unchanged callback gets it
                    // back from L.
                    composerImpl.h0(action);
                    remembered = action;
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.p(false);
                // A null fifth argument goes with the trailing 213; rows that pass a subtitle
                // string use 197.
                app.work.ActivityPanelKt.MenuRow(null, R.string.custom_text, null, R.drawable.ic_shape, null, onClick, null, composerImpl, 0, 213);
                break;
            }
            case 1: {
                androidx.compose.runtime.k composer = (androidx.compose.runtime.k) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.o_2 restartComposer = (androidx.compose.runtime.o_2) composer;
                    if (restartComposer.B()) {
                        restartComposer.R();
                        break;
                    }
                }
                // The small_font string is read before the lookup and becomes MenuRow's fifth
                // argument.
                String smallFont = app.ui2.StringResources.getStringResource(R.string.small_font, composer);
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                composerImpl.W(5004770);
                boolean changed = composerImpl.g(callback);
                Object remembered = composerImpl.L();
                if (changed || remembered == androidx.compose.runtime.j_2.a) {
                    app.settings.DelegatingAction action = new app.settings.DelegatingAction(24, callback);
                    composerImpl.h0(action);
                    remembered = action;
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.p(false);
                app.work.ActivityPanelKt.MenuRow(null, R.string.confirm_format, null, R.drawable.ic_shape, smallFont, onClick, null, composerImpl, 0, 197);
                break;
            }
            case 2: {
                androidx.compose.runtime.k composer = (androidx.compose.runtime.k) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.o_2 restartComposer = (androidx.compose.runtime.o_2) composer;
                    if (restartComposer.B()) {
                        restartComposer.R();
                        break;
                    }
                }
                // No wrapping or lookup here: the raw callback and the uncast composer go straight
                // to MenuRow.
                app.work.ActivityPanelKt.MenuRow(null, R.string.font_size, null, R.drawable.ic_shape, null, callback, null, composer, 0, 213);
                break;
            }
            case 3: {
                androidx.compose.runtime.k composer = (androidx.compose.runtime.k) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.o_2 restartComposer = (androidx.compose.runtime.o_2) composer;
                    if (restartComposer.B()) {
                        restartComposer.R();
                        break;
                    }
                }
                String stringResource = app.ui2.StringResources.getStringResource(R.string.small_font, composer);
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                composerImpl.W(5004770);
                boolean changed = composerImpl.g(callback);
                Object remembered = composerImpl.L();
                if (changed || remembered == androidx.compose.runtime.j_2.a) {
                    // Case 3 wraps with DelegatingAction's kind 0, not case 1's debounced 24. Otherwise
                    // it matches case 1 except for the title.
                    app.settings.DelegatingAction action = new app.settings.DelegatingAction(0, callback);
                    composerImpl.h0(action);
                    remembered = action;
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.p(false);
                app.work.ActivityPanelKt.MenuRow(null, R.string.confirm_message, null, R.drawable.ic_shape, stringResource, onClick, null, composerImpl, 0, 197);
                break;
            }
            default: {
                androidx.compose.runtime.k composer = (androidx.compose.runtime.k) composerArg;
                // Same masked test as the other cases, with the flags read into a local first.
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 3) == 2) {
                    androidx.compose.runtime.o_2 restartComposer = (androidx.compose.runtime.o_2) composer;
                    if (restartComposer.B()) {
                        restartComposer.R();
                        break;
                    }
                }
                // Reached for classId 4 and above or below 0; like case 2, it uses the raw
                // callback.
                app.work.ActivityPanelKt.MenuRow(null, R.string.background_start_service, null, R.drawable.ic_shape, null, callback, null, composer, 0, 213);
                break;
            }
        }
        // Early R() exits break out of the switch, so they also end here with Unit.
        return kotlin.Unit.INSTANCE;
    }
}
