/*
 * Converts an Item between JSON and objects: its __typename plus the fields of a
 * PermanentLivestreamData fragment stored in the same JSON object. fromJson reads the object
 * twice. The first pass picks out __typename, then the reader is rewound and the fragment adapter
 * parses the object again from the start. toJson writes only name and value pairs, so the caller
 * opens and closes the enclosing object.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.squareup.moshi.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;

public final class ItemAdapter implements Adapter {

    public static final ItemAdapter INSTANCE = new ItemAdapter();

    public static final List RESPONSE_FIELDS;

    static {
        List fields = CollectionsKt.listOf("__typename");
        RESPONSE_FIELDS = fields;
    }

    @Override
    public Item fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        while (true) {
            // The loop continues only while selectName matches index 0, which is __typename. The
            // first time it returns anything else, the scan stops.
            if (reader.selectName(RESPONSE_FIELDS) != 0) {
                break;
            } else {
                typename = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
            }
        }
        // The rewind sends the reader back to the start of the object, so the fragment adapter
        // also sees the fields that were passed over while looking for __typename.
        reader.rewind();
        PermanentLivestreamData livestreamData = PermanentLivestreamDataAdapter.fromJson(reader, customScalarAdapters);
        // The __typename check only runs after the fragment has been parsed. Its absence is
        // reported through Assertions.missingField.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new Item(typename, livestreamData);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Item item = (Item) value;
        writer.name("__typename");
        Adapters.STRING.toJson(writer, customScalarAdapters, item.typename);
        List fieldNames = PermanentLivestreamDataAdapter.FIELD_NAMES;
        PermanentLivestreamData livestreamData = item.livestreamData;
        // The fragment fields are written inline in a fixed order: coreId, title,
        // publicationService, mediaCollection, sharingUrl, image and tracking.
        writer.name("coreId");
        Adapters.ID.toJson(writer, customScalarAdapters, livestreamData.coreId);
        writer.name("title");
        Adapters.STRING.toJson(writer, customScalarAdapters, livestreamData.title);
        writer.name("publicationService");
        PublicationServiceAdapter publicationServiceAdapter = PublicationServiceAdapter.INSTANCE;
        ObjectAdapter publicationServiceObjectAdapter = new ObjectAdapter(publicationServiceAdapter, false);
        PublicationService publicationService = livestreamData.publicationService;
        // A null publicationService, like a null image below, is written as an explicit JSON null
        // instead of being skipped.
        if (publicationService == null) {
            writer.nullValue();
        } else {
            publicationServiceObjectAdapter.toJson(writer, customScalarAdapters, publicationService);
        }
        writer.name("mediaCollection");
        // One nullable string adapter is reused for mediaCollection, sharingUrl and tracking.
        NullableAdapter nullableString = Adapters.NULLABLE_STRING;
        nullableString.toJson(writer, customScalarAdapters, livestreamData.mediaCollection);
        writer.name("sharingUrl");
        nullableString.toJson(writer, customScalarAdapters, livestreamData.sharingUrl);
        writer.name("image");
        ImageAdapter imageAdapter = ImageAdapter.INSTANCE;
        ObjectAdapter imageObjectAdapter = new ObjectAdapter(imageAdapter, false);
        Image image = livestreamData.image;
        if (image == null) {
            writer.nullValue();
        } else {
            imageObjectAdapter.toJson(writer, customScalarAdapters, image);
        }
        writer.name("tracking");
        nullableString.toJson(writer, customScalarAdapters, livestreamData.tracking);
    }
}
