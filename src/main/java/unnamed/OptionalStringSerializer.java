/*
 * Reads and writes, as a BlankKeyValue, a one-field object whose only key is the single entry of
 * KEY_NAMES and whose value is a nullable string.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class OptionalStringSerializer implements ValueAdapter {
    public static final OptionalStringSerializer INSTANCE = new OptionalStringSerializer();
    public static final List KEY_NAMES = CollectionsKt.listOf("");

    @Override
    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters adapterContext) {
        // Calling getClass() on each argument throws NullPointerException early if that argument
        // is null.
        jsonReader.getClass();
        adapterContext.getClass();
        String text = null;
        // Keeps reading while the selected name is index 0, the only key, so a repeated key leaves
        // its last value and an absent key leaves text null.
        while (jsonReader.selectName(KEY_NAMES) == 0) {
            text = (String) BuiltInAdapters.NULLABLE_STRING.fromJson(jsonReader, adapterContext);
        }
        return new BlankKeyValue(text);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterContext, Object value) {
        BlankKeyValue item = (BlankKeyValue)value;
        jsonWriter.getClass();
        adapterContext.getClass();
        item.getClass();
        jsonWriter.name("");
        BuiltInAdapters.NULLABLE_STRING.toJson(jsonWriter, adapterContext, item.value);
    }
}
