package U3;

/** Stands in for the short name U3.m_2 of kotlin.text.StringsKt: b0 hands on to replace(old, new). */
public final class m_2 {
    private m_2() {
    }

    public static String b0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
