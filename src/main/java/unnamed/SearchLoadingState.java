/*
 * Labeled item for a search that is still loading: the query serves as the title and
 * profileImageUrl as the subtitle. query must be non-null, while profileImageUrl may be null and
 * is handled in equals and hashCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLoadingState implements LabeledItem
{
   public final String profileImageUrl;
   public final String query;

   public SearchLoadingState(final String profileImageUrl, final String query) {
      // Throws NullPointerException for a null query before any field is set.
      query.getClass();
      this.profileImageUrl = profileImageUrl;
      this.query = query;
   }

   @Override
   public final String getTitle() {
      return this.query;
   }

   @Override
   public final String getSubtitle() {
      // The subtitle is the stored profileImageUrl and may be null.
      return this.profileImageUrl;
   }

   @Override
   public final boolean equals(final Object o) {
      boolean b = true;
      if (this != o) {
         if (!(o instanceof SearchLoadingState)) {
            return false;
         }
         else {
            final SearchLoadingState loadingState4 = (SearchLoadingState)o;
            if (!Intrinsics.areEqual(this.profileImageUrl, loadingState4.profileImageUrl)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.query, loadingState4.query)) {
               b = false;
            }
         }
      }
      return b;
   }

   @Override
   public final int hashCode() {
      final String profileImageUrl = this.profileImageUrl;
      int hashCode2;
      if (profileImageUrl == null) {
         hashCode2 = 0;
      }
      else {
         hashCode2 = profileImageUrl.hashCode();
      }
      // A null profileImageUrl counts as 0, so the hash reduces to the query's hash alone.
      return this.query.hashCode() + hashCode2 * 31;
   }

   @Override
   public final String toString() {
      // The printed name is Loading, not the class name.
      return "Loading(profileImageUrl=" + this.profileImageUrl + ", query=" + this.query + ")";
}
}
