package L3;

/** Stands in for L3.Function2, the readable name of L3.e_2 (kotlin.jvm.functions.Function2). */
public interface Function2 extends e_2 {
}
