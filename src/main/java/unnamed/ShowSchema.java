/*
 * Builds the GraphQL selection lists for a show once, in the static initializer. These are a
 * url1X1 field for images, a publicationService selection with __typename plus an inline fragment
 * on PublicationService reusing the livestream fields, and the same pattern on EditorialCategory
 * reusing the category fields. The eleven top-level show fields then use these lists as nested
 * selections, so they must be built first.
 */
package unnamed;

import de.dradefen.audiothek.framework.network.graphql.type.ShowType;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class ShowSchema {

    public static final List urlFields;
    public static final List publicationFields;
    public static final List editorialFields;
    public static final List showFields;

    static {
        // Holds the eleven top-level fields, filled index by index and turned into showFields at
        // the end.
        Field[] fields = new Field[11];
        EmptyList emptyList = EmptyList.INSTANCE;
        CustomScalarType textScalar = TextScalar.INSTANCE;
        // Must be assigned before fields[5], which uses it as the image field's nested selection.
        urlFields = CollectionsKt.listOf(new Field("url1X1", textScalar, emptyList, emptyList, emptyList));
        Set publicationTypes = ByteStringUtil.setOf("PublicationService");
        List livestreamFields = LivestreamSchema.livestreamFields;
        // __typename comes first, followed by the inline fragment that applies only to
        // PublicationService.
        publicationFields = ListUtils.listOfAll(new Selection[]{new Field("__typename", new WrappedType(), emptyList, emptyList, emptyList), StringConcat.inlineFragment(livestreamFields, "PublicationService", publicationTypes, emptyList, livestreamFields)});
        Set editorialTypes = ByteStringUtil.setOf("EditorialCategory");
        List categoryFields = EditorialCategorySchema.categoryFields;
        editorialFields = ListUtils.listOfAll(new Selection[]{new Field("__typename", new WrappedType(), emptyList, emptyList, emptyList), StringConcat.inlineFragment(categoryFields, "EditorialCategory", editorialTypes, emptyList, categoryFields)});
        fields[0] = new Field("coreId", textScalar, emptyList, emptyList, emptyList);
        fields[1] = new Field("title", new WrappedType(), emptyList, emptyList, emptyList);
        ShowType.Companion.getClass();
        fields[2] = new Field("showType", TypeWrappers.wrap(ShowType.type), emptyList, emptyList, emptyList);
        fields[3] = new Field("description", DescriptionScalar.INSTANCE, emptyList, emptyList, emptyList);
        fields[4] = new Field("sharingUrl", UrlScalar.INSTANCE, emptyList, emptyList, emptyList);
        // As in fields 7 and 9, the last Field argument holds the nested selection list.
        fields[5] = new Field("image", ImageType.INSTANCE, emptyList, emptyList, urlFields);
        fields[6] = new Field("numberOfElements", CountScalar.INSTANCE, emptyList, emptyList, emptyList);
        fields[7] = new Field("publicationService", PublicationServiceHolder.publicationService, emptyList, emptyList, publicationFields);
        fields[8] = new Field("lastItemAdded", LastItemScalar.INSTANCE, emptyList, emptyList, emptyList);
        TypeWrappers.wrap(CategoryListType.INSTANCE);
        fields[9] = new Field("editorialCategoriesList", new WrappedType(), emptyList, emptyList, editorialFields);
        ObjectType trackingType = TrackingType.INSTANCE;
        // The tracking field is the only one given a directive, passed as its fourth argument.
        List directives = CollectionsKt.listOf(new Directive((byte) 16));
        fields[10] = new Field("tracking", TrackingScalar.INSTANCE, emptyList, directives, emptyList);
        // showFields keeps the array order, coreId first and tracking last.
        showFields = ListUtils.listOfAll(fields);
    }
}
