/*
 * Identifies a top bar icon by an int resource id; equality, hashing and toString use only that
 * id, so instances with the same id are interchangeable.
 */
package unnamed;

public final class ResourceId implements TopBarIconType {
   public final int id;

   public ResourceId(int id) {
      this.id = id;
   }

   @Override
   public final String toString() {
      return "Resource(id=" + this.id + ")";
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.id);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResourceId)) {
         return false;
      } else {
         return this.id == ((ResourceId) other).id;
      }
   }
}
