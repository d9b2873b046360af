/*
 * Reads and writes a GraphQL object with __typename, totalCount, pageInfo and nodes as JSON
 * through Apollo's Adapter interface. fromJson makes two passes over the same object: it first
 * scans for __typename, then rewinds and lets ConnectionFieldsAdapter read the fields, combining
 * both into a TypedConnection. toJson writes the same shape field by field, using nested object
 * adapters for pageInfo and each node and writing JSON null where a value is missing.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.Adapter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ConnectionAdapter implements Adapter {
    public static final ConnectionAdapter INSTANCE = new ConnectionAdapter();
    /**
     * Names matched during the first pass; index 0 means __typename.
     */
    public static final List typenameFields = CollectionsKt.listOf("__typename");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters adapterContext) {
        jsonReader2.getClass();
        adapterContext.getClass();
        String typename = null;
        // Each time the reader reports __typename (index 0) its string value is kept; the loop
        // ends at the first other result.
        while (jsonReader2.selectName(typenameFields) == 0) {
            typename = (String) Adapters.STRING_ADAPTER.fromJson(jsonReader2, adapterContext);
        }
        // Rewinding returns the reader to the start of the object, so the fields adapter also sees
        // every field passed during the scan.
        jsonReader2.rewind();
        ConnectionFields fields = ConnectionFieldsAdapter.readFields(jsonReader2, adapterContext);
        if (typename != null) {
            return new TypedConnection(typename, fields);
        }
        // A null typename means the object carried none; the helper reports the missing field and
        // the following throw ends the method.
        ComposeHelpers.throwMissingField(jsonReader2, "__typename");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter4, CustomScalarAdapters adapterContext, Object obj) {
        TypedConnection connection = (TypedConnection) obj;
        jsonWriter4.getClass();
        adapterContext.getClass();
        connection.getClass();
        String str = connection.typename;
        // __typename is written first, followed by the same fields the reader parses.
        jsonWriter4.name("__typename");
        Adapters.STRING_ADAPTER.toJson(jsonWriter4, adapterContext, str);
        List list = ConnectionFieldsAdapter.FIELD_NAMES;
        ConnectionFields fields = connection.fields;
        jsonWriter4.getClass();
        adapterContext.getClass();
        fields.getClass();
        jsonWriter4.name("totalCount");
        Adapters.COUNT_ADAPTER.toJson(jsonWriter4, adapterContext, fields.totalCount);
        jsonWriter4.name("pageInfo");
        // pageInfo goes through an object adapter created fresh on every call with its flag false;
        // a null pageInfo becomes JSON null.
        ObjectAdapter abstractSink = new ObjectAdapter(HasNextPageAdapter.INSTANCE, false);
        PageInfo pageInfo = fields.pageInfo;
        if (pageInfo == null) {
            jsonWriter4.nullValue();
        } else {
            abstractSink.toJson(jsonWriter4, adapterContext, pageInfo);
        }
        jsonWriter4.name("nodes");
        // Nodes use an object adapter with its flag true, and the outer wrapper writes the whole
        // list; a null list becomes JSON null.
        ObjectAdapter abstractSink2 = new ObjectAdapter(TypenameResponseSerializer.INSTANCE, true);
        ListenerHolder2 listenerHolder2 = new ListenerHolder2(abstractSink2);
        List nodes = fields.nodes;
        if (nodes == null) {
            jsonWriter4.nullValue();
        } else {
            listenerHolder2.toJson(jsonWriter4, adapterContext, nodes);
        }
    }
}
