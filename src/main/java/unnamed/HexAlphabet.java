package unnamed;

/**
 * The sixteen hex digits in upper and in lower case, digit k at index k.
 */
public final class HexAlphabet {
    public static final char[] UPPER = "0123456789ABCDEF".toCharArray();
    public static final char[] LOWER = "0123456789abcdef".toCharArray();

    private HexAlphabet() {
    }
}
