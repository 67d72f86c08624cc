package x3;

/**
 * Stands in for x3.Unit, the readable name of x3.n_2 (kotlin.Unit). kotlin.Unit is final, so this is a
 * holder whose INSTANCE IS kotlin.Unit.INSTANCE; lines that declared a local of type x3.Unit now say kotlin.Unit.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = n_2.a;

    private Unit() {
    }
}
