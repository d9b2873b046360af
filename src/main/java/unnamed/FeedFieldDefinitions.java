/*
 * Declares static GraphQL-style selection sets for a feed item. Each Field2 pairs a response name
 * with a type, and an object field also carries a nested selection list. The smaller lists (image
 * URL, publication service, editorial categories) are declared above feedItemFields because static
 * fields initialize in textual order and feedItemFields references them.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class FeedFieldDefinitions {
    /**
     * Selects only url1X1 and serves as the sub-selection of the image field in feedItemFields.
     */
    public static final List urlImageFields = ListUtils.singletonList(new Field2("url1X1", IdScalar.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
    /**
     * Sub-selection for the publicationService field: id, title and tracking.
     */
    public static final List titleFields = CollectionsKt.listOf(new Field2[]{
            new Field2("coreId", IdScalar.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new Field2("title", new Adapter2(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new Field2("tracking", Adapter3.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)
    });
    /**
     * Pairs __typename with a fragment whose type condition is the one-element set holding
     * EditorialCategory, both built from EditorialCategorySelections.FIELDS.
     */
    public static final List editorialCategoryFields = CollectionsKt.listOf(new Selection[]{
            new Field2("__typename", new Adapter2(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            StringConcat.buildFragment(EditorialCategorySelections.FIELDS, "EditorialCategory", SetsKt.setOf("EditorialCategory"), EmptyList.INSTANCE, EditorialCategorySelections.FIELDS)
    });

    static {
        TypeWrappers.list(EditorialCategoryType.TYPE);
        ObjectType trackingType = TrackingObjectType.TYPE;
    }

    /**
     * Top-level feed item selection: image, publicationService and editorialCategoriesList nest
     * the lists above, and editorialCategoriesList wraps its element type with TypeWrappers.list.
     */
    public static final List feedItemFields = CollectionsKt.listOf(new Field2[]{
            new Field2("coreId", IdScalar.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new Field2("title", new Adapter2(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new Field2("image", Field4.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, urlImageFields),
            new Field2("sharingUrl", UrlScalar.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new Field2("publicationService", PublicationServiceHolder.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, titleFields),
            new Field2("editorialCategoriesList", TypeWrappers.list(EditorialCategoryType.TYPE), EmptyList.INSTANCE, EmptyList.INSTANCE, editorialCategoryFields),
            new Field2("lastItemAdded", TimestampScalar.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new Field2("tracking", Adapter3.TYPE, EmptyList.INSTANCE, ListUtils.singletonList(new Directive((byte) 0b00010000)), EmptyList.INSTANCE)
    });
}
