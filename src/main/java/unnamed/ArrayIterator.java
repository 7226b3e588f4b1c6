/*
 * Iterates either a ByteSequence, as boxed bytes, or an IndexedSource, as its items, by index from
 * zero up to a size captured at construction. The constructor chosen sets kind, and hasNext, next
 * and remove switch on it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
  public final Object source;
  // 0 iterates a byte sequence, 1 an indexed source.
  public final int kind;
  public int index;
  /**
   * Read once in the constructor, so the iterator does not see the source grow or shrink
   * afterwards.
   */
  public final int size;

  public ArrayIterator(ByteSequence byteStrings) {
    kind = 0;
    source = byteStrings;
    index = 0;
    size = byteStrings.size();
  }

  public ArrayIterator(IndexedSource list) {
    kind = 1;
    source = list;
    index = 0;
    size = list.count();
  }

  @Override
  public final boolean hasNext() {
    switch (kind) {
      case 0:
        return index < size;
      case 1:
        return index < size;
    }
    return index < size;
  }

  @Override
  public final Object next() {
    switch (kind) {
      case 0:
        int pos = index;
        if (pos >= size) {
          throw new NoSuchElementException();
        }
        // The index moves only after the bound check passes, so a failed next leaves the iterator
        // unchanged.
        index = pos + 1;
        return ((ByteSequence) source).internalByteAt(pos);
      case 1:
        int pos2 = index;
        if (pos2 >= size) {
          throw new NoSuchElementException();
        }
        index = pos2 + 1;
        return ((IndexedSource) source).itemAt(pos2);
    }
    throw null;
  }

  @Override
  public final void remove() {
    switch (kind) {
      case 0:
        // Both kinds are read-only, so remove always throws.
        throw new UnsupportedOperationException();
      case 1:
        throw new UnsupportedOperationException();
    }
    throw null;
  }
}
