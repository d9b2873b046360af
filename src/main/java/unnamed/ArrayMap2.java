/*
 * Adapts the array-backed storage inherited from ArraySetStorage to the Map interface. It adds
 * lazily created, cached entry, key and value views, plus bulk key checks and removal that go
 * through the inherited lookup and remove methods.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArrayMap2 extends ArraySetStorage implements Map {
   public EntrySetView entrySetView;
   public MapKeySetView keySetView;
   public KeySetView valuesView;

   @Override
   public final Set entrySet() {
      // The view is built on the first call and the same instance is returned afterwards, so all
      // callers share one view.
      EntrySetView result = this.entrySetView;
      if(result == null) {
         result = new EntrySetView(this, (byte)0);
         this.entrySetView = result;
      }

      return result;
   }

   @Override
   public final Set keySet() {
      MapKeySetView result = this.keySetView;
      if(result == null) {
         result = new MapKeySetView(this);
         this.keySetView = result;
      }

      return result;
   }

   /** Returns true if the map contains all given keys */
   public final boolean containsAllKeys(Collection keys) {
      // Stops at the first missing key; an empty collection yields true.
      Iterator iterator = keys.iterator();

      while (iterator.hasNext()) {
         if (!super.containsKey(iterator.next())) {
            return false;
         }
      }

      return true;
   }

   /** Removes all of the given keys. Returns whether the map was modified */
   public final boolean removeAllKeys(Collection keys) {
      Iterator iterator = keys.iterator();
      // A change is detected by comparing size before and after; absent keys leave size unchanged,
      // so an empty collection returns false.
      int initialSize = this.size;

      while (iterator.hasNext()) {
         super.remove(iterator.next());
      }
      
      return initialSize != this.size;
   }

   @Override
   public final void putAll(Map m) {
      int size = this.size;
      // Grows once to the sum of both sizes before inserting, so overlapping keys can leave spare
      // capacity.
      this.ensureCapacity(m.size() + size);

      Iterator iterator = m.entrySet().iterator();
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         this.put(entry.getKey(), entry.getValue());
      }

   }

   @Override
   public final Collection values() {
      // The values view is the KeySetView cached in valuesView, built on first call.
      KeySetView result = this.valuesView;
      if(result == null) {
         result = new KeySetView(this);
         this.valuesView = result;
      }

      return result;
   }

   public ArrayMap2(int capacity) {
      super(capacity);
   }

   public ArrayMap2(ArrayMap2 other) {
      super(other);
   }
}
