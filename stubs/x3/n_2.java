package x3;

/**
 * Stands in for the short name x3.n_2 of kotlin.Unit. kotlin.Unit is final, so this is a holder:
 * its field a IS kotlin.Unit.INSTANCE, and lines that declared a local of type n_2 now say kotlin.Unit.
 */
public final class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private n_2() {
    }
}
