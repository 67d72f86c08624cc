/*
 * One shared instance; each invoke returns whatever b_2.w gives for Boolean.FALSE.
 */
package app.screens;

public final class FalseProvider implements kotlin.jvm.functions.Function0 {
    public static final FalseProvider INSTANCE = new FalseProvider();

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.b_2.w(Boolean.FALSE);
    }
}
