/*
 * Adapts a one-argument callback to an int state: each kind takes an int out of its argument and
 * passes it to intState.k. Kinds 0 to 4 share one path, and every other kind unpacks a b1.l_2
 * instead.
 */
package app.settings;

/**
 * Writes an int into an int state; the default kind takes the low 32 bits of a packed value.
 */
public final class IntValueAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.G0 intState;

    public IntValueAction(androidx.compose.runtime.G0 intState, int kind) { this.kind = kind; this.intState = intState; }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                int integer;
                // Casting Object to int unboxes an Integer. A null argument throws
                // NullPointerException, and any other boxed type, such as a Long, throws
                // ClassCastException.
                integer = (int) object;
                intState.k(integer);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int integer;
                integer = (int) object;
                intState.k(integer);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int integer;
                integer = (int) object;
                intState.k(integer);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int integer;
                integer = (int) object;
                intState.k(integer);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                int integer;
                integer = (int) object;
                intState.k(integer);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int integer;
                // Only the low 32 bits of field a are kept. A value of (5L << 32) | 3 gives 3, and
                // a low word of 0xFFFFFFFF gives -1 after the int cast.
                integer = (int) (((b1.l_2) object).a & 0xffffffffL);
                intState.k(integer);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
