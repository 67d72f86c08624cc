/*
 * Splits a packed 64-bit value into two ints. The upper 32 bits of field a go to widthState.k and
 * the lower 32 bits go to heightState.k. Both selectors behave the same.
 */
package app.settings;

import androidx.compose.runtime.G0;
import b1.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairStateUpdater implements Function1 {
    public final int selector;
    public final G0 widthState;
    public final G0 heightState;

    public PairStateUpdater(G0 mutableIntState, G0 mutableIntState2, int selector) {
        this.selector = selector;
        this.widthState = mutableIntState;
        this.heightState = mutableIntState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        l_2 unsignedInt = (l_2) obj;
        switch (selector) {
            case 0:
                // Example: a = 0x00000064000000C8 gives 100 and 200, and a low word of 0xFFFFFFFF
                // casts to -1.
                this.widthState.k((int) (unsignedInt.a >> 32));
                this.heightState.k((int) (unsignedInt.a & 0xFFFFFFFFL));
                return Unit.INSTANCE;
            default:
                this.widthState.k((int) (unsignedInt.a >> 32));
                this.heightState.k((int) (unsignedInt.a & 0xFFFFFFFFL));
                return Unit.INSTANCE;
        }
    }
}
