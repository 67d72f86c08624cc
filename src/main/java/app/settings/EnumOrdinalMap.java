/*
 * The table is filled once when the class loads and is only read afterwards. Its length follows
 * the number of DialogType constants.
 */
package app.settings;

import app.stopwatch.helpers.DialogType;

// Maps enum ordinals to the case numbers of a switch over DialogType
public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$app$stopwatch$helpers$DialogType;

    static {
        // Ordinals 4, 5, 6, 3, 2, 0 and 1 get cases 1 to 7 in that order. For example, ordinal 0
        // maps to 6 and ordinal 6 maps to 3, and any slot left unset stays 0.
        int[] mapping = new int[DialogType.values().length];
        try {
            mapping[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[5] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$stopwatch$helpers$DialogType = mapping;
    }
}
