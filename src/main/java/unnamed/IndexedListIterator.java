/*
 * Read-only, two-way list iterator over positions 0 to size. Subclasses supply elements through
 * elementAt, and index is a cursor that sits between elements.
 */
package unnamed;

public abstract class IndexedListIterator extends ReadOnlyListIterator {
   public final int size;
   public int index;

   public abstract Object elementAt(int index);

   /**
    * The start position is checked against size through AppUtils before the cursor is set.
    */
   public IndexedListIterator(int size, int position) {
      AppUtils.checkPositionIndex(position, size);
      this.size = size;
      this.index = position;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final Object next() {
      if(!this.hasNext()) {
         IteratorUtils.noSuchElement();
         return null;
      } else {
         // Reads at the cursor, then advances, so from index 2 next returns element 2 and
         // nextIndex becomes 3.
         return this.elementAt(this.index++);
      }
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final boolean hasPrevious() {
      return this.index > 0;
   }

   @Override
   public final Object previous() {
      if(!this.hasPrevious()) {
         IteratorUtils.noSuchElement();
         return null;
      } else {
         // Steps back first, then reads, so from index 3 previous returns element 2, the one next
         // just returned.
         return this.elementAt(--this.index);
      }
   }

   @Override
   public final int previousIndex() {
      return this.index - 1;
   }
}
