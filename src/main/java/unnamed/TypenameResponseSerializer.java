/*
 * Apollo adapter for one JSON object that holds a __typename string beside the fields read and
 * written by TeaserEditorialCategoryAdapter.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.Adapter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameResponseSerializer implements Adapter {
    public static final TypenameResponseSerializer INSTANCE = new TypenameResponseSerializer();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object deserialize(JsonReader2 reader, CustomScalarAdapters context) {
        String typename = null;
        // The loop reads __typename while the next name matches it; any other name stops it, and
        // the rest of the object goes to the category adapter.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.STRING.deserialize(reader, context);
        }
        reader.endArray();
        TeaserEditorialCategoryData data = TeaserEditorialCategoryAdapter.deserialize(reader, context);
        // A missing __typename is reported through throwMissingField, so no response is ever built
        // with a null typename.
        if (typename == null) {
            ComposeHelpers.throwMissingField(reader, "__typename");
            throw null;
        }
        return new TypenameResponse(typename, data);
    }

    @Override
    public final void serialize(JsonWriter writer, CustomScalarAdapters adapterContext, Object value) {
        // Writes __typename first, then the category fields into the same object, in the order
        // deserialize reads them.
        TypenameResponse response = (TypenameResponse) value;
        writer.name("__typename");
        Adapters.STRING.serialize(writer, adapterContext, response.typename);
        List list = TeaserEditorialCategoryAdapter.RESPONSE_NAMES;
        TeaserEditorialCategoryAdapter.serialize(writer, adapterContext, response.data);
    }
}
