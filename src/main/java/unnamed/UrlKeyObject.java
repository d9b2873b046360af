/*
 * Apollo adapter for an object with one nullable string field, url1X1, mapped to and from UrlKey.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class UrlKeyObject implements Adapter {
    public static final UrlKeyObject INSTANCE = new UrlKeyObject();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("url1X1");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters adapterContext) {
        String value = null;
        // selectName gives 0 only for url1X1, so the loop stops at the first other result. A
        // repeated field overwrites the earlier value, and an absent field yields UrlKey(null).
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            value = (String) TypeAdapters.nullableString.fromJson(jsonReader2, adapterContext);
        }
        return new UrlKey(value);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapterContext, Object obj) {
        UrlKey value = (UrlKey) obj;
        // Writes only the field name and its nullable string value.
        writer.name("url1X1");
        TypeAdapters.nullableString.toJson(writer, adapterContext, value.url);
    }
}
