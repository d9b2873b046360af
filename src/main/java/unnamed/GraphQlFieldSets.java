/*
 * Builds static GraphQL field-selection lists. Each CompiledField carries a name, a type, an empty
 * list, a directives list and a nested selection list. The leaf sets for audio, image, asset and
 * editorial data are built first because later sets embed them. programSetFields nests assetFields
 * under publicationService, and itemFields nests audioFields, imageFields, programSetFields and
 * editorialFields. The order of the static initializer therefore matters: a list used before its
 * own assignment would still be null.
 */
package unnamed;

import de.dradefen.audiothek.framework.network.graphql.type.ItemType;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class GraphQlFieldSets {
    public static final List audioFields;
    public static final List imageFields;
    public static final List assetFields;
    public static final List programSetFields;
    public static final List editorialFields;
    public static final List itemFields;

    static {
        // A single EmptyList instance fills every unused argument; the three locals are aliases of
        // that same instance.
        EmptyList emptyList = EmptyList.INSTANCE;
        EmptyList emptyList2 = emptyList;
        EmptyList emptyList3 = emptyList;
        ScalarType urlType = UrlScalar.type;
        // The audio selection has a single field, downloadUrl, typed with the URL scalar.
        audioFields = CollectionsKt.listOf(new CompiledField("downloadUrl", urlType, emptyList, emptyList2, emptyList3));
        ScalarType idType = IdScalar.type;
        // The image selection has a single field, url1X1, typed with the ID scalar.
        imageFields = CollectionsKt.listOf(new CompiledField("url1X1", idType, emptyList, emptyList2, emptyList3));
        CompiledField[] ms = new CompiledField[2];
        ms[0] = new CompiledField("coreId", idType, emptyList, emptyList2, emptyList3);
        FieldType titleType = new FieldType();
        ms[1] = new CompiledField("title", titleType, emptyList, emptyList2, emptyList3);
        // The asset selection is coreId plus title; it is reused as the sub-selection of
        // publicationService below.
        assetFields = ListUtils.listOfAll(ms);
        CompiledField[] ms2 = new CompiledField[3];
        ms2[0] = new CompiledField("coreId", idType, emptyList, emptyList2, emptyList3);
        ms2[1] = new CompiledField("title", new FieldType(), emptyList, emptyList2, emptyList3);
        ObjectType publicationServiceType = PublicationServiceHolder.publicationService;
        // Each getClass() call here acts as a null check and throws NullPointerException during
        // class initialisation if the value is null.
        publicationServiceType.getClass();
        assetFields.getClass();
        // publicationService selects assetFields, so it requests coreId and title.
        ms2[2] = new CompiledField("publicationService", publicationServiceType, emptyList, emptyList2, assetFields);
        programSetFields = ListUtils.listOfAll(ms2);
        editorialFields = CollectionsKt.listOf(new CompiledField("title", new FieldType(), emptyList, emptyList2, emptyList3));
        // The array has 14 slots, indices 0 to 13, and every slot is filled before listOfAll wraps
        // it.
        CompiledField[] fieldArr = new CompiledField[14];
        fieldArr[0] = new CompiledField("id", new FieldType(), emptyList, emptyList2, emptyList3);
        fieldArr[1] = new CompiledField("assetId", idType, emptyList, emptyList2, emptyList3);
        ItemType.Companion.getClass();
        fieldArr[2] = new CompiledField("itemType", FieldTypes.of(ItemType.type), emptyList, emptyList2, emptyList3);
        fieldArr[3] = new CompiledField("title", new FieldType(), emptyList, emptyList2, emptyList3);
        ObjectType itemObjectType = ItemObjectHolder.type;
        // mediaCollection and tracking each get a one-element directives list, passed in the
        // fourth position, and both are typed with the JSON scalar.
        List mediaCollectionDirectives = CollectionsKt.listOf(new Directive((byte) 16));
        ScalarType jsonType = JsonScalar.type;
        fieldArr[4] = new CompiledField("mediaCollection", jsonType, emptyList, mediaCollectionDirectives, emptyList3);
        fieldArr[5] = new CompiledField("duration", DurationScalar.type, emptyList, emptyList2, emptyList3);
        fieldArr[6] = new CompiledField("publishDate", new FieldType(), emptyList, emptyList2, emptyList3);
        fieldArr[7] = new CompiledField("isPublished", new FieldType(), emptyList, emptyList2, emptyList3);
        fieldArr[8] = new CompiledField("sharingUrl", urlType, emptyList, emptyList2, emptyList3);
        // The result of this call is discarded; the audios field below uses a fresh FieldType and
        // selects audioFields.
        FieldTypes.of(AudioObject.type);
        fieldArr[9] = new CompiledField("audios", new FieldType(), emptyList, emptyList2, audioFields);
        ObjectType imageType = ImageObject.type;
        imageType.getClass();
        fieldArr[10] = new CompiledField("image", imageType, emptyList, emptyList2, imageFields);
        ObjectType programSetType = ProgramSetObject.type;
        programSetType.getClass();
        programSetFields.getClass();
        // programSet selects coreId, title and publicationService, which in turn selects coreId
        // and title.
        fieldArr[11] = new CompiledField("programSet", programSetType, emptyList, emptyList2, programSetFields);
        ObjectType editorialCategoryType = EditorialCategoryObject.type;
        editorialCategoryType.getClass();
        fieldArr[12] = new CompiledField("editorialCategory", editorialCategoryType, emptyList, emptyList2, editorialFields);
        List trackingDirectives = CollectionsKt.listOf(new Directive((byte) 16));
        // tracking passes the empty list as its selection, so it requests no subfields.
        fieldArr[13] = new CompiledField("tracking", jsonType, emptyList, trackingDirectives, emptyList2);
        itemFields = ListUtils.listOfAll(fieldArr);
    }
}
