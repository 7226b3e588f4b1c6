/*
 * Maps each LyricsFormat ordinal to a fixed case number from 1 to 4, so switch statements on the
 * format don't depend on the enum's ordinal order.
 */
package unnamed;

public abstract class LyricsFormatSwitchMap {

    public static final int[] $SwitchMap$unnamed$LyricsFormat;

    static {
        int[] iArr = new int[LyricsFormat.values().length];
        // Each entry has its own guard: a constant missing at runtime raises NoSuchFieldError and
        // leaves its slot 0, which matches no case.
        try {
            iArr[LyricsFormat.PLAIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LyricsFormat.SYNCED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LyricsFormat.TTML.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[LyricsFormat.EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$unnamed$LyricsFormat = iArr;
    }
}
