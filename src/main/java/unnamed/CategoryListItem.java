/*
 * Pairs a type-name string with editorial-category teaser data as a value object. Equality and
 * hashing use both fields, and both must be non-null.
 */
package unnamed;

public final class CategoryListItem {
   public final String typename;
   public final TeaserEditorialCategoryData teaserData;

   public CategoryListItem(String typename, TeaserEditorialCategoryData teaserData) {
      this.typename = typename;
      this.teaserData = teaserData;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof CategoryListItem && this.typename.equals(((CategoryListItem) other).typename) && this.teaserData.equals(((CategoryListItem) other).teaserData)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The teaser data's hash is added after the type name's hash is scaled by 31.
      return this.typename.hashCode() * 31 + this.teaserData.hashCode();
   }

   @Override
   public final String toString() {
      return "EditorialCategoriesList(__typename=" + this.typename + ", teaserEditorialCategoryData=" + this.teaserData + ")";
   }
}
