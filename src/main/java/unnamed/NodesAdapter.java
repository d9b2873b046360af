/*
 * Apollo adapter for an object with a single nodes field. Reading collects the array's elements
 * through NodeAdapter into a NodeList. Writing emits the field name and then an array holding one
 * object per node. A missing nodes field on read is reported instead of producing an empty list.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

public final class NodesAdapter implements Adapter {
    public static final NodesAdapter instance = new NodesAdapter();
    /**
     * selectName returns 0 only when the current name is nodes, the sole entry of this list.
     */
    public static final List nodesField = CollectionsKt.listOf("nodes");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        List list = null;
        reader.getClass();
        customScalarAdapters.getClass();
        // A second nodes field replaces list with the later array; any other name ends the loop.
        while (reader.selectName(nodesField) == 0) {
            ScalarAdapter defaultAdapter = BuiltInAdapters.defaultAdapter;
            ObjectAdapter objectAdapter = new ObjectAdapter(NodeAdapter.instance, true);
            reader.withOptions();
            List arrayList = new ArrayList();
            try {
                while (reader.hasNext()) {
                    arrayList.add(objectAdapter.fromJson(reader, customScalarAdapters));
                }
                reader.beginObject();
                list = arrayList;
            } catch (ApolloGraphQLException e) {
                while (reader.hasNext()) {
                    reader.endObject();
                }
                reader.beginObject();
                throw e;
            }
        }
        // list stays null when no nodes field was read; throwMissingField reports that, and throw
        // null raises NullPointerException if that call ever returns.
        if (list != null) {
            return new NodeList(list);
        }
        ComposeHelpers.throwMissingField(reader, "nodes");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writer.getClass();
        customScalarAdapters.getClass();
        // A value that is not a NodeList fails the cast with ClassCastException; a null passes the
        // cast and is then rejected by getClass().
        NodeList value2 = (NodeList) value;
        value2.getClass();
        writer.name("nodes");
        JsonAdapter nodeAdapter = NodeAdapter.instance;
        ScalarAdapter defaultAdapter = BuiltInAdapters.defaultAdapter;
        Iterable nodes = value2.nodes;
        writer.beginArray();
        for (Object node : nodes) {
            // Only a BufferingJsonWriter is written to directly; any other writer costs one fresh
            // buffer per node.
            if (!(writer instanceof BufferingJsonWriter)) {
                // Serialize into a buffer first, then copy the buffered value into the writer.
                BufferingJsonWriter buffer = new BufferingJsonWriter();
                buffer.beginObject();
                nodeAdapter.toJson(buffer, customScalarAdapters, node);
                buffer.endObject();
                Object root = buffer.root();
                JsonWriters.writeAny(writer, root);
                continue;
            }
            writer.beginObject();
            nodeAdapter.toJson(writer, customScalarAdapters, node);
            writer.endObject();
        }
        // Two nodes give "nodes": [{...}, {...}], with each object's fields written by
        // NodeAdapter.
        writer.endArray();
    }
}
