/*
 * Per-word drawing state: index, line, size and color are fixed at construction, while progress
 * starts at 0 and the position fields can be changed later.
 */
package unnamed;

public final class WordFrame {

    public final int index;

    public final int lineIndex;

    public final float width;

    public final float height;

    public final int color;

    public double progress;

    public float posX;

    public float posY;

    public WordFrame(int index, int lineIndex, float width, float height, int color) {
        this.index = index;
        this.lineIndex = lineIndex;
        this.width = width;
        this.height = height;
        this.color = color;

        this.progress = 0.0d;
    }

}
