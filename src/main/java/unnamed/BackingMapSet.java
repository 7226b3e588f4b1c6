/*
 * Exposes the keys of a FolderMapBuilder as a mutable Set, so every read and write goes straight
 * to that builder and changes show up in both. add reports true only when put returns a
 * non-negative value. remove finds the key's slot with indexOf and deletes it with removeAt. The
 * bulk operations call checkIsMutable once and then fall back to the inherited element-by-element
 * loops. EMPTY wraps the shared FolderMapBuilder.EMPTY instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class BackingMapSet extends AbstractBackingSet implements Serializable {
   public static final BackingMapSet EMPTY;
   public final FolderMapBuilder backing;

   static {
      FolderMapBuilder emptyBuilder = FolderMapBuilder.EMPTY;
      EMPTY = new BackingMapSet(FolderMapBuilder.EMPTY);
   }

   public BackingMapSet(FolderMapBuilder backing) {
      super(0);
      Intrinsics.checkNotNullParameter(backing, "backing");
      this.backing = backing;
   }

   public BackingMapSet() {
      this(new FolderMapBuilder());
   }

   @Override
   public final boolean add(Object element) {
      FolderMapBuilder builder = this.backing;
      boolean added;
      if (builder.put(element) >= 0) {
         added = true;
      } else {
         added = false;
      }

      return added;
   }

   @Override
   public final boolean addAll(Collection<?> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // The mutability check runs once here, before the inherited loop calls add for each element.
      this.backing.checkIsMutable();
      return super.addAll(elements);
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.backing.containsKey(element);
   }

   @Override
   public final int getSize() {
      // The size is read directly from the builder's field, so it always matches the builder's
      // current key count.
      return this.backing.size;
   }

   @Override
   public final boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public final Iterator<Object> iterator() {
      return new KeysIterator(this.backing);
   }

   @Override
   public final boolean remove(Object element) {
      FolderMapBuilder builder = this.backing;
      // The mutability check comes before indexOf, so it applies even when the element is absent.
      builder.checkIsMutable();
      boolean removed;
      int index;
      // A negative index means the key is not present, and the builder is left unchanged.
      if ((index = builder.indexOf(element)) >= 0) {
         builder.removeAt(index);
         removed = true;
      } else {
         removed = false;
      }

      return removed;
   }

   @Override
   public final boolean removeAll(Collection<?> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.checkIsMutable();
      // The inherited removeAll calls this class's remove for each element, which checks
      // mutability again.
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection<?> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.checkIsMutable();
      return super.retainAll(elements);
   }
}
