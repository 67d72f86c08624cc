/*
 * Packs up to three objects and a kind number into a Function2. When called with a composer, it
 * casts the objects and calls one of six composables: an activity panel, a delayed native ad, the
 * current native ad, a type selection dialog, an ad dialog, or a titled button. The field names
 * fit kinds 0 to 2; in the other kinds, context and activity hold Function0 or String values
 * instead.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.theme.CustomColorScheme;
import app.ui.util.ComposeUtils;
import app.ui2.AppUiKt;

import app.work.ActivityPanelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.support.AdUtils;

import app.modifier.FillModifierFactory;

import kotlin.Unit;

public final class ComposableBlock implements Function2 {
    public final int kind;
    public final Object context;
    public final Object activity;
    public final Object payload;

    /**
     * Always builds kind 4, whose branch passes activity, then context, then payload to
     * AdUtils.showAdDialog; config is ignored.
     */
    public ComposableBlock(Activity activity, Function0 stopwatchContext, Function0 tickIncrDecr, int config) {
        this.kind = 4;

        this.activity = activity;
        this.context = stopwatchContext;
        this.payload = tickIncrDecr;
    }
    /**
     * Each argument goes into the field of the same name; config is ignored.
     */
    public ComposableBlock(Object context, Object activity, Object payload, int config, int kind) {
        this.kind = kind;

        this.context = context;
        this.activity = activity;
        this.payload = payload;
    }
    /**
     * Fills the same fields as the constructor above, but takes payload first. The boolean only
     * makes the signature distinct, since both would otherwise take three Objects and two ints.
     * Its value, like config, is ignored.
     */
    public ComposableBlock(Object payload, Object context, Object activity, int config, int kind, boolean nothing) {
        this.kind = kind;

        this.payload = payload;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        int flags = ((Integer) flagsObj).intValue();

        // Each branch computes changed as b_2.D(1) and does not forward flags. Any kind other than
        // 0 to 4 falls to the titled button, which needs payload to be a CustomColorScheme,
        // context a String and activity a Function0.
        switch (kind) {
            case 0: {
                int changed = b_2.D(1);
                Activity activity = (Activity) this.activity;
                CustomColorScheme style = (CustomColorScheme) this.payload;

                ActivityPanelKt.ActivityPanel((Context) this.context, activity, style, composer, changed);

                return Unit.INSTANCE;
            }
            case 1: {
                int changed = b_2.D(1);
                Activity activity = (Activity) this.activity;
                FillModifierFactory mod = (FillModifierFactory) this.payload;

                NativeAdView2.showDelayedAd(mod, (Context) this.context, activity, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = b_2.D(1);
                Activity activity = (Activity) this.activity;
                LocalAppData ad = (LocalAppData) this.payload;

                NativeAdView2.showAdContent((Context) this.context, activity, ad, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = b_2.D(1);
                Function0 activity = (Function0) this.activity;
                Function0 payload = (Function0) this.payload;

                ComposeUtils.TypeSelectionDialog((Function0) this.context, activity, payload, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = b_2.D(1);
                AdUtils.showAdDialog(
                        (Activity) this.activity,
                        (Function0) this.context,
                        (Function0) this.payload,
                        composer, changed
                );
                return Unit.INSTANCE;
            }
            default: {
                int changed = b_2.D(1);
                String context = (String) this.context;
                Function0 activity = (Function0) this.activity;
                AppUiKt.TitledButton((CustomColorScheme) this.payload, context, activity, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
