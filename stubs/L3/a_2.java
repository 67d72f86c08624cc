package L3;

/** Stands in for the short name L3.a_2 of kotlin.jvm.functions.Function0: an alias that extends the real interface. */
@SuppressWarnings("rawtypes")
public interface a_2 extends kotlin.jvm.functions.Function0 {
}
