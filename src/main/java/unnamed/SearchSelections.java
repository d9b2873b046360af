/*
 * Builds, once when the class loads, a nested tree of field selections for a search query. Root
 * selects a single search field, which selects four connection fields plus tracking. Each
 * connection's selection asks for __typename and a fragment whose selections come from that type's
 * SELECTIONS constant. The lists are built bottom-up so that each parent Field can take its
 * finished child list as its sub-selection. The statics must stay in this order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class SearchSelections {

    public static final List items;

    public static final List programSets;

    public static final List editorialCollections;

    public static final List editorialCategories;

    public static final List search;

    public static final List root;
    static {
        // The connection type name serves both as the fragment's type condition and as the sole
        // member of its set of possible types; the same pattern repeats for the three lists that
        // follow.
        List n = CollectionsKt.listOf(new Field("__typename", new TypenameType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), StringConcat.fragment(ItemsSearchConnectionType.SELECTIONS, "ItemsSearchConnection", ByteStringUtil.setOf("ItemsSearchConnection"), EmptyList.INSTANCE, ItemsSearchConnectionType.SELECTIONS));
        items = n;
        List n2 = CollectionsKt.listOf(new Field("__typename", new TypenameType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), StringConcat.fragment(ProgramSetFields.SELECTIONS, "ProgramSetsSearchConnection", ByteStringUtil.setOf("ProgramSetsSearchConnection"), EmptyList.INSTANCE, ProgramSetFields.SELECTIONS));
        programSets = n2;
        List n3 = CollectionsKt.listOf(new Field("__typename", new TypenameType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), StringConcat.fragment(EditorialCollectionsConnectionType.SELECTIONS, "EditorialCollectionsConnection", ByteStringUtil.setOf("EditorialCollectionsConnection"), EmptyList.INSTANCE, EditorialCollectionsConnectionType.SELECTIONS));
        editorialCollections = n3;
        List n4 = CollectionsKt.listOf(new Field("__typename", new TypenameType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), StringConcat.fragment(EditorialCategoriesConnectionType.SELECTIONS, "EditorialCategoriesConnection", ByteStringUtil.setOf("EditorialCategoriesConnection"), EmptyList.INSTANCE, EditorialCategoriesConnectionType.SELECTIONS));
        editorialCategories = n4;
        // The four connection fields reuse the lists built above, while tracking has an empty
        // sub-selection list.
        List n5 = CollectionsKt.listOf(new Field("items", ItemsSearchConnections.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, n), new Field("programSets", ProgramSetsAdapters.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, n2), new Field("editorialCollections", EditorialCollectionsAdapters.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, n3), new Field("editorialCategories", EditorialCategoriesAdapters.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, n4), new Field("tracking", TrackingType.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
        search = n5;
        ObjectType searchType = SearchTypeAdapters.TYPE;
        ObjectType rootType = RootType.TYPE;
        // The search field is the only root selection and carries two identical directives.
        List n6 = ListsJVM.singletonListOf(new Field("search", searchType, EmptyList.INSTANCE, CollectionsKt.listOf(new Directive((byte) 16), new Directive((byte) 16)), n5));
        root = n6;
    }
}
