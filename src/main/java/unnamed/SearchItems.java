/*
 * Immutable pair of a type name and its search item data, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class SearchItems {
   public final String typeName;
   public final SearchItemsData searchItemsData;

   public SearchItems(String typeName, SearchItemsData searchItemsData) {
      this.typeName = typeName;
      this.searchItemsData = searchItemsData;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SearchItems)) {
            return false;
         }

         // Both fields are compared with equals directly, so typeName and searchItemsData must be
         // non-null here.
         if (!this.typeName.equals(((SearchItems)other).typeName) || !this.searchItemsData.equals(((SearchItems)other).searchItemsData)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Gives the same result as the usual fold: typeName hash times 31 plus data hash.
      return this.searchItemsData.hashCode() + this.typeName.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Items(__typename=" + this.typeName + ", searchItemsData=" + this.searchItemsData + ")";
   }
}
