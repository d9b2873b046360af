/*
 * Apollo GraphQL query for a program search. It holds the search text and an offset and always
 * sends a limit of 25. Responses are read through one shared adapter around
 * SearchProgramsDataAdapter. serializeVariables writes the three variables that document()
 * declares. equals and hashCode cover query and offset, because the limit never changes.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;

public final class SearchProgramsQuery implements Query {

    /**
     * Built once in the static block; adapter() returns this same instance for every query.
     */
    public static final ObjectAdapter ADAPTER;

    public final int offset;

    public final String query;

    static {
        SearchProgramsDataAdapter dataAdapter = SearchProgramsDataAdapter.INSTANCE;
        ObjectAdapter format = new ObjectAdapter(dataAdapter, false);
        ADAPTER = format;
    }

    public SearchProgramsQuery(String query, int i) {
        // A null query throws NullPointerException before any field is set.
        query.getClass();
        this.query = query;
        this.offset = i;
    }

    @Override
    public final ObjectAdapter adapter() {
        return ADAPTER;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchProgramsQuery)) {
            return false;
        }
        SearchProgramsQuery other = (SearchProgramsQuery) obj;
        // The limit is always 25, so comparing query and offset is enough.
        return Intrinsics.areEqual(this.query, other.query) && this.offset == other.offset;
    }

    @Override
    public final int hashCode() {
        // The fixed limit 25 and the query hash times 31 go through combineHash, and the offset is
        // then added. Queries that are equal therefore always hash alike.
        int i = StringFormatter.combineHash(25, this.query.hashCode() * 31, 31);
        return Integer.hashCode(this.offset) + i;
    }

    @Override
    public final String id() {
        // Fixed operation id, the same for every instance and argument.
        return "a6956e026395a1c2bd1fa7aa80d2d66901a85236bb2ce8bf9b08410b19a80808";
    }

    @Override
    public final String name() {
        return "searchPrograms";
    }

    @Override
    public final String toString() {
        return "SearchProgramsQuery(query=" + this.query + ", limit=25, offset=" + this.offset + ')';
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customDecoder, boolean withDefaultValues) throws java.io.IOException {
        // Writes query, limit and offset in that order, matching $query, $limit and $offset in
        // document(). The limit is always 25, and the offset is sent exactly as given.
        customDecoder.getClass();
        writer.name("query");
        Adapters.StringAdapter.toJson(writer, customDecoder, this.query);
        writer.name("limit");
        Adapter intAdapter = Adapters.IntAdapter;
        intAdapter.toJson(writer, customDecoder, 25);
        writer.name("offset");
        intAdapter.toJson(writer, customDecoder, this.offset);
    }

    @Override
    public final CompiledField rootField() {
        // Root field named data, of type Query, with no selections listed here.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).selections(EmptyList.INSTANCE).build();
    }

    @Override
    public final String document() {
        // Each program set is read through SearchProgramSetsData, which selects totalCount,
        // pageInfo.hasNextPage and teaser nodes.
        return "query searchPrograms($query: String!, $limit: Int!, $offset: Int!) { search(query: $query, limit: $limit, offset: $offset) { programSets { __typename ...SearchProgramSetsData } } }  fragment TeaserEditorialCategoryData on EditorialCategory { id title image { url } tracking }  fragment TeaserProgramSetData on ProgramSet { coreId title image { url1X1 } sharingUrl publicationService { coreId title tracking } editorialCategoriesList { __typename ...TeaserEditorialCategoryData } lastItemAdded tracking(v: PIANO) }  fragment SearchProgramSetsData on ProgramSetsSearchConnection { totalCount pageInfo { hasNextPage } nodes { __typename ...TeaserProgramSetData } }";
    }
}
