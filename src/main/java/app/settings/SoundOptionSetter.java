/*
 * Adapts a Boolean change callback into a call that sends a fixed SettingsToggle to another
 * Function1. The incoming Boolean is unboxed, so null or a non-Boolean throws. Its value is not
 * forwarded; only the selector decides which toggle is sent.
 */
package app.settings;

import app.stopwatch.helpers.SettingsToggle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SoundOptionSetter implements Function1 {
    public final int selector;
    public final Function1 callback;

    public SoundOptionSetter(Function1 callback, int i4) {
        this.selector = i4;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        ((Boolean) obj).booleanValue();
        // Selectors 7 to 12 repeat the mapping of 0 to 5, and the default repeats 6. For example,
        // 2 and 9 both send STOPWATCH_START_SOUND, and 6, 13 and any out-of-range value send
        // NOTIFICATION.
        switch (selector) {
            case 0: {
                callback.invoke(SettingsToggle.TIMER_SOUND);
                break;
            }
            case 1: {
                callback.invoke(SettingsToggle.TIMER_COMPLETE_SOUND);
                break;
            }
            case 2: {
                callback.invoke(SettingsToggle.STOPWATCH_START_SOUND);
                break;
            }
            case 3: {
                callback.invoke(SettingsToggle.VOLUME_FUNCTION);
                break;
            }
            case 4: {
                callback.invoke(SettingsToggle.KEEP_SCREEN_ON);
                break;
            }
            case 5: {
                callback.invoke(SettingsToggle.VIBRATION);
                break;
            }
            case 6: {
                callback.invoke(SettingsToggle.NOTIFICATION);
                break;
            }
            case 7: {
                callback.invoke(SettingsToggle.TIMER_SOUND);
                break;
            }
            case 8: {
                callback.invoke(SettingsToggle.TIMER_COMPLETE_SOUND);
                break;
            }
            case 9: {
                callback.invoke(SettingsToggle.STOPWATCH_START_SOUND);
                break;
            }
            case 10: {
                callback.invoke(SettingsToggle.VOLUME_FUNCTION);
                break;
            }
            case 11: {
                callback.invoke(SettingsToggle.KEEP_SCREEN_ON);
                break;
            }
            case 12: {
                callback.invoke(SettingsToggle.VIBRATION);
                break;
            }
            default: {
                callback.invoke(SettingsToggle.NOTIFICATION);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
