package hex;

/** Stands in for hex.HexDigits, a library's lower-case hex digit table (no served class makes it public). */
public final class HexDigits {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexDigits() {
    }
}
