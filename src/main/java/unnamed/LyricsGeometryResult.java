/*
 * Immutable result of a lyrics geometry step, holding the geometry, two layout flags, the lines,
 * offsets and sizes, a scale, a start and end index and a count. Every field is set once in the
 * constructor; the list and array are stored by reference, so later changes to them show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LyricsGeometryResult {
    public final LyricsGeometry geometry;
    public final boolean wrapped;
    public final boolean centered;
    public final Object lines;
    public final boolean finished;
    public final ArrayList offsets;
    public final double[] sizes;
    public final double scale;
    public final int startIndex;
    public final int endIndex;
    public final int count;

    public LyricsGeometryResult(LyricsGeometry lyricsGeometry, boolean z, boolean z2, List list, boolean z3, ArrayList arrayList, double[] dArr, double d, int i, int i2, int i3) {
        this.geometry = lyricsGeometry;
        this.wrapped = z;
        this.centered = z2;
        this.lines = list;
        this.finished = z3;
        this.offsets = arrayList;
        this.sizes = dArr;
        this.scale = d;
        this.startIndex = i;
        this.endIndex = i2;
        this.count = i3;
    }
}
