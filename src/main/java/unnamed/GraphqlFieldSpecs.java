/*
 * Builds, once at class load, the static lists of Field2 descriptions that make up a GraphQL
 * selection for an item. The smaller lists (download URL, image URL, program set) are built first,
 * because item fields at indexes 10, 12 and 13 nest them as their last constructor argument. Every
 * other list argument is one shared empty list.
 */
package unnamed;

import de.dradefen.audiothek.framework.network.graphql.type.ItemType;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

public abstract class GraphqlFieldSpecs {
    public static final List downloadUrlFields;
    public static final List imageUrlFields;
    public static final List programSetFields;
    public static final List itemFields;

    static {
        // Sized 15 to match indexes 0 to 14 filled below.
        Field2[] itemFieldArray = new Field2[15];
        Field2[] imageFieldArray = new Field2[2];
        EmptyList list = EmptyList.INSTANCE;
        // Built before itemFields because the "audios" entry nests it.
        downloadUrlFields = ListFactory.of(new Field2("downloadUrl", Adapter5.TYPE, list, list, list));
        imageFieldArray[0] = new Field2("", StringFields.STRING_TYPE, list, list, list);
        imageFieldArray[1] = new Field2("url", StringFields.STRING_TYPE, list, list, list);
        imageUrlFields = ListFactory.mutableListOf2(imageFieldArray);
        Field2 typenameField = new Field2("__typename", new Adapter2(), list, list, list);
        Set programSetTypes = SetFactory.of("ProgramSet");
        List feedItemFields = FeedFieldDefinitions.feedItemFields;
        // The program set selection holds __typename plus an entry that StringConcat.create builds
        // from feedItemFields, the "ProgramSet" name and its one-element set, with feedItemFields
        // passed twice.
        programSetFields = ListFactory.mutableListOf2(new Field3[]{typenameField, StringConcat.create(feedItemFields, "ProgramSet", programSetTypes, list, feedItemFields)});
        ItemType.Companion.getClass();
        itemFieldArray[0] = new Field2("coreType", AdapterFactory.create(ItemType.type), list, list, list);
        itemFieldArray[1] = new Field2("", new Adapter2(), list, list, list);
        itemFieldArray[2] = new Field2("assetId", StringFields.STRING_TYPE, list, list, list);
        itemFieldArray[3] = new Field2("title", new Adapter2(), list, list, list);
        Field32 field32 = ItemTypes.item;
        // mediaCollection and tracking are the only two entries whose fourth argument is
        // non-empty, each holding a single Directive built from the same byte.
        itemFieldArray[4] = new Field2("mediaCollection", Adapter3.TYPE, list, ListFactory.of(new Directive((byte) 16)), list);
        itemFieldArray[5] = new Field2("duration", DurationFields.TYPE, list, list, list);
        itemFieldArray[6] = new Field2("publishDate", new Adapter2(), list, list, list);
        itemFieldArray[7] = new Field2("isPublished", new Adapter2(), list, list, list);
        itemFieldArray[8] = new Field2("editorialDescription", StringFields.STRING_TYPE, list, list, list);
        itemFieldArray[9] = new Field2("summary", StringFields.STRING_TYPE, list, list, list);
        AdapterFactory.create(ItemFragments.ITEM_FRAGMENT);
        // The nested lists take the last argument, so audios, image and programSet each carry a
        // sub-selection rather than an empty list.
        itemFieldArray[10] = new Field2("audios", new Adapter2(), list, list, downloadUrlFields);
        itemFieldArray[11] = new Field2("sharingUrl", Adapter5.TYPE, list, list, list);
        itemFieldArray[12] = new Field2("image", Field4.TYPE, list, list, imageUrlFields);
        itemFieldArray[13] = new Field2("programSet", Field5.TYPE, list, list, programSetFields);
        itemFieldArray[14] = new Field2("tracking", Adapter3.TYPE, list, ListFactory.of(new Directive((byte) 16)), list);
        itemFields = ListFactory.mutableListOf2(itemFieldArray);
    }
}
