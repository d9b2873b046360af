/*
 * Immutable value holding the parts of a search response: items, program sets, editorial
 * collections, editorial categories and an untyped tracking object. Any of these parts may be
 * null. equals, hashCode and toString all use every field, in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {
    public final SearchItems items;
    public final SearchProgramSets programSets;
    public final SearchEditorialCollections editorialCollections;
    public final SearchEditorialCategories editorialCategories;
    public final Object tracking;

    public SearchResult(SearchItems items, SearchProgramSets programSets, SearchEditorialCollections editorialCollections,
            SearchEditorialCategories editorialCategories, Object tracking) {
        this.items = items;
        this.programSets = programSets;
        this.editorialCollections = editorialCollections;
        this.editorialCategories = editorialCategories;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so the instanceof test cannot match a subclass and equality stays
        // symmetric.
        if (!(obj instanceof SearchResult)) {
            return false;
        }
        SearchResult searchResult = (SearchResult) obj;
        // Intrinsics.areEqual treats two nulls as equal, so results that are missing the same
        // parts compare equal.
        return Intrinsics.areEqual(this.items, searchResult.items) && Intrinsics.areEqual(this.programSets, searchResult.programSets) && Intrinsics.areEqual(this.editorialCollections, searchResult.editorialCollections) && Intrinsics.areEqual(this.editorialCategories, searchResult.editorialCategories) && Intrinsics.areEqual(this.tracking, searchResult.tracking);
    }

    @Override
    public final int hashCode() {
        SearchItems searchItems = this.items;
        // Each step adds the next field's hash, counting null as 0, and multiplies the running
        // total by 31 before the following field. A result whose fields are all null therefore
        // hashes to 0.
        int hash = (searchItems == null ? 0 : searchItems.hashCode()) * 31;
        SearchProgramSets programSets = this.programSets;
        int hash2 = (hash + (programSets == null ? 0 : programSets.hashCode())) * 31;
        SearchEditorialCollections editorialCollections = this.editorialCollections;
        int hash3 = (hash2 + (editorialCollections == null ? 0 : editorialCollections.hashCode())) * 31;
        SearchEditorialCategories editorialCategories = this.editorialCategories;
        int hash4 = (hash3 + (editorialCategories == null ? 0 : editorialCategories.hashCode())) * 31;
        Object tracking = this.tracking;
        return hash4 + (tracking != null ? tracking.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // ResourceUtils.appendObject adds the tracking value and the closing parenthesis after the
        // ", tracking=" label.
        return ResourceUtils.appendObject(new StringBuilder("Search(items=").append(this.items).append(", programSets=")
                .append(this.programSets).append(", editorialCollections=").append(this.editorialCollections)
                .append(", editorialCategories=").append(this.editorialCategories).append(", tracking="), this.tracking, ")");
    }
}
