/*
 * Compares rows with the given comparator first. Only on a tie does it compare a string taken from
 * each row's key, ignoring case.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class SearchRowComparator implements Comparator {
  public final Function1 secondaryKey;
  public final Comparator primaryComparator;

  public SearchRowComparator(Comparator fallbackComparator, Function1 fallbackKey) {
    this.primaryComparator = fallbackComparator;
    this.secondaryKey = fallbackKey;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    int compare = this.primaryComparator.compare(obj, obj2);
    if (compare != 0) {
      return compare;
    }
    // Both rows must be KeyedItem and secondaryKey must return a String, or the casts throw. For
    // example, on a tie, keys that map to "abc" and "ABD" give a negative result.
    KeyedItem keyedItem = (KeyedItem) obj2;
    return ((String) this.secondaryKey.invoke(((KeyedItem) obj).key)).compareToIgnoreCase(
        (String) this.secondaryKey.invoke(keyedItem.key));
  }
}
