/*
 * Converts between UrlValue and JSON objects with a single "url" field, treating the URL as a
 * nullable string.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class UrlSerializer implements ValueAdapter {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    public static final List KEY_NAMES = CollectionsKt.listOf("url");

    @Override
    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters adapterContext) {
        jsonReader.getClass();
        adapterContext.getClass();
        String url = null;
        // Reads while the selected name is "url"; a repeated key keeps its last value and an
        // absent key leaves url null.
        while (jsonReader.selectName(KEY_NAMES) == 0) {
            url = (String) BuiltInAdapters.NULLABLE_STRING.fromJson(jsonReader, adapterContext);
        }
        return new UrlValue(url);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterContext, Object value) {
        UrlValue item = (UrlValue)value;
        jsonWriter.getClass();
        adapterContext.getClass();
        item.getClass();
        // The name is written before its value, as the JSON writer expects.
        jsonWriter.name("url");
        BuiltInAdapters.NULLABLE_STRING.toJson(jsonWriter, adapterContext, item.url);
    }
}
