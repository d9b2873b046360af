package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class UrlSerializer implements ValueAdapter {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    public static final List KEY_NAMES = CollectionsKt.listOf("url");

    @Override
    public final Object fromJson(JsonReader2 jsonReader, AdapterContext adapterContext) {
        jsonReader.getClass();
        adapterContext.getClass();
        String url = null;
        while (jsonReader.selectName(KEY_NAMES) == 0) {
            url = (String) BuiltInAdapters.NULLABLE_STRING.fromJson(jsonReader, adapterContext);
        }
        return new UrlValue(url);
    }

    @Override
    public final void toJson(JsonWriter4 jsonWriter, AdapterContext adapterContext, Object value) {
        UrlValue item = (UrlValue)value;
        jsonWriter.getClass();
        adapterContext.getClass();
        item.getClass();
        jsonWriter.name("url");
        BuiltInAdapters.NULLABLE_STRING.toJson(jsonWriter, adapterContext, item.url);
    }
}
