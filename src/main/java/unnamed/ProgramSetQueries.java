package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/**
 * Static GraphQL selection sets for the programSet query. Each list is built once when the class
 * initializes.
 */
public abstract class ProgramSetQueries {
    public static final List<Selection> programSetTypeFields;
    public static final List<GraphqlField> programSetQueryFields;

    static {
        GraphqlField graphqlField = new GraphqlField("__typename", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        // The ProgramSet fragment applies the show fields only when the returned type is
        // ProgramSet.
        Selection typeCondition = Selections.fragment(ShowSchema.showFields, "ProgramSet", ByteStringUtil.setOf("ProgramSet"), EmptyList.INSTANCE, ShowSchema.showFields);

        programSetTypeFields = CollectionsKt.listOf(new Selection[]{graphqlField, typeCondition});

        ObjectType programSetArgumentType = ProgramSetArgumentType.type;
        // The programSet field carries one directive and uses the selection above as its
        // sub-selection.
        GraphqlField graphqlField2 = new GraphqlField("programSet", ProgramSetType.type, EmptyList.INSTANCE, ListUtils.singletonList(new Directive((byte) 16)), programSetTypeFields);
        programSetQueryFields = ListUtils.singletonList(graphqlField2);
      }}
