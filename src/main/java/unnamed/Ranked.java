/*
 * Pairs a ranked list with its top title score. Equality and the hash use both fields.
 */
package unnamed;

import java.util.List;

public final class Ranked {
  /**
   * Declared as Object, but the constructor only stores the List it is given.
   */
  public final Object items;

  public final int topTitleScore;

  public Ranked(int i, List list) {
    this.items = list;
    this.topTitleScore = i;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Ranked)) {
      return false;
    }
    Ranked ranked = (Ranked) obj;
    return this.items.equals(ranked.items) && this.topTitleScore == ranked.topTitleScore;
  }

  @Override
  public final int hashCode() {
    // Returns the hash of items times 31 plus the score. An empty list hashes to 1, so with a
    // score of 5 the result is 36.
    return (this.items.hashCode() * 31) + this.topTitleScore;
  }

  @Override
  public final String toString() {
    return "Ranked(items=" + this.items + ", topTitleScore=" + this.topTitleScore + ")";
  }
}
