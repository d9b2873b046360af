/*
 * Contract for a set of Guava ranges with complement, enclosure, emptiness and removal.
 */
package unnamed;

import com.google.common.collect.Range;

import java.util.Set;

public interface RangeSetLike {
   Set asRanges();

   RangeSetLike complement();

   boolean encloses(Range range);

   boolean isEmpty();

   void removeAll(RangeSetLike other);
}
