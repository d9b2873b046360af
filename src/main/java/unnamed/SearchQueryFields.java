/*
 * Builds three static selection-field lists for a search query, each nested in the next. search
 * holds programSets, which holds searchConnectionFields, which holds __typename plus a fragment on
 * ProgramSetsSearchConnection.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class SearchQueryFields {
   public static final List programSetsFields;
   public static final List searchFields;
   public static final List searchConnectionFields;

   static {
      Adapter2 typenameAdapter = new Adapter2();
      EmptyList emptyList = EmptyList.INSTANCE;
      Field2 typenameField = new Field2("__typename", typenameAdapter, emptyList, emptyList, emptyList);
      Set possibleTypes = ByteStringUtil.setOf("ProgramSetsSearchConnection");
      List programSetQueryFields = ProgramSetFields.PROGRAM_SET_QUERY_FIELDS;
      Field3 fragment = StringConcat.createFragment(programSetQueryFields, "ProgramSetsSearchConnection", possibleTypes, emptyList, programSetQueryFields);
      searchConnectionFields = ListUtils.listOfAll(new Field3[]{typenameField, fragment});
      Field32 programSetsType = ProgramSetsAdapters.INSTANCE;
      programSetsType.getClass();
      // searchConnectionFields must be assigned before this read, and programSetsFields before the
      // search field below; moving these statements would nest null lists.
      List connectionFields = searchConnectionFields;
      connectionFields.getClass();
      programSetsFields = CollectionsKt.listOf(new Field2("programSets", programSetsType, emptyList, emptyList, connectionFields));
      Field32 searchType = SearchTypeAdapters.INSTANCE;
      searchType.getClass();
      Field32 searchAdapter = SearchAdapters.INSTANCE;
      // The search field carries three Directive objects, all built with the same byte argument
      // 16.
      List directives = ListUtils.listOfAll(new Directive[]{new Directive((byte)16), new Directive((byte)16), new Directive((byte)16)});
      directives.getClass();
      searchFields = CollectionsKt.listOf(new Field2("search", searchType, emptyList, directives, programSetsFields));
   }
}
