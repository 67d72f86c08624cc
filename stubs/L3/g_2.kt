// Stands in for the short name L3.g_2 of kotlin.jvm.functions.Function4 (named only from Kotlin, so a typealias).
package L3

typealias g_2<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
