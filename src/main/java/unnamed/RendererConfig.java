/*
 * Holds a renderer configuration of raw bytes, a flag, a renderer index, an encoding and a
 * sample-config list, built from a HeaderViews builder and turned back into one by buildUpon. The
 * constructor fills in missing values: it derives the index from the flag and encoding, or the
 * flag and encoding from the index. Equality and hashing use these five values, with rawData
 * compared by content.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Objects;

public final class RendererConfig {
    /**
     * Built from a fresh builder after setting its sample-config list to the shared empty list.
     */
    public static final RendererConfig DEFAULT;
    public final byte[] rawData;
    public final Boolean flag;
    public final Integer rendererIndex;
    public final Integer encoding;
    public final ImmutableList sampleConfig;

    static {
        HeaderViews builder = new HeaderViews(6, false);
        builder.sampleConfig = EmptyListHolder.EMPTY;
        DEFAULT = new RendererConfig(builder);
        ObfuscationHelpers.checkValues(0, 1, 2, 3, 4);
        ObfuscationHelpers.checkValues(5, 6, 8, 9, 10);
        ObfuscationHelpers.checkValues(11, 12, 13, 14, 15);
        ObfuscationHelpers.checkValues(16, 17, 18, 19, 20);
        ObfuscationHelpers.checkValues(21, 22, 23, 24, 25);
        ObfuscationHelpers.checkValues(26, 27, 28, 29, 30);
        ObfuscationHelpers.checkValues(31, 32, 33, 34, 1000);
    }

    public RendererConfig(HeaderViews builder) {
        Boolean value = (Boolean) builder.flag;
        Integer indexObj = (Integer) builder.rendererIndex;
        Integer encObj = (Integer) builder.encoding;
        // flagVal starts at 1, the result for encodings 1 to 19 and 31 to 35 and for any index
        // other than -1; state starts at 0, kept when no case sets it.
        int flagVal = 1;
        int state = 0;
        if (value != null) {
            if (!value) {
                // A false flag forces the index to -1, whatever index the builder held.
                indexObj = -1;
            } else if (indexObj == null || indexObj.intValue() == -1) {
                // Derive the index from the encoding when it is missing.
                if (encObj != null) {
                    // Encodings 21 to 25 give index 2 to 6, the listed encodings give 1, and any
                    // other, such as 20 or 26, gives 0; flag true, no index and encoding 22 yields
                    // index 3.
                    switch (encObj) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            break;
                        case 21:
                            flagVal = 2;
                            break;
                        case 22:
                            flagVal = 3;
                            break;
                        case 23:
                            flagVal = 4;
                            break;
                        case 24:
                            flagVal = 5;
                            break;
                        case 25:
                            flagVal = 6;
                            break;
                        default:
                            flagVal = 0;
                            break;
                    }
                    state = flagVal;
                }
                // With no encoding, state stays 0, so a true flag with a missing index resolves to
                // index 0.
                indexObj = state;
            }
        } else if (indexObj != null) {
            // Derive the flag, and the encoding if missing, from the index.
            if (indexObj.intValue() == -1) {
                flagVal = 0;
            }
            // Any index except -1 makes the flag true; -1 makes it false and leaves the encoding
            // untouched.
            value = flagVal != 0;
            if (flagVal != 0 && encObj == null) {
                // Indexes 2 to 6 give encodings 21 to 25, index 1 leaves state at 0, and any other
                // index, including 0, gives 20; index 4 with no flag or encoding yields flag true
                // and encoding 23.
                switch (indexObj) {
                    case 1:
                        break;
                    case 2:
                        state = 21;
                        break;
                    case 3:
                        state = 22;
                        break;
                    case 4:
                        state = 23;
                        break;
                    case 5:
                        state = 24;
                        break;
                    case 6:
                        state = 25;
                        break;
                    default:
                        state = 20;
                        break;
                }
                encObj = state;
            }
        }
        // When both flag and index are null nothing is derived; rawData keeps the builder's array
        // without a copy.
        rawData = (byte[]) builder.rawData;
        rendererIndex = indexObj;
        flag = value;
        encoding = encObj;
        sampleConfig = (ImmutableList) builder.sampleConfig;
    }

    /**
     * Building again from this builder reproduces the same values, since the constructor leaves an
     * already resolved flag, index and encoding as they are.
     */
    public HeaderViews buildUpon() {
        HeaderViews builder = new HeaderViews(6, false);
        builder.rawData = this.rawData;
        builder.rendererIndex = this.rendererIndex;
        builder.flag = this.flag;
        builder.encoding = this.encoding;
        builder.sampleConfig = this.sampleConfig;
        return builder;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // rawData is compared by content, and index, flag, encoding and sample config by
        // Objects.equals.
        if (RendererConfig.class == obj.getClass()) {
            RendererConfig other = (RendererConfig) obj;
            if (TextUtils.equals(null, null) && TextUtils.equals(null, null) && TextUtils.equals(null, null) && TextUtils.equals(null, null) && TextUtils.equals(null, null) && TextUtils.equals(null, null) && TextUtils.equals(null, null) && Arrays.equals(this.rawData, other.rawData) && Objects.equals(this.rendererIndex, other.rendererIndex) && Objects.equals(this.flag, other.flag) && TextUtils.equals(null, null) && TextUtils.equals(null, null) && TextUtils.equals(null, null) && TextUtils.equals(null, null) && TextUtils.equals(null, null) && TextUtils.equals(null, null) && Objects.equals(this.encoding, other.encoding) && Objects.equals(this.sampleConfig, other.sampleConfig)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // rawData is hashed by content through Arrays.hashCode, matching the content comparison in
        // equals.
        return Objects.hash(null, null, null, null, null, null, null, null, null, null,
                Arrays.hashCode(this.rawData), null, null, null, null,
                this.rendererIndex, this.flag,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                this.encoding, true, this.sampleConfig);
    }
}
