/*
 * Reads one JSON object into a TeaserPublicationServiceData by streaming over its field names.
 * Each name the reader matches against FIELD_NAMES yields an index, and that index picks which
 * local to fill. Scalars use nullable or non-null built-in adapters, and the image and livestream
 * children use nested object adapters. When the reader yields an index outside the list, the loop
 * stops, checks that title and permanentLivestreams were seen, and builds the result. Fields that
 * never appear stay null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;

public abstract class CollectionAdapter implements ModelAdapter {
    /**
     * Each name's position is the index selectName returns, so reordering or inserting a name
     * shifts every switch case below.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"coreId", "title", "synopsis", "image", "numberOfElements", "brandingColor", "genre", "self", "permanentLivestreams", "tracking"});

    /**
     * Every local starts null so the default branch can tell which fields never appeared. If a
     * name occurs twice, the later value overwrites the earlier one.
     */
    public static TeaserPublicationServiceData fromJson(final JsonReader2 jsonReader2, final CustomScalarAdapters adapterContext) {
        String coreId = null;
        String title = null;
        String synopsis = null;
        CollectionImage image = null;
        Integer numberOfElements = null;
        String brandingColor = null;
        String genre = null;
        String self = null;
        CollectionLivestreams permanentLivestreams = null;
        Object tracking = null;
        while (true) {
            switch (jsonReader2.selectName(CollectionAdapter.FIELD_NAMES)) {
                case 0:
                    coreId = (String) BuiltInAdapters.nullableStringAdapter.fromJson(jsonReader2, adapterContext);
                    continue;
                case 1:
                    title = (String) BuiltInAdapters.stringAdapter.fromJson(jsonReader2, adapterContext);
                    continue;
                case 2:
                    synopsis = (String) BuiltInAdapters.nullableStringAdapter.fromJson(jsonReader2, adapterContext);
                    continue;
                // An explicit JSON null is skipped and leaves image null; any other value goes
                // through the image object adapter.
                case 3: {
                    CollectionImageAdapter imageAdapter = CollectionImageAdapter.INSTANCE;
                    StringJsonAdapter stringAdapter = BuiltInAdapters.stringAdapter;
                    ObjectAdapter abstractSink = new ObjectAdapter(imageAdapter, false);
                    Object value;
                    if (jsonReader2.peek() == JsonReader.Token.NULL) {
                        jsonReader2.skipValue();
                        value = null;
                    } else {
                        value = abstractSink.fromJson(jsonReader2, adapterContext);
                    }
                    image = (CollectionImage) value;
                    continue;
                }
                case 4:
                    numberOfElements = (Integer) BuiltInAdapters.nullableIntAdapter.fromJson(jsonReader2, adapterContext);
                    continue;
                case 5:
                    brandingColor = (String) BuiltInAdapters.nullableStringAdapter.fromJson(jsonReader2, adapterContext);
                    continue;
                case 6:
                    genre = (String) BuiltInAdapters.nullableStringAdapter.fromJson(jsonReader2, adapterContext);
                    continue;
                case 7:
                    self = (String) BuiltInAdapters.nullableStringAdapter.fromJson(jsonReader2, adapterContext);
                    continue;
                // Unlike image, this field gets no NULL peek; the value goes straight to the
                // livestreams object adapter.
                case 8: {
                    CollectionLivestreamsAdapter livestreamsAdapter = CollectionLivestreamsAdapter.INSTANCE;
                    StringJsonAdapter stringAdapter = BuiltInAdapters.stringAdapter;
                    permanentLivestreams = (CollectionLivestreams) new ObjectAdapter(livestreamsAdapter, true).fromJson(jsonReader2, adapterContext);
                    continue;
                }
                case 9:
                    tracking = BuiltInAdapters.nullableAnyAdapter.fromJson(jsonReader2, adapterContext);
                    continue;
                default:
                    // Only title and permanentLivestreams are required. Title is checked first, so
                    // when both are absent the error names title.
                    if (title == null) {
                        FieldAssertions.throwMissingField(jsonReader2, "title");
                        // Reached only if throwMissingField returns; throwing null then raises a
                        // NullPointerException, so an incomplete result is never built.
                        throw null;
                    }
                    if (permanentLivestreams == null) {
                        FieldAssertions.throwMissingField(jsonReader2, "permanentLivestreams");
                        throw null;
                    }
                    return new TeaserPublicationServiceData(coreId, title, synopsis, image, numberOfElements, brandingColor, genre, self, permanentLivestreams, tracking);
            }
        }
    }
}
