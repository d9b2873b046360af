/*
 * Builds, once during class initialisation, the GraphQL selection lists for a program-sets-by-id
 * query. A programSetsByIds field nests a nodes field, which selects __typename plus an inline
 * fragment on ProgramSet. Each list is built from the one before it, so the order of the static
 * block must be kept.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class ProgramSetsQueryFields {
    public static final List programSetField;
    public static final List nodesField;
    public static final List programSetsByIdsField;

    static {
        FieldType typenameType = new FieldType();
        EmptyList emptyList = EmptyList.INSTANCE;
        GraphQlField typenameField = new GraphQlField("__typename", typenameType, emptyList, emptyList, emptyList);
        Set possibleTypes = CollectionUtils.setOf("ProgramSet");
        List fragmentSelections = ProgramSetFragmentSelections.selections;
        programSetField = CollectionsKt.listOf(new Selection[]{typenameField,
                CommonFunctions.inlineFragment(fragmentSelections, "ProgramSet", possibleTypes, emptyList,
                        fragmentSelections)});
        GraphQlTypes.list(ProgramSetType.type);
        FieldType nodesType = new FieldType();
        // The last constructor argument nests the previous selection list: nodes wraps
        // programSetField, and programSetsByIds wraps nodesField.
        nodesField = ListUtils.singletonList(new GraphQlField("nodes", nodesType, emptyList, emptyList, programSetField));
        GraphQlType connectionType = ProgramSetsConnectionType.type;
        GraphQlType idListType = IdListType.type;
        List arguments = ListUtils.singletonList(new QueryArgument((byte) 16));
        programSetsByIdsField = ListUtils.singletonList(
                new GraphQlField("programSetsByIds", connectionType, emptyList, arguments, nodesField));
    }
}
