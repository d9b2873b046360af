/*
 * Reads and writes a Node2 as a JSON object whose six fields are named in FIELD_NAMES. fromJson
 * loops on selectName, and each returned index picks the adapter for the field at that position in
 * the list. Once an index outside 0..5 comes back, fromJson builds the Node2. toJson writes the
 * same six names in the same order. The image field goes through a nested object adapter with
 * explicit JSON null handling, while sharingUrl, mediaCollection and tracking are kept as untyped
 * nullable values.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.ObjectAdapter;

public final class TeaserJsonAdapter implements ModelAdapter {
        public static final TeaserJsonAdapter INSTANCE = new TeaserJsonAdapter();
        /**
         * Order matters: the switch cases 0 to 5 rely on each name's position in this list
         * matching the index selectName returns for it.
         */
        public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"coreId", "title", "image", "sharingUrl", "mediaCollection", "tracking"});

        @Override
        public final Object fromJson(JsonInput reader, AdapterScope customScalarAdapters) {
            String coreId = null;
            String title = null;
            NodeImage image = null;
            Object sharingUrl = null;
            Object mediaCollection = null;
            Object tracking = null;
            // Fields missing from the input keep their null defaults. For
            // {"coreId":"c","title":"t"} the loop sees 0, then 1, then an index that ends the
            // loop, and returns a Node2 with image, sharingUrl, mediaCollection and tracking all
            // null.
            while (true) {
                switch (reader.selectName(FIELD_NAMES)) {
                    case 0:
                        coreId = (String) Adapters.REQUIRED_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        title = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 2: {
                        TextAdapter stringAdapter = Adapters.STRING;
                        ObjectAdapter imageAdapter = new ObjectAdapter(UrlJsonAdapter.INSTANCE, false);
                        Object value;
                        // A JSON null is consumed with skipValue so the reader moves past it;
                        // image then becomes null without the object adapter being called.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = imageAdapter.fromJson(reader, customScalarAdapters);
                        }
                        image = (NodeImage) value;
                        break;
                    }
                    case 3:
                        sharingUrl = Adapters.NULLABLE_ANY.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        mediaCollection = Adapters.NULLABLE_ANY.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        tracking = Adapters.NULLABLE_ANY.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // No more known fields: "title" is required.
                        if (title == null) {
                            ComposeHelpers.throwMissingField(reader, "title");
                            // throw null marks the branch as ending; if throwMissingField ever
                            // returned, this line would raise a NullPointerException.
                            throw null;
                        }
                        return new Node2(
                            coreId,
                            title,
                            image,
                            sharingUrl,
                            mediaCollection,
                            tracking
                        );
                }
            }
        }

        @Override
        public final void toJson(JsonOutput writer, AdapterScope customScalarAdapters, Object object) {
            Node2 value = (Node2) object;
            writer.name("coreId");
            Adapters.REQUIRED_STRING.toJson(writer, customScalarAdapters, value.coreId);

            writer.name("title");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.title);

            writer.name("image");
            ObjectAdapter imageAdapter = new ObjectAdapter(UrlJsonAdapter.INSTANCE, false);
            NodeImage image = value.image;
            // A null image is written as JSON null, matching the null check on the read side.
            if (image == null) {
                writer.nullValue();
            } else {
                imageAdapter.toJson(writer, customScalarAdapters, image);
            }

            writer.name("sharingUrl");
            Adapters.NULLABLE_ANY.toJson(writer, customScalarAdapters, value.sharingUrl);

            writer.name("mediaCollection");
            Adapters.NULLABLE_ANY.toJson(writer, customScalarAdapters, value.mediaCollection);

            writer.name("tracking");
            Adapters.NULLABLE_ANY.toJson(writer, customScalarAdapters, value.tracking);
        }
}
