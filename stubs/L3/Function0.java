package L3;

/** Stands in for L3.Function0, the readable name of L3.a_2 (kotlin.jvm.functions.Function0). */
public interface Function0 extends a_2 {
}
