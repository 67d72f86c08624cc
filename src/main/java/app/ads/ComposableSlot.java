/*
 * Wraps one stored value as a composable slot whose content is picked by kind. The slot either
 * runs a stored composable lambda, draws a back button that finishes the activity, or draws a
 * drop-down arrow whose elevation comes from a state value. Every branch first checks whether
 * composition may skip it, and if so calls skipToGroupEnd instead of emitting content.
 */
package app.ads;

import android.app.Activity;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.V0_2;
import androidx.compose.runtime.j_2;

import app.settings.ActivityFinisher;
import app.stopwatch.ui.StopwatchComposeUtils;
import app.ui2.StringResources;

import app.work.ActivityPanelKt;

import app.material.AdSurface;

import app.modifier.FillModifierFactory;

import com.briletia.timer.multiple.alarm.stopwatch.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.lambda.ComposableLambda;

import kotlin.Unit;

public final class ComposableSlot implements Function2 {

    public final int kind;
    public final Object value;
    public ComposableSlot(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();

                // The body is skipped only when the low two flag bits equal 2 and the composer
                // reports skipping. For example, flags 2 while skipping skips the body; flags 0 or
                // 1, or 2 when not skipping, runs it.
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {

                    ((ComposableLambda) this.value).invoke(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();

                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {

                    String string = StringResources.getString(R.string.content_desc_back, composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // W and p(false) are called as a pair around the remember step, and p must run
                    // before the button is emitted.
                    composerImpl.W(5004770);
                    Activity activity = (Activity) this.value;
                    boolean isChanged = composerImpl.changed(activity);
                    Object rememberedValue = composerImpl.rememberedValue();

                    // The finisher is rebuilt only when the activity instance changed or the
                    // remembered slot equals j_2.a. Otherwise the same Function0 is reused across
                    // recompositions.
                    if (isChanged || rememberedValue == j_2.a) {
                        rememberedValue = new ActivityFinisher(activity, 8);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composerImpl.p(false);

                    // The remembered action and the localized back description are passed along
                    // with the back label and the arrow icon.
                    ActivityPanelKt.ActivityIconButton(null, R.string.label_back, null, R.drawable.ic_arrow_back, string, action, null, composer, 0, 197);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {

                    // The value must be a V0_2 holding a Number. Its float value is the elevation
                    // applied on top of the modifier built from FillModifierFactory.EMPTY.
                    AdSurface.show(
                            StopwatchComposeUtils.getVectorResource(R.drawable.ic_drop_down_arrow, composer),
                            "Drop-Down Arrow",
                            StopwatchComposeUtils.withElevation(
                                    c_2.m(FillModifierFactory.EMPTY, 25),
                                    ((Number) ((V0_2) this.value).getValue()).floatValue()),
                            0L, composer, 48, 8);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
