/*
 * Builds the compiled GraphQL selection sets for an item query once, in the static initializer.
 * itemFields selects __typename plus a fragment on Item. itemQueryFields adds fragments from the
 * program and recommendation selections and a nextEpisode field that nests itemFields. itemsFields
 * is the root selection: one item field carrying a single directive, with itemQueryFields as its
 * sub-selection.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ItemFieldLists {
    public static final List itemFields;
    public static final List itemQueryFields;
    public static final List itemsFields;

    static {
        TypenameType typenameType = new TypenameType();
        EmptyList emptyList = EmptyList.INSTANCE;
        CompiledField field2 = new CompiledField("__typename", typenameType, emptyList, emptyList, emptyList);
        Set itemSet = SetsKt.setOf("Item");
        List itemFields2 = GraphqlFieldSpecs.selections;
        itemFields = CollectionsKt.listOf(new Selection[]{field2, StringConcat.typeCondition(itemFields2, "Item", itemSet, emptyList, itemFields2)});
        TypenameType typenameType2 = new TypenameType();
        CompiledField field22 = new CompiledField("__typename", typenameType2, emptyList, emptyList, emptyList);
        Set itemSet2 = SetsKt.setOf("Item");
        List programFields2 = ProgramSchema.selections;
        TypeCondition d = StringConcat.typeCondition(programFields2, "Item", itemSet2, emptyList, programFields2);
        ObjectType itemType = ItemTypes.item;
        // itemFields must already be assigned here because nextEpisode nests it. Moving this above
        // that assignment would embed null.
        CompiledField field23 = new CompiledField("nextEpisode", itemType, emptyList, emptyList, itemFields);
        Set itemSet3 = SetsKt.setOf("Item");
        List recommendationsFields2 = RecommendationsQuery.selections;
        itemQueryFields = CollectionsKt.listOf(new Selection[]{field22, d, field23, StringConcat.typeCondition(recommendationsFields2, "Item", itemSet3, emptyList, recommendationsFields2)});
        ObjectType rootType = QueryRootTypes.root;
        List directives = ListUtils.listOfOne(new Directive((byte) 16));
        itemsFields = ListUtils.listOfOne(new CompiledField("item", itemType, emptyList, directives, itemQueryFields));
    }
}
