/*
 * Zero-argument callback that forwards one SettingsAction to a SettingsViewModel, picked by the
 * selector stored at construction. Selectors 0 to 11 each pick a distinct action, and every other
 * value falls through to LEGAL.
 */
package app.settings;

import app.stopwatch.helpers.SettingsAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseOptionAction implements Function0 {
    public final int selector;
    public final SettingsViewModel callback;

    public PurchaseOptionAction(SettingsViewModel callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Here 0 to 4 run from USAGE_TIPS to STOPWATCH_PRECISION and 5 is REMOVE_ADS.
        // ProDialogAction instead puts REMOVE_ADS at 0 and shifts the next five up by one. For
        // example, selector 0 sends USAGE_TIPS here but REMOVE_ADS there.
        switch (selector) {
            case 0: {
                callback.invoke(SettingsAction.USAGE_TIPS);
                break;
            }
            case 1: {
                callback.invoke(SettingsAction.CREATE_WIDGET);
                break;
            }
            case 2: {
                callback.invoke(SettingsAction.TIMER_DELAY);
                break;
            }
            case 3: {
                callback.invoke(SettingsAction.STOPWATCH_DELAY);
                break;
            }
            case 4: {
                callback.invoke(SettingsAction.STOPWATCH_PRECISION);
                break;
            }
            case 5: {
                callback.invoke(SettingsAction.REMOVE_ADS);
                break;
            }
            case 6: {
                callback.invoke(SettingsAction.RATE_APP);
                break;
            }
            case 7: {
                callback.invoke(SettingsAction.THEMES);
                break;
            }
            case 8: {
                callback.invoke(SettingsAction.LANGUAGE);
                break;
            }
            case 9: {
                callback.invoke(SettingsAction.SHARE);
                break;
            }
            case 10: {
                callback.invoke(SettingsAction.MORE_APPS);
                break;
            }
            case 11: {
                callback.invoke(SettingsAction.IMPROVE_AD_EXPERIENCE);
                break;
            }
            // Selector 12, 13 or any negative value sends LEGAL.
            default: {
                callback.invoke(SettingsAction.LEGAL);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
