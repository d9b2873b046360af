/*
 * Reads one teaser collection object from a JSON stream. parse asks the reader for the next known
 * field name, and each field's value goes into its own local. When no further listed field is
 * matched, it requires id and title and builds a TeaserCollectionData from all seven values.
 * Fields that never appear stay null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;

import java.util.List;
import com.squareup.moshi.JsonReader;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;

public abstract class MediaItemParser implements JsonModelAdapter {
    /**
     * A name's position in this list is the case number parse switches on, so reordering the list
     * requires reordering the cases.
     */
    public static final List FIELD_NAMES =
            CollectionsKt.listOf(new String[]{"id", "title", "tracking", "image", "numberOfElements", "broadcastDuration", "sharingUrl"});

    public static TeaserCollectionData parse(JsonReader2 jsonReader, CustomScalarAdapters context) {

        String id = null;

        String title = null;

        Object tracking = null;

        Image image = null;

        Integer numberOfElements = null;

        Integer broadcastDuration = null;

        Object sharingUrl = null;

        // Each matched field overwrites its local, so a repeated field keeps its last value; any
        // index outside 0 to 6 leaves the switch and ends reading.
        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) ScalarAdapters.STRING_ADAPTER.read(jsonReader, context);
                    continue;
                case 1:
                    title = (String) ScalarAdapters.STRING_ADAPTER.read(jsonReader, context);
                    continue;
                case 2:
                    tracking = ScalarAdapters.ANY_ADAPTER.read(jsonReader, context);
                    continue;
                case 3: {
                    // A JSON null token is consumed here so image stays null; the wrapped adapter
                    // only reads non-null values.
                    WrappedObjectAdapter imageAdapter = new WrappedObjectAdapter(ImageJsonAdapter.INSTANCE, false);
                    Object value;
                    if (jsonReader.peek() == JsonReader$Token.NULL) {
                        jsonReader.nextNull();
                        value = null;
                    } else {
                        value = imageAdapter.read(jsonReader, context);
                    }
                    image = (Image) value;
                    continue;
                }
                case 4:
                    // The counts are optional, and a field that is absent leaves its local null
                    // rather than 0.
                    numberOfElements = (Integer) ScalarAdapters.INT_ADAPTER.read(jsonReader, context);
                    continue;
                case 5:
                    broadcastDuration = (Integer) ScalarAdapters.INT_ADAPTER.read(jsonReader, context);
                    continue;
                case 6:
                    sharingUrl = ScalarAdapters.ANY_ADAPTER.read(jsonReader, context);
                    continue;
            }

            // id and title are the only required fields. The throw null after each report keeps
            // the branch from falling through if the helper returns.
            if (id == null) {
                ComposeHelpers.throwMissingField(jsonReader, "id");
                throw null;
            }

            if (title == null) {
                ComposeHelpers.throwMissingField(jsonReader, "title");
                throw null;
            }

            // tracking, image, the two counts and sharingUrl may all be null at this point.
            return new TeaserCollectionData(
                    id,
                    title,
                    tracking,
                    image,
                    numberOfElements,
                    broadcastDuration,
                    sharingUrl
            );
        }
    }

}
