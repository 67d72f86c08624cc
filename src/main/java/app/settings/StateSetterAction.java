/*
 * Bundles many small callbacks on one state object into a single class, with the kind fixed at
 * construction choosing the effect. Most kinds write a constant Boolean and return
 * kotlin.Unit.INSTANCE. Kind 9 returns the current value, kind 16 flips it, and kinds outside 0 to
 * 28 read the state as a String.
 */
package app.settings;

/**
 * Sets, toggles or reads a Boolean state, or returns the length of a String state, depending on kind.
 */
public final class StateSetterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * One field serves every kind, so the state passed in must hold the type its kind expects.
     * Kind 16 needs a Boolean, the default kind needs a String, and kind 9 accepts any non-null
     * value.
     */
    public final androidx.compose.runtime.X_2 flagState;

    public StateSetterAction(androidx.compose.runtime.X_2 flagState, int kind) { this.kind = kind; this.flagState = flagState; }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0 to 2, 10 to 12, 14, 15, 17 and 19 to 27 write false. Kinds 3 to 8, 13, 18
            // and 28 write true.
            case 0: flagState.setValue(false); return kotlin.Unit.INSTANCE;
            case 1: flagState.setValue(false); return kotlin.Unit.INSTANCE;
            case 2: flagState.setValue(false); return kotlin.Unit.INSTANCE;
            case 3: flagState.setValue(true); return kotlin.Unit.INSTANCE;
            case 4: flagState.setValue(true); return kotlin.Unit.INSTANCE;
            case 5: flagState.setValue(true); return kotlin.Unit.INSTANCE;
            case 6: flagState.setValue(true); return kotlin.Unit.INSTANCE;
            case 7: flagState.setValue(true); return kotlin.Unit.INSTANCE;
            case 8: flagState.setValue(true); return kotlin.Unit.INSTANCE;
            // getClass only checks for null and throws NullPointerException on a null value.
            // Otherwise the stored object itself is returned, not kotlin.Unit.INSTANCE.
            case 9: Object o = flagState.getValue(); o.getClass(); return o;
            case 10: /** @noinspection unchecked*/ androidx.compose.runtime.X_2 s10 = flagState; Boolean value10 = false; s10.setValue(value10); return kotlin.Unit.INSTANCE;
            case 11: /** @noinspection unchecked*/ androidx.compose.runtime.X_2 s11 = flagState; Boolean value11 = false; s11.setValue(value11); return kotlin.Unit.INSTANCE;
            case 12: /** @noinspection unchecked*/ androidx.compose.runtime.X_2 s12 = flagState; Boolean value12 = false; s12.setValue(value12); return kotlin.Unit.INSTANCE;
            case 13: /** @noinspection unchecked*/ androidx.compose.runtime.X_2 s13 = flagState; Boolean value13 = true; s13.setValue(value13); return kotlin.Unit.INSTANCE;
            case 14: /** @noinspection unchecked*/ androidx.compose.runtime.X_2 s14 = flagState; Boolean value14 = false; s14.setValue(value14); return kotlin.Unit.INSTANCE;
            case 15: /** @noinspection unchecked*/ androidx.compose.runtime.X_2 s15 = flagState; Boolean value15 = false; s15.setValue(value15); return kotlin.Unit.INSTANCE;
            case 16:
                // Reads and then writes in two separate steps, turning true into false and false
                // into true. A null value throws NullPointerException on unboxing, and a
                // non-Boolean throws ClassCastException.
                flagState.setValue(!((Boolean)flagState.getValue()));
                return kotlin.Unit.INSTANCE;
            case 17: flagState.setValue(false); return kotlin.Unit.INSTANCE;
            case 18: flagState.setValue(true); return kotlin.Unit.INSTANCE;
            case 19: /** @noinspection unchecked*/ androidx.compose.runtime.X_2 s19 = flagState; Boolean value19 = false; s19.setValue(value19); return kotlin.Unit.INSTANCE;
            case 20: /** @noinspection unchecked*/ androidx.compose.runtime.X_2 s20 = flagState; Boolean value20 = false; s20.setValue(value20); return kotlin.Unit.INSTANCE;
            case 21: /** @noinspection unchecked*/ androidx.compose.runtime.X_2 s21 = flagState; Boolean value21 = false; s21.setValue(value21); return kotlin.Unit.INSTANCE;
            case 22: /** @noinspection unchecked*/ androidx.compose.runtime.X_2 s22 = flagState; Boolean value22 = false; s22.setValue(value22); return kotlin.Unit.INSTANCE;
            case 23: /** @noinspection unchecked*/ androidx.compose.runtime.X_2 s23 = flagState; Boolean value23 = false; s23.setValue(value23); return kotlin.Unit.INSTANCE;
            case 24: flagState.setValue(false); return kotlin.Unit.INSTANCE;
            case 25: flagState.setValue(false); return kotlin.Unit.INSTANCE;
            case 26: flagState.setValue(false); return kotlin.Unit.INSTANCE;
            case 27: flagState.setValue(false); return kotlin.Unit.INSTANCE;
            case 28: flagState.setValue(true); return kotlin.Unit.INSTANCE;
            default:
                // Reached by any kind above 28 or below 0. A value of "abc" passes 3 to b_2.t and
                // returns its result, while a non-String value throws ClassCastException.
                return androidx.compose.runtime.b_2.t(((String)flagState.getValue()).length());
        }
    }
}
