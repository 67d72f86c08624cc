package L3;

/** Stands in for L3.Function1, the readable name of L3.c_2 (kotlin.jvm.functions.Function1). */
public interface Function1 extends c_2 {
}
