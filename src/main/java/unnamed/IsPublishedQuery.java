/*
 * Builds the isPublished GraphQL query for a set of item ids. document() gives the fixed query
 * text, serializeVariables writes the ids as the $itemIds array, and adapter() hands the answer to
 * the shared JSON data adapter instead of a typed parser. id() hashes that same text, so any edit
 * to the query string changes the persisted-query id.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;
import de.dradefen.audiothek.framework.network.datasource.GraphQlJsonDataAdapter;
import de.dradefen.audiothek.framework.network.datasource.IdsVariables;
import kotlin.collections.EmptyList;
import okio.ByteString;

/**
 * GraphQL query whether the items whose assetId is in itemIds are published (the items filter of FetchItemsQuery);
 * its data is kept as the JSON object the document selects.
 */
public final class IsPublishedQuery implements Query {
    /**
     * equals and hashCode compare and hash only this field, so two queries for equal id sets count
     * as the same query.
     */
    public final IdsVariables itemIds;

    public IsPublishedQuery(final IdsVariables itemIds) {
        this.itemIds = itemIds;
    }

    @Override
    public final GraphQlJsonDataAdapter adapter() {
        return GraphQlJsonDataAdapter.INSTANCE;
    }

    @Override
    public final String document() {
        return "query isPublished($itemIds: [String!]) { items(filter: { assetId: { in: $itemIds }  } ) { nodes { id isPublished } } }";
    }

    @Override
    public final void serializeVariables(final JsonWriter jsonWriter, final CustomScalarAdapters adapterContext, final boolean withDefaultValues) throws java.io.IOException {
        // The array is written even when there are no ids, giving [] rather than leaving the
        // variable out; withDefaultValues plays no part.
        jsonWriter.name("itemIds");
        jsonWriter.beginArray();
        for (final String id : this.itemIds.getIds()) {
            Adapters.StringAdapter.toJson(jsonWriter, adapterContext, id);
        }
        jsonWriter.endArray();
    }

    @Override
    public final CompiledField rootField() {
        // No selections are listed, as GraphQlJsonDataAdapter reads the answer as raw JSON, not
        // through compiled fields.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).selections(EmptyList.INSTANCE).build();
    }

    /** The persisted-query id: the SHA-256 of the document, in hex. */
    @Override
    public final String id() {
        return ByteString.encodeUtf8(document()).sha256().hex();
    }

    @Override
    public final String name() {
        return "isPublished";
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof IsPublishedQuery && this.itemIds.equals(((IsPublishedQuery) o).itemIds));
    }

    @Override
    public final int hashCode() {
        return this.itemIds.hashCode();
    }
}
