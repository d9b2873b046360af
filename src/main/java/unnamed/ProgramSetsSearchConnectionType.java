/*
 * Defines the GraphQL selection for a program-set search connection: totalCount, pageInfo with
 * hasNextPage, and nodes selecting __typename plus a ProgramSet fragment built from
 * feedItemFields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ProgramSetsSearchConnectionType {
    public static final List PROGRAM_SET_QUERY_FIELDS;
    public static final List PAGE_INFO_FIELDS;
    public static final List PROGRAM_SET_FIELDS;

    static {
        // PAGE_INFO_FIELDS and PROGRAM_SET_FIELDS are assigned first because
        // PROGRAM_SET_QUERY_FIELDS embeds them. If they were read earlier in this block, they
        // would still be null.
        PAGE_INFO_FIELDS = LazyListHelpers.singletonList(new GraphqlField("hasNextPage", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
        // The fragment's type condition is the single type ProgramSet.
        PROGRAM_SET_FIELDS = CollectionsKt.listOf(new Selection[]{new GraphqlField("__typename", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), StringBuilderFactory.buildFragment(FeedFieldDefinitions.feedItemFields, "ProgramSet", SetsKt.setOf("ProgramSet"), EmptyList.INSTANCE, FeedFieldDefinitions.feedItemFields)});
        TypeWrappers.list(ProgramSetObjectType.type);
        PROGRAM_SET_QUERY_FIELDS = CollectionsKt.listOf(new GraphqlField[]{new GraphqlField("totalCount", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new GraphqlField("pageInfo", PageInfoHolder.pageInfoType, EmptyList.INSTANCE, EmptyList.INSTANCE, ProgramSetsSearchConnectionType.PAGE_INFO_FIELDS), new GraphqlField("nodes", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, ProgramSetsSearchConnectionType.PROGRAM_SET_FIELDS)});
    }
}
