/*
 * Value holder pairing result rows with a total count; two instances are equal only when both the
 * lists and the totals match.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Result rows together with the total number of matches.
 */
public final class ResultsWithTotal implements SearchResult2 {
    public final ArrayList rows;
    public final int total;

    public ResultsWithTotal(ArrayList rows, int total) {
        this.rows = rows;
        this.total = total;
    }

    @Override public boolean equals(Object o) { if (this == o) return true;
        if (!(o instanceof ResultsWithTotal)) return false;
        ResultsWithTotal other = (ResultsWithTotal) o;
        if (!rows.equals(other.rows)) return false;
        if (total != other.total) return false;
        return true; }
    /**
     * Example: rows hashing to 7 with a total of 3 give 7 * 31 + 3 = 220.
     */
    @Override public int hashCode() { return rows.hashCode() * 31 + Integer.hashCode(total); }
    @Override public String toString() { return "Results(rows=" + rows + ", total=" + total + ")"; }
}
