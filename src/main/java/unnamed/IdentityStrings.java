package unnamed;

/**
 * Identity strings for toString output.
 */
public final class IdentityStrings {
    /** The identity hash code of the object in hexadecimal. */
    public static String identityHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
