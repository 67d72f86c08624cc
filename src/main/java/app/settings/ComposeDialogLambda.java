/*
 * Composable content lambda with three variants selected by kind. Kind 0 draws a MenuRow with a
 * back arrow whose click action wraps the Activity held in value. Kind 1 shows the String in value
 * as styled text when it is non-blank. Any other kind draws a ToggleSwitch, passing it isDarkTheme
 * and the Function1 in value. The type expected in value therefore depends on kind, and a
 * mismatched pair fails with a ClassCastException when the lambda is invoked.
 */
package app.settings;

import android.app.Activity;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k;
import androidx.compose.runtime.o_2;
import app.stopwatch.ui.StopwatchComposeUtils;
import app.ui2.AppUiKt;
import app.ui2.StringResources;
import app.work.ActivityPanelKt;
import color.ColorUtils;
import com.briletia.timer.multiple.alarm.stopwatch.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;
import material.TextCompat;
import modifier.FillModifierFactory;
import modifier.ModifierChain;
import text.BorderSpec;
import units.CoroutineRunner;

public final class ComposeDialogLambda implements Function2 {
    public final int kind;

    /**
     * Reused by every kind. In kind 0 it picks sheet_options over label_edit_item, in kind 1 it
     * picks 15 sp over 13 sp, and in the other kinds it is passed to ToggleSwitch.
     */
    public final boolean isDarkTheme;
    /**
     * Holds an Activity for kind 0, a String that may be null for kind 1, and a Function1 for the
     * other kinds. Each branch casts it without checking its type.
     */
    public final Object value;

    public ComposeDialogLambda(int kind, Object value, boolean isDarkTheme) {
        this.kind = kind;
        this.isDarkTheme = isDarkTheme;
        this.value = value;
    }

    /**
     * Convenience constructor for the text variant; it fixes kind to 1.
     */
    public ComposeDialogLambda(String text, boolean isDarkTheme) {
        this.kind = 1;
        this.value = text;
        this.isDarkTheme = isDarkTheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                k composer = (k) composerArg;
                o_2 composerImpl;
                // Skips the content when the group has no changes.
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                    composerImpl.R();
                } else {
                    int labelRes = this.isDarkTheme ? R.string.sheet_options : R.string.label_edit_item;
                    String title = StringResources.stringResource(R.string.content_desc_back, composer);
                    o_2 group = (o_2) composer;
                    // The lookup of the remembered action runs between this W call and the
                    // p(false) call below. Keep the i, L and h0 calls inside that span and in this
                    // order.
                    group.W(5004770);
                    Activity activity = (Activity) this.value;
                    boolean activityChanged = group.i(activity);
                    Object remembered = group.L();
                    // Reuses the remembered click action unless the activity changed.
                    if (activityChanged || remembered == j_2.a) {
                        // ActivityFinisher is built with kind 0 from the current activity and
                        // becomes the row's click action.
                        remembered = new ActivityFinisher(activity, 0);
                        group.h0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    group.p(false);
                    // Passes null for the optional slots, 0 and 197 as the trailing ints, and
                    // shows labelRes with the ic_arrow_back icon.
                    ActivityPanelKt.MenuRow(null, labelRes, null, R.drawable.ic_arrow_back, title, onClick, null, group, 0, 197);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                k composer = (k) composerArg;
                o_2 composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                    composerImpl.R();
                } else {
                    String text = (String) this.value;
                    // A null or blank string, such as "  ", skips the text call entirely, so
                    // nothing is drawn.
                    if (text != null && !StringsKt.isBlank(text)) {
                        // The fraction 1.0 makes the text fill the full available width.
                        ModifierChain modifier = AppUiKt.fillWidth(FillModifierFactory.DEFAULT, 1.0F);
                        BorderSpec fontFamily = StopwatchComposeUtils.fontFamily(ActivityPanelKt.font(R.font.font_text, null, 14));
                        // In this variant isDarkTheme only sets the font size: true gives 15 sp
                        // and false gives 13 sp, both on a fixed 20 sp line height.
                        long fontSize = CoroutineRunner.sp(this.isDarkTheme ? 15 : 13);
                        long color = ColorUtils.fromArgb(4287532691L);
                        long lineHeight = CoroutineRunner.sp(20);
                        TextCompat.text((String) this.value, modifier, color, fontSize, null, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                                composer, 384, 6, 129968);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                k composer = (k) composerArg;
                o_2 composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                    composerImpl.R();
                } else {
                    ActivityPanelKt.ToggleSwitch(null, this.isDarkTheme, false, 0L, 0L, (Function1) this.value, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
