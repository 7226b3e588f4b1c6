/*
 * One search history row: the query key, the text shown for it, when it was last used, and how
 * many times it has been used. Equality covers all four fields.
 */
package unnamed;

public final class SearchHistoryEntity {
  public final String query;
  public final String display;
  public final long lastUsed;
  public final int useCount;

  public SearchHistoryEntity(String str, String str2, long j, int i) {
    this.query = str;
    this.display = str2;
    this.lastUsed = j;
    this.useCount = i;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SearchHistoryEntity)) {
      return false;
    }
    SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) obj;
    return Intrinsics.areEqual(this.query, searchHistoryEntity.query)
        && Intrinsics.areEqual(this.display, searchHistoryEntity.display)
        && this.lastUsed == searchHistoryEntity.lastUsed
        && this.useCount == searchHistoryEntity.useCount;
  }

  @Override
  public final int hashCode() {
    // Combines the query, display, lastUsed and useCount values. query.hashCode is called
    // directly, so query must be non-null for hashing to work.
    return Integer.hashCode(this.useCount)
        + HashCombiner.combine(HashUtil.compute(this.display, this.query.hashCode() * 31, 31), 31, this.lastUsed);
  }

  @Override
  public final String toString() {
    // Writes the fields in constructor order: query, display, lastUsed, useCount.
    StringBuilder m =
        HashUtil.startBuilder("SearchHistoryEntity(query=", this.query, ", display=", this.display, ", lastUsed=");
    m.append(this.lastUsed);
    m.append(", useCount=");
    m.append(this.useCount);
    m.append(")");
    return m.toString();
  }
}
