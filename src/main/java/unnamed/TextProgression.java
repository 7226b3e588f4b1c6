package unnamed;

/**
 * Integer progression from first to last, both included, by step. last is the final value the
 * step actually reaches, so 0..9 by 4 has last 8. A progression whose first lies past last (for
 * its step's direction) is empty.
 */
public class TextProgression {
    public final int first;
    public final int last;
    public final int step;

    public TextProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextProgression)) {
            return false;
        }
        TextProgression that = (TextProgression) other;
        return (isEmpty() && that.isEmpty()) || (this.first == that.first && this.last == that.last && this.step == that.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (((this.first * 31) + this.last) * 31) + this.step;
    }

    @Override
    public String toString() {
        return this.step > 0 ? this.first + ".." + this.last + " step " + this.step : this.first + " downTo " + this.last + " step " + (-this.step);
    }
}
