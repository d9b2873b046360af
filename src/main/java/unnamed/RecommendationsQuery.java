/*
 * Builds the selection trees for a recommendations field once, at class load. They are a
 * connection selection with a __typename field plus a fragment over
 * RecommendationsConnectionSelections, and a variant using a type condition on
 * RecommendationsConnection. It then builds the two recommendations fields that select them.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class RecommendationsQuery {
    public static final List connectionFields;
    public static final List fragmentFields;
    public static final List recommendationsFields;

    static {
        TypenameFieldType typenameType = new TypenameFieldType();
        GraphqlField[] fields = new GraphqlField[2];
        // This one empty list is shared wherever a field or condition needs no entries.
        EmptyList list = EmptyList.INSTANCE;
        GraphqlField gfField = new GraphqlField("__typename", typenameType, list, list, list);
        Set possibleTypes = SetsKt.setOf("RecommendationsConnection");
        List selections = RecommendationsConnectionSelections.selections;

        connectionFields = CollectionsKt.listOf(new SelectionNode[] { gfField, FragmentBuilder.build(selections, "RecommendationsConnection", possibleTypes, list, selections) });

        TypenameFieldType typenameType2 = new TypenameFieldType();
        GraphqlField gfTypename2 = new GraphqlField("__typename", typenameType2, list, list, list);
        Set possibleTypes2 = SetsKt.setOf("RecommendationsConnection");

        fragmentFields = CollectionsKt.listOf(new SelectionNode[] { gfTypename2, new TypeCondition("RecommendationsConnection", possibleTypes2, list, selections) });

        GraphqlType type = RecommendationsConnectionType.type;
        List arguments = ListUtils.singletonList(new FieldArgument((byte) 16));
        // This line must stay below the assignments of connectionFields and fragmentFields. A
        // blank static final read before assignment does not compile.
        fields[0] = new GraphqlField("recommendations", type, list, arguments, connectionFields);
        List conditions = ListUtils.singletonList(new FieldCondition());
        List arguments2 = ListUtils.singletonList(new FieldArgument((byte) 16));
        // The second field differs from the first only in carrying a FieldCondition and selecting
        // fragmentFields instead of connectionFields.
        fields[1] = new GraphqlField("recommendations", type, conditions, arguments2, fragmentFields);

        recommendationsFields = CollectionsKt.listOf(fields);
    }
}
