/*
 * Builds, once at class load, nested GraphQL field selections: search contains
 * editorialCollections, which contains __typename and an inline fragment on
 * EditorialCollectionsConnection.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class EditorialSearchQueries {
    public static final List editorialConnectionFields;
    public static final List editorialCollectionsSelections;
    public static final List searchSelections;

    static {
        final TypeNameFieldType typeNameType = new TypeNameFieldType();
        final EmptyList empty = EmptyList.INSTANCE;

        final Field2 typeName = new Field2("__typename", typeNameType, empty, empty, empty);

        // The inline fragment's possible types hold just EditorialCollectionsConnection.
        final Set possibleTypes = CollectionsKt.setOf("EditorialCollectionsConnection");
        final List connectionSelections = EditorialCollectionsConnectionType.selections;

        // Each outer field below takes the previously built static list as its selections, so
        // these assignments depend on their order.
        editorialConnectionFields = CollectionsKt.listOf(new Field3[]{typeName, SelectionBuilders.inlineFragment(connectionSelections, "EditorialCollectionsConnection", possibleTypes, empty, connectionSelections)});
        final CompiledObjectType editorialType = EditorialCollectionsAdapters.type;
        editorialCollectionsSelections = ListUtils.singletonListOf(new Field2("editorialCollections", editorialType, empty, empty, editorialConnectionFields));
        final CompiledObjectType searchType = SearchTypeAdapters.type;
        final CompiledObjectType resultType = SearchResultTypes.type;
        // Only the search field gets a non-empty list in this fourth argument: three identical
        // Directive objects.
        final List directives = CollectionsKt.listOf(new Directive[]{new Directive((byte) 16), new Directive((byte) 16), new Directive((byte) 16)});
        searchSelections = ListUtils.singletonListOf(new Field2("search", searchType, empty, directives, editorialCollectionsSelections));
    }
}
