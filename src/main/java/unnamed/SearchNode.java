/*
 * Immutable search-result node pairing a type name with its item data, with value equality over
 * both fields.
 */
package unnamed;

public final class SearchNode {

      public final String typename;

      public final SearchItemData searchItemInterfaceData;

      public SearchNode(String typename, SearchItemData searchItemInterfaceData) {
         this.typename = typename;
         this.searchItemInterfaceData = searchItemInterfaceData;
      }

      /**
       * Both fields are dereferenced directly, so a null typename or searchItemInterfaceData makes
       * equals and hashCode throw NullPointerException.
       */
      @Override
      public final boolean equals(Object other) {
         boolean result = true;
         if(this != other) {
            if(other instanceof SearchNode) {
               SearchNode node = (SearchNode)other;
               if(this.typename.equals(node.typename) && this.searchItemInterfaceData.equals(node.searchItemInterfaceData)) {
                  return result;
               }
            }

            result = false;
         }

         return result;
      }

      @Override
      public final int hashCode() {
         // Adds the data hash to 31 times the typename hash, so equal nodes hash equally.
         return this.searchItemInterfaceData.hashCode() + this.typename.hashCode() * 31;
      }

      @Override
      public final String toString() {
         // Produces text of the form Node(__typename=..., searchItemInterfaceData=...).
         StringBuilder builder = new StringBuilder("Node(__typename=");
         builder.append(this.typename);
         builder.append(", searchItemInterfaceData=");
         builder.append(this.searchItemInterfaceData);
         builder.append(')');
         return builder.toString();
      }
   }
