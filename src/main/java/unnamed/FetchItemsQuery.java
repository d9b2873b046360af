/*
 * Describes an Apollo GraphQL query that fetches the items whose asset ids are in a given list and
 * selects teaser fields through nested fragments. The client serializes the ids into the itemIds
 * variable and sends the document or its fixed id under the name fetchItems. It then parses the
 * response with the shared JSON adapter. Equality and the hash code depend only on the ids, so two
 * queries built from equal id lists compare equal.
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

public final class FetchItemsQuery implements Query {
    /**
     * Source of the itemIds variable; its getIds list supplies the array entries in order.
     */
    public final IdsVariables itemIds;
    // The data is kept as the JSON object the document selects (items with their nodes).
    public static final GraphQlJsonDataAdapter adapter = GraphQlJsonDataAdapter.INSTANCE;
    
    public FetchItemsQuery(final IdsVariables itemIds) {
        this.itemIds = itemIds;
    }
    
    @Override
    public final GraphQlJsonDataAdapter adapter() {
        return FetchItemsQuery.adapter;
    }
    
    @Override
    public final String document() {
        // The items filter keeps the nodes whose assetId is in $itemIds. Each node expands
        // TeaserItemData, which pulls in TeaserProgramSetData, which in turn pulls in
        // TeaserEditorialCategoryData.
        return "query fetchItems($itemIds: [String!]) { items(filter: { assetId: { in: $itemIds }  } ) { nodes { __typename ...TeaserItemData } } }  fragment TeaserEditorialCategoryData on EditorialCategory { id title image { url } tracking }  fragment TeaserProgramSetData on ProgramSet { coreId title image { url1X1 } sharingUrl publicationService { coreId title tracking } editorialCategoriesList { __typename ...TeaserEditorialCategoryData } lastItemAdded tracking(v: PIANO) }  fragment TeaserItemData on Item { coreType id assetId title mediaCollection(v: V6A) duration publishDate isPublished editorialDescription summary audios { downloadUrl } sharingUrl image { url1X1 url } programSet { __typename ...TeaserProgramSetData } pianoTracking: tracking(v: PIANO_TEASER) }";
    }
    
    @Override
    public final void serializeVariables(final JsonWriter jsonWriter, final CustomScalarAdapters adapterContext, final boolean withDefaultValues) throws java.io.IOException {
        // The field is always written, so an empty id list serializes as itemIds: []. The
        // withDefaultValues flag does not change the output.
        jsonWriter.name("itemIds");
        // Each id as a string, matching the [String!] variable type.
        jsonWriter.beginArray();
        for (final String id : this.itemIds.getIds()) {
            Adapters.StringAdapter.toJson(jsonWriter, adapterContext, id);
        }
        jsonWriter.endArray();
    }

    @Override
    public final CompiledField rootField() {
        // Built fresh on each call, with an empty selection list under a data field of type Query.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).selections(EmptyList.INSTANCE).build();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Compares through IdsVariables.equals, so queries with different ids are unequal even
        // though their document, name and id are the same.
        return this == o || (o instanceof FetchItemsQuery && this.itemIds.equals(((FetchItemsQuery)o).itemIds));
    }
    
    @Override
    public final int hashCode() {
        return this.itemIds.hashCode();
    }
    
    @Override
    public final String id() {
        // The operation id is fixed and independent of itemIds; only the variables differ between
        // instances.
        return "640f9b8f1657f8d3e7e9fd8f01da11785179e47a2ab95460b030ec960dd38793";
    }
    
    @Override
    public final String name() {
        return "fetchItems";
    }
    
    @Override
    public final String toString() {
        return "FetchItemsQuery(itemIds=" + this.itemIds + ")";
    }
}
