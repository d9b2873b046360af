/*
 * Holds a mutable entry of a SortedEntryMap, ordered by its key's compareTo. equals and hashCode
 * follow the Map.Entry contract, so the entry matches any Map.Entry with an equal key and value.
 */
package unnamed;

import java.util.Map;

public final class MapNodeEntry implements Comparable, Map.Entry {
   public final SortedEntryMap owner;
   public final Comparable key;
   public Object value;

   public MapNodeEntry(SortedEntryMap owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      // A non-MapNodeEntry argument throws ClassCastException, and a null own key throws
      // NullPointerException.
      MapNodeEntry that = (MapNodeEntry) other;
      return this.key.compareTo(that.key);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object otherKey = entry.getKey();
            Comparable ownKey = this.key;
            if (ownKey == null ? otherKey == null : ownKey.equals(otherKey)) {
               Object ownValue = this.value;
               Object otherValue = entry.getValue();
               if (ownValue == null ? otherValue == null : ownValue.equals(otherValue)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      Comparable ownKey = this.key;
      int keyHash = ownKey == null ? 0 : ownKey.hashCode();
      Object ownValue = this.value;
      // Combines the key hash and the value hash with XOR, using 0 for null, as Map.Entry
      // requires.
      return keyHash ^ (ownValue != null ? ownValue.hashCode() : 0);
   }

   @Override
   public final Object setValue(Object newValue) {
      // The owner's check runs before the write, so if it throws, the old value stays.
      this.owner.checkMutable();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   @Override
   public final String toString() {
      String keyText = String.valueOf(this.key);
      String valueText = String.valueOf(this.value);
      // Capacity is the key length plus one for the equals sign plus the value length; for
      // example, key a and value bc give 4.
      int capacity = keyText.length() + 1;
      int totalCapacity = valueText.length() + capacity;
      return StringJoinUtils.joinThree(new StringBuilder(totalCapacity), keyText, "=", valueText);
   }
}
