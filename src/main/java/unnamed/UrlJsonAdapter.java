/*
 * Reads and writes a NodeImage as a JSON object with a single url1X1 string field, using the
 * shared string adapter in both directions.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class UrlJsonAdapter implements ModelAdapter {
    public static final UrlJsonAdapter INSTANCE = new UrlJsonAdapter();
    public static final List fieldNames = CollectionsKt.listOf("url1X1");

    @Override
    public final Object readJson(JsonReader2 reader2, CustomScalarAdapters adapterContext) {
        reader2.getClass();
        adapterContext.getClass();
        String url1X1 = null;
        // Loops while the next name matches the one known field; a repeated url1X1 keeps the last
        // value, and an absent one leaves null.
        while (reader2.selectName(fieldNames) == 0) {
            url1X1 = (String) BuiltInAdapters.stringAdapter.readJson(reader2, adapterContext);
        }
        NodeImage nodeImage1 = new NodeImage(url1X1);
        return nodeImage1;
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter, CustomScalarAdapters adapterContext, Object value) {
        NodeImage nodeImage1 = (NodeImage) value;
        jsonWriter.getClass();
        adapterContext.getClass();
        // Throws NullPointerException before anything is written when the value is null.
        nodeImage1.getClass();
        jsonWriter.name("url1X1");
        BuiltInAdapters.stringAdapter.writeJson(jsonWriter, adapterContext, nodeImage1.url1X1);
    }
}
