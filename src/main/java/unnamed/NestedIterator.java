/*
 * Flattens an iterator of ImmutableCollections into one sequence of their elements. current is
 * drained first, and then the next collection is taken from outer. Both fields must be set before
 * the first call.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;

public final class NestedIterator extends ReadOnlyIterator
{
   public ReadOnlyIterator outer;
   public ReadOnlyIterator current;

   @Override
   public final boolean hasNext() {
      boolean b;
      if (!this.current.hasNext() && !this.outer.hasNext()) {
         b = false;
      }
      else {
         b = true;
      }
      return b;
   }

   @Override
   public final Object next() {
      if (!this.current.hasNext()) {
         // Every element of outer must be an ImmutableCollection, or this cast throws.
         this.current = ((ImmutableCollection)this.outer.next()).iterator();
      }
      return this.current.next();
   }
}
