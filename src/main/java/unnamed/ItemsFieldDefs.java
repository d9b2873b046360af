/*
 * Builds, when the class loads, three nested GraphQL selection lists: __typename plus an Item
 * fragment, a nodes field that selects those two, and an items field that selects nodes. Each
 * level is held in a list so that the next field up can take it as its sub-selections.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class ItemsFieldDefs {

    public static final List typenameAndItemSelections;

    public static final List nodesSelections;

    public static final List itemsSelections;

    static {
        Adapter2 typenameAdapter = new Adapter2();
        // A single empty list fills every empty slot of the fields built in this block.
        List selections = EmptyList.INSTANCE;
        Field2 field = new Field2("__typename", typenameAdapter, selections, selections, selections);
        Set itemTypes = ByteStringUtil.setOf("Item");
        List fragmentSelections = GraphqlFieldSpecs.DEFAULTS;
        Field3 field3 = StringConcat.buildFragment(fragmentSelections, "Item", itemTypes, selections, fragmentSelections);
        // The __typename field comes first, followed by the Item fragment.
        typenameAndItemSelections = CollectionsKt.listOf(new Field3[]{field, field3});

        TypeWrappers.wrap(ItemTypeHolder.type);

        Adapter2 nodesAdapter = new Adapter2();
        Field2 field6 = new Field2("nodes", nodesAdapter, selections, selections, typenameAndItemSelections);
        nodesSelections = ListUtils.singleItemList(field6);

        FieldAdapter fieldAdapter = ItemsConnectionHolder.itemsConnection;
        FieldAdapter argumentType = ArgumentTypeHolder.type;
        AdapterType inputValue = new AdapterType();
        Map inArgument = kotlin.collections.b.a0(new Pair<>("in", inputValue));
        kotlin.collections.b.a0(new Pair<>("assetId", inArgument));
        List directives = ListUtils.singleItemList(new Directive((byte) 16));
        // The items field takes the directive list and nodesSelections, so nodesSelections has to
        // be assigned above this line or the field would receive null.
        Field2 field7 = new Field2("items", fieldAdapter, selections, directives, nodesSelections);

        itemsSelections = ListUtils.singleItemList(field7);
    }

}
