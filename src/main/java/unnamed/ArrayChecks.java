package unnamed;

import java.util.Locale;

/**
 * The version tags of the baseline profile files (A to E the profile versions from Android 7 to 12,
 * F and G the metadata versions), null checks of array elements, the test for TTML lyrics and
 * the Cast device picker's opening.
 */
public final class ArrayChecks {
    /** Profile version 001 (Android 7). */
    public static final byte[] VERSION_A = {48, 48, 49, 0};
    /** Profile version 005 (Android 8). */
    public static final byte[] VERSION_B = {48, 48, 53, 0};
    /** Profile version 015 (Android 12). */
    public static final byte[] VERSION_C = {48, 49, 53, 0};
    /** Profile version 010 (Android 9). */
    public static final byte[] VERSION_D = {48, 49, 48, 0};
    /** Profile version 009 (Android 8.1). */
    public static final byte[] VERSION_E = {48, 48, 57, 0};
    /** Metadata version 001. */
    public static final byte[] VERSION_F = {48, 48, 49, 0};
    /** Metadata version 002. */
    public static final byte[] VERSION_G = {48, 48, 50, 0};

    private ArrayChecks() {
    }

    /** Throws when one of the first length elements is null. */
    public static Object[] checkElementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    public static Object[] checkElements(int length, Object[] array) {
        return checkElementsNotNull(length, array);
    }

    /** Whether the lyrics are a TTML document (an XML document whose root is tt). */
    public static boolean isTtml(String lyrics) {
        String text = lyrics.trim().toLowerCase(Locale.ROOT);
        if (text.startsWith("<?xml")) {
            int end = text.indexOf("?>");
            text = end < 0 ? "" : text.substring(end + 2).trim();
        }
        return text.startsWith("<tt ") || text.startsWith("<tt>") || text.startsWith("<tt:tt");
    }

    /** Opens the Cast device picker (the library screen's media route item, MainMenuListener). */
    public static void showRouteChooser(androidx.fragment.app.FragmentManager fragmentManager) {
        new CastDevicePickerDialog().show(fragmentManager, "MediaRouteChooserDialogFragment");
    }
}
