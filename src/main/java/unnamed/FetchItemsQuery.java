package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;

/**
 * GraphQL query that fetches items whose assetId is in itemIds, each shaped by the TeaserItemData
 * fragment. equals and hashCode depend only on itemIds.
 */
public final class FetchItemsQuery implements Query {
    public final InputValue itemIds;
    public static final ObjectAdapter adapter;
    
    public FetchItemsQuery(final InputValue itemIds) {
        this.itemIds = itemIds;
    }
    
    @Override
    public final ObjectAdapter adapter() {
        return FetchItemsQuery.adapter;
    }
    
    @Override
    public final String document() {
        // Every fragment reached by a spread, directly or through another fragment, must be
        // defined in this same document. GraphQL resolves spreads only within the document sent.
        return "query fetchItems($itemIds: [String!]) { items(filter: { assetId: { in: $itemIds }  } ) { nodes { __typename ...TeaserItemData } } }  fragment TeaserEditorialCategoryData on EditorialCategory { id title image { url } tracking }  fragment TeaserProgramSetData on ProgramSet { coreId title image { url1X1 } sharingUrl publicationService { coreId title tracking } editorialCategoriesList { __typename ...TeaserEditorialCategoryData } lastItemAdded tracking(v: PIANO) }  fragment TeaserItemData on Item { coreType id assetId title mediaCollection(v: V6A) duration publishDate isPublished editorialDescription summary audios { downloadUrl } sharingUrl image { url1X1 url } programSet { __typename ...TeaserProgramSetData } pianoTracking: tracking(v: PIANO_TEASER) }";
    }
    
    @Override
    public final void marshal(final JsonWriter jsonWriter, final g62 adapterContext) {
        jsonWriter.name("itemIds");
        // Elements go through hb.a, the StringValueAdapter, which matches the [String!] variable
        // type.
        final JsonValueAdapter listAdapter = new ListenerHolder2(hb.a);
        final Object value = this.itemIds.value;
        // The itemIds name is always written, so a null value is sent as an explicit JSON null.
        // The list adapter only ever sees a non-null value.
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            listAdapter.write(jsonWriter, adapterContext, value);
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof FetchItemsQuery && this.itemIds.equals(((FetchItemsQuery)o).itemIds));
    }
    
    @Override
    public final int hashCode() {
        return this.itemIds.hashCode();
    }
    
    @Override
    public final String id() {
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
    
    static {
        final StringValueAdapter stringAdapter = hb.a;
        // One adapter instance is built once and shared by all queries.
        adapter = new ObjectAdapter(ItemsJsonAdapter.INSTANCE, false);
        // These getClass calls only touch the singletons and throw NullPointerException if one is
        // null. Their results are discarded.
        ItemsFieldDefs.INSTANCE.getClass();
        FetchItemsQueryInfo.instance.getClass();
        EmptyList.INSTANCE.getClass();
    }
}
