/*
 * Builds nested GraphQL selections for an items query. Each item selects __typename plus an Item
 * fragment; these are wrapped in a nodes field, which is wrapped in an items field with one
 * argument.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ItemsSelections {
    public static final List ITEMS_FIELDS;
    public static final List ITEM_FIELDS;
    public static final List NODES_FIELDS;

    static {
        // Order matters here. ITEM_FIELDS must be assigned before NODES_FIELDS reads it, and
        // NODES_FIELDS before ITEMS_FIELDS. Reordering these lines would embed null into the
        // selections.
        ITEM_FIELDS = CollectionsKt.listOf(new Selection[]{new GraphqlField("__typename", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), StringBuilderFactory.buildFragment(GraphQlFieldSets.itemFields, "Item", SetsKt.setOf("Item"), EmptyList.INSTANCE, GraphQlFieldSets.itemFields)});
        TypeWrappers.list(ItemObjectType.type);
        // The nodes field is declared with a plain StringType, and ITEM_FIELDS is its
        // sub-selection.
        NODES_FIELDS = LazyListHelpers.singletonList(new GraphqlField("nodes", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, ItemsSelections.ITEM_FIELDS));
        ObjectType filterType = ItemsFilterHolder.itemsFilter;
        // The filter map is built here but not passed on.
        Pair[] filter = new Pair[2];
        filter[0] = new Pair<>("isPublished", kotlin.collections.b.a0(new Pair<>("equalTo", Boolean.TRUE)));
        filter[1] = new Pair<>("assetId", kotlin.collections.b.a0(new Pair<>("in", new AssetIdsArgument())));
        kotlin.collections.b.b0(filter);
        // The items field is typed by itemsConnection and carries a single ArgumentValue.
        ITEMS_FIELDS = LazyListHelpers.singletonList(new GraphqlField("items", ItemsConnectionHolder.itemsConnection, EmptyList.INSTANCE, LazyListHelpers.singletonList(new ArgumentValue((byte) 16)), ItemsSelections.NODES_FIELDS));
    }
}
