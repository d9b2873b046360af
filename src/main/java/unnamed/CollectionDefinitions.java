/*
 * Builds three nested field-selection lists once, when the class is initialized. urlFields holds
 * the single url1X1 field. urlFields becomes the last argument of the image entry in mediaFields,
 * and mediaFields becomes the last argument of the nodes entry in nodeFields. Each list must be
 * built before the entry that embeds it, which is why the statements run in this order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import com.squareup.moshi.Moshi;
import kotlin.collections.CollectionsKt;

public abstract class CollectionDefinitions {
    public static final List urlFields;
    public static final List mediaFields;
    public static final List nodeFields;

    static {
        Field2[] nodeFieldArray = new Field2[2];
        Field2[] mediaFieldArray = new Field2[6];
        EmptyList emptyList = EmptyList.INSTANCE;
        ViewTransition viewTransition = UrlFieldSpec.INSTANCE;
        // The empty list fills every list slot that has no content, and the last slot of an entry
        // carries its nested field list.
        urlFields = CollectionsKt.listOf(new Field2("url1X1", viewTransition, emptyList, emptyList, emptyList));
        mediaFieldArray[0] = new Field2("coreId", viewTransition, emptyList, emptyList, emptyList);
        mediaFieldArray[1] = new Field2("title", new Adapter2(), emptyList, emptyList, emptyList);
        ObjectType imageType = Field4.INSTANCE;
        imageType.getClass();
        // Image is the only media field given a nested list, here the url1X1 field.
        mediaFieldArray[2] = new Field2("image", imageType, emptyList, emptyList, urlFields);
        mediaFieldArray[3] = new Field2("sharingUrl", SharingUrlAdapters.INSTANCE, emptyList, emptyList, emptyList);
        ObjectType nodeType = NodeAdapters.INSTANCE;
        List collectionDirectives = CollectionsKt.listOf(new Directive((byte) 16));
        ViewTransition trackingAdapter = Adapter3.INSTANCE;
        // mediaCollection is the only field given a non-empty fourth list, a single Directive. It
        // shares its adapter with tracking.
        mediaFieldArray[4] = new Field2("mediaCollection", trackingAdapter, emptyList, collectionDirectives, emptyList);
        mediaFieldArray[5] = new Field2("tracking", trackingAdapter, emptyList, emptyList, emptyList);
        mediaFields = ListUtils.listOfArray(mediaFieldArray);
        Moshi.register(NodeAdapters.INSTANCE);
        Adapter2 nodesAdapter = new Adapter2();
        mediaFields.getClass();
        // Each node selects the same six media fields through the mediaFields list.
        nodeFieldArray[0] = new Field2("nodes", nodesAdapter, emptyList, emptyList, mediaFields);
        nodeFieldArray[1] = new Field2("tracking", trackingAdapter, emptyList, emptyList, emptyList);
        nodeFields = ListUtils.listOfArray(nodeFieldArray);
    }
}
