package unnamed;

/**
 * Range of ints from first to last, both included, such as a highlighted span of text, the
 * indices of a list or a block of ports. Step 1 prints as first..last.
 */
public final class TextRange extends TextProgression {
    public TextRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public String toString() {
        return this.step == 1 ? this.first + ".." + this.last : super.toString();
    }
}
