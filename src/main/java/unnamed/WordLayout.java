/*
 * Layout of one timed word: its WordTiming, horizontal span, text size, glyph list with start
 * index and length, color, alpha, highlight flag and line number. currentX and currentY are its
 * only mutable fields.
 */
package unnamed;

import java.util.List;

public final class WordLayout {

    public final WordTiming word;

    public final float startX;

    public final float endX;

    public final float textSize;

    /**
     * Declared as Object, but the constructor only stores the List passed in.
     */
    public final Object glyphs;

    public final int glyphIndex;

    public final int length;

    public final int wordColor;

    public final int wordAlpha;

    public final boolean highlighted;

    public final int lineNumber;

    public float currentX;

    public float currentY;

    public WordLayout(WordTiming wordTiming, float startX, float endX, float textSize, List glyphs, int glyphIndex, int length, int wordColor, int wordAlpha, boolean highlighted, int lineNumber) {
        this.word = wordTiming;
        this.startX = startX;
        this.endX = endX;
        this.textSize = textSize;
        this.glyphs = glyphs;
        this.glyphIndex = glyphIndex;
        this.length = length;
        this.wordColor = wordColor;
        this.wordAlpha = wordAlpha;
        this.highlighted = highlighted;
        this.lineNumber = lineNumber;

    }

}
