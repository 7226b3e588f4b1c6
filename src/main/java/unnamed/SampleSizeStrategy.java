/*
 * Four scaling strategies, picked by mode, each reporting a scale factor from source to target
 * size and a decode mode. AT_MOST is built on AT_LEAST. OPTION exposes CENTER_OUTSIDE as the
 * default under a Glide option key. label is set true in the static block and never changes, so
 * AT_LEAST always uses exact min scaling.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public final class SampleSizeStrategy {
    public static final SampleSizeStrategy AT_LEAST = new SampleSizeStrategy(2);
    public static final SampleSizeStrategy AT_MOST = new SampleSizeStrategy(0);
    public static final SampleSizeStrategy CENTER_OUTSIDE = new SampleSizeStrategy(1);
    public static final SampleSizeStrategy NONE = new SampleSizeStrategy(3);
    public static final SampleSizeStrategy DEFAULT = CENTER_OUTSIDE;
    /**
     * Option.memory creates a Glide option that does not take part in the disk cache key, and
     * DEFAULT is its default value.
     */
    public static final Option OPTION = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
    public static final boolean label;
    public final int mode;

    static {
        label = true;
    }

    public SampleSizeStrategy(int i) {
        this.mode = i;
    }

    public final DecodeMode decodeMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        switch (this.mode) {
            case 0:
                // A clamped factor of exactly 1.0 gives QUALITY; any other factor defers to
                // AT_LEAST.
                return scaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight) == 1.0f ? DecodeMode.QUALITY : AT_LEAST.decodeMode(sourceWidth, sourceHeight, targetWidth, targetHeight);
            case 1:
                return DecodeMode.QUALITY;
            case 2:
                return label ? DecodeMode.QUALITY : DecodeMode.MEMORY;
            default:
                return DecodeMode.QUALITY;
        }
    }

    public final float scaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        switch (this.mode) {
            case 0:
                // AT_LEAST clamped so it never upscales. From 1000x500 to 200x200: min(0.2, 0.4) =
                // 0.2. From 100x100 to 200x400: 2 is clamped to 1.
                return Math.min(1.0f, AT_LEAST.scaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight));
            case 1:
                // The larger ratio covers both target sides: 1000x500 to 200x200 gives 0.4, which
                // is 400x200. A zero source side divides to Infinity.
                return Math.max((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
            case 2:
                float min;
                if (label) {
                    min = Math.min((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
                } else {
                    // Without exact scaling, fall back to a power-of-two downsample
                    int maxRatio = Math.max(sourceHeight / targetHeight, sourceWidth / targetWidth);
                    // From 1000x500 to 200x200, the ratios are 5 and 2, so the max is 5 and
                    // highestOneBit gives 4, a factor of 0.25. A source smaller than the target
                    // gives 0, which maps to 1.0.
                    min = maxRatio == 0 ? 1.0f : 1.0f / Integer.highestOneBit(maxRatio);
                }
                return min;
            default:
                // NONE, and any unknown mode, never scales.
                return 1.0f;
        }
    }
}
