/*
 * Iterates over map keys by wrapping an iterator of Map.Entry objects and returning each entry's
 * key.
 */
package unnamed;

import java.util.Map;

public final class MapKeyIterator extends BaseIterator {
   public final BaseIterator entryIterator;

   public MapKeyIterator(BaseIterator entryIterator) {
      this.entryIterator = entryIterator;
   }

   @Override
   public final boolean hasNext() {
      return this.entryIterator.hasNext();
   }

   @Override
   public final Object next() {
      // Every element from the wrapped iterator must be a Map.Entry, or the cast throws
      // ClassCastException.
      return ((Map.Entry)this.entryIterator.next()).getKey();
   }
}
