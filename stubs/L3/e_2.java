package L3;

/** Stands in for the short name L3.e_2 of kotlin.jvm.functions.Function2: an alias that extends the real interface. */
@SuppressWarnings("rawtypes")
public interface e_2 extends kotlin.jvm.functions.Function2 {
}
