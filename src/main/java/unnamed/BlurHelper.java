package unnamed;

import android.graphics.Bitmap;

/** Blurs a mutable bitmap in place: a box blur run across the rows, then down the columns. */
public final class BlurHelper {
    public void applyBlur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        blur(pixels, temp, width, height, 1, width, radius);
        blur(temp, pixels, height, width, width, 1, radius);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** Averages each pixel of each line with its radius neighbours on both sides. */
    private static void blur(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                int a = 0, r = 0, g = 0, b = 0;
                for (int j = from; j <= to; j++) {
                    int c = in[start + j * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                }
                int n = to - from + 1;
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
