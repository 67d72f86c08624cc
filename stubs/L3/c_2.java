package L3;

/** Stands in for the short name L3.c_2 of kotlin.jvm.functions.Function1: an alias that extends the real interface. */
@SuppressWarnings("rawtypes")
public interface c_2 extends kotlin.jvm.functions.Function1 {
}
