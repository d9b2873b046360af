/*
 * Builds three constant GraphQL selection lists once, when the class loads. The first holds a
 * single hasNextPage field. The second holds __typename plus a fragment on EditorialCategory. The
 * third is a connection selection whose pageInfo and nodes fields nest the first two lists.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

public abstract class GraphQlFieldLists {
    public static final List connectionFields;
    public static final List editorialCategoryFields;
    public static final List pageInfoFields;

    static {
        // One shared empty list fills every argument slot that is not a sub-selection.
        EmptyList list = EmptyList.INSTANCE;
        List pageInfoList = ListUtils.single(new Field2("hasNextPage", new Adapter2(), list, list, list));
        pageInfoFields = pageInfoList;
        Set set = ByteStringUtil.setOf("EditorialCategory");
        List selections = FragmentSelections.DEFAULT;
        List categoryList = ListUtils.fromArray(new Field3[]{new Field2("__typename", new Adapter2(), list, list, list), StringConcat.fragment(selections, "EditorialCategory", set, list, selections)});
        editorialCategoryFields = categoryList;
        Field2 totalCount = new Field2("totalCount", new Adapter2(), list, list, list);
        Field2 pageInfo = new Field2("pageInfo", PageInfoHolder.pageInfoType, list, list, pageInfoList);
        CompiledArgs.of(EmptyHolder.value);
        // This must run after the page-info and category lists exist. The last constructor
        // argument of each field is its sub-selection, which stays empty for leaf fields.
        connectionFields = ListUtils.fromArray(new Field2[]{totalCount, pageInfo, new Field2("nodes", new Adapter2(), list, list, categoryList)});
    }
}
