/*
 * Immutable search-state value that exposes its query as the title and its profile image URL as
 * the subtitle. equals, hashCode and toString cover all three strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * profileImageUrl may be null. query and lastSubmittedQuery must be non-null for hashCode to work.
 */
public final class EmptySearchState implements LabeledItem {
   public final String profileImageUrl;
   public final String query;
   public final String lastSubmittedQuery;

   public EmptySearchState(String profileImageUrl, String query, String lastSubmittedQuery) {
      this.profileImageUrl = profileImageUrl;
      this.query = query;
      this.lastSubmittedQuery = lastSubmittedQuery;
   }

   @Override
   public String getTitle() {
      return this.query;
   }

   @Override
   public String getSubtitle() {
      // The subtitle is the image URL, not a second line of text, and it can be null.
      return this.profileImageUrl;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmptySearchState)) {
         return false;
      } else {
         EmptySearchState state = (EmptySearchState)other;
         // Intrinsics.areEqual is null-safe, so two states with null URLs and equal queries
         // compare equal.
         if (!Intrinsics.areEqual(this.profileImageUrl, state.profileImageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.query, state.query)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lastSubmittedQuery, state.lastSubmittedQuery);
         }
      }
   }

   @Override
   public int hashCode() {
      String profileImageUrl = this.profileImageUrl;
      // A null URL hashes as 0. The other two fields are dereferenced directly and throw if null.
      int urlHash = profileImageUrl == null ? 0 : profileImageUrl.hashCode();
      return (urlHash * 31 + this.query.hashCode()) * 31 + this.lastSubmittedQuery.hashCode();
   }

   @Override
   public String toString() {
      return "Empty(profileImageUrl=" + this.profileImageUrl + ", query=" + this.query + ", lastSubmittedQuery=" + this.lastSubmittedQuery + ")";
   }
}
