/*
 * Sends the search term and receives the first result section of every kind in one request. Only
 * the term is serialised as a variable. The reply's data is handed to the shared
 * GraphQlJsonDataAdapter, which keeps it as untyped JSON for the search gateway. Identity is the
 * term alone, so two queries for the same term are equal and hash alike.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;
import de.dradefen.audiothek.framework.network.datasource.GraphQlJsonDataAdapter;
import kotlin.collections.EmptyList;

/**
 * GraphQL query of the search for a term: the first page of each section (items, program sets, editorial collections,
 * editorial categories, as the search gateway reads them) and the search's tracking. equals and hashCode depend only
 * on the term.
 */
public final class SearchQuery implements Query {
    /**
     * The search term; it is the only variable and the basis of equals, hashCode and toString.
     */
    public final String query;
    // The data is kept as the JSON object the document selects (search with its sections).
    public static final GraphQlJsonDataAdapter adapter = GraphQlJsonDataAdapter.INSTANCE;

    public SearchQuery(final String query) {
        this.query = query;
    }

    @Override
    public final GraphQlJsonDataAdapter adapter() {
        return SearchQuery.adapter;
    }

    @Override
    public final String document() {
        // Only $query is declared, so no limit or offset is sent. Every fragment that is
        // referenced, directly or through other fragments, must be defined in this string.
        return "query search($query: String!) { search(query: $query) { items { __typename ...SearchItemsData } programSets { __typename ...SearchProgramSetsData } editorialCollections { __typename ...SearchCollectionData } editorialCategories { __typename ...SearchCategoryData } tracking } }  fragment TeaserEditorialCategoryData on EditorialCategory { id title image { url } tracking }  fragment TeaserProgramSetData on ProgramSet { coreId title image { url1X1 } sharingUrl publicationService { coreId title tracking } editorialCategoriesList { __typename ...TeaserEditorialCategoryData } lastItemAdded tracking(v: PIANO) }  fragment TeaserItemData on Item { coreType id assetId title mediaCollection(v: V6A) duration publishDate isPublished editorialDescription summary audios { downloadUrl } sharingUrl image { url1X1 url } programSet { __typename ...TeaserProgramSetData } pianoTracking: tracking(v: PIANO_TEASER) }  fragment TeaserCollectionData on EditorialCollection { id title tracking image { url } numberOfElements broadcastDuration sharingUrl }  fragment SearchItemsData on ItemsSearchConnection { totalCount pageInfo { hasNextPage } nodes { __typename ...TeaserItemData } }  fragment SearchProgramSetsData on ProgramSetsSearchConnection { totalCount pageInfo { hasNextPage } nodes { __typename ...TeaserProgramSetData } }  fragment SearchCollectionData on EditorialCollectionsSearchConnection { totalCount pageInfo { hasNextPage } nodes { __typename ...TeaserCollectionData } }  fragment SearchCategoryData on EditorialCategoriesSearchConnection { totalCount pageInfo { hasNextPage } nodes { __typename ...TeaserEditorialCategoryData } }";
    }

    @Override
    public final void serializeVariables(final JsonWriter jsonWriter, final CustomScalarAdapters adapterContext, final boolean withDefaultValues) throws java.io.IOException {
        jsonWriter.name("query");
        // Written with the non-null string adapter, matching String! in the document.
        Adapters.StringAdapter.toJson(jsonWriter, adapterContext, this.query);
    }

    @Override
    public final CompiledField rootField() {
        // Declares the root "data" field of type Query with an empty selection list. The fields
        // that are read come from the JSON adapter, not from this tree.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).selections(EmptyList.INSTANCE).build();
    }

    @Override
    public final boolean equals(final Object o) {
        // new SearchQuery("jazz").equals(new SearchQuery("jazz")) is true; SearchQuery instances
        // for different terms are never equal.
        return this == o || (o instanceof SearchQuery && this.query.equals(((SearchQuery) o).query));
    }

    @Override
    public final int hashCode() {
        // Uses the same term as equals, so equal queries share a hash.
        return this.query.hashCode();
    }

    @Override
    public final String id() {
        // A fixed operation id, unlike SearchItemsQuery, which derives its id from its document.
        // Editing document() leaves this value unchanged.
        return "304507376e4fb30683f9c679773c7f5a34f6e40fcaf7681982e92bb5c26274e3";
    }

    @Override
    public final String name() {
        // Matches the operation name in the document.
        return "search";
    }

    @Override
    public final String toString() {
        // Includes the term so that logged queries can be told apart.
        return "SearchQuery(query=" + this.query + ")";
    }
}
