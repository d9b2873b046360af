/*
 * Converts PagedNodes to and from JSON for the Apollo runtime. fromJson reads the four names in
 * RESPONSE_NAMES in any order into locals and then builds a PagedNodes, failing when totalCount,
 * pageInfo or nodes is absent; toJson writes the same four fields in a fixed order, using
 * NodeAdapter for each list element and PageInfoAdapter for the page info.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.ArrayList;
import java.util.List;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class PagedNodesAdapter implements JsonAdapter {
    public static final PagedNodesAdapter INSTANCE = new PagedNodesAdapter();
    /**
     * Positions in this list are the values selectName returns, and the branches in fromJson rely
     * on them, so reordering it changes which adapter reads which field.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"totalCount", "pageInfo", "tracking", "nodes"});

    @Override
    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters adapterContext) {
        jsonReader.getClass();
        adapterContext.getClass();
        Integer num = null;
        PageInfo pageInfo = null;
        Object obj = null;
        List list = null;
        while (true) {
            // Any index other than 0 to 3 ends the loop; a repeated name simply overwrites the
            // earlier value.
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            break;
                        }
                        NodeAdapter nodeAdapter = NodeAdapter.INSTANCE;
                        ScalarAdapter adapterType = Adapters.defaultScalar;
                        ObjectAdapter abstractSink = new ObjectAdapter(nodeAdapter, true);
                        jsonReader.withOptions();
                        list = new ArrayList();
                        // If a node fails with ApolloGraphQLException, the handler repeats the
                        // closing calls of the normal path before rethrowing the same exception.
                        try {
                            while (jsonReader.hasNext()) {
                                list.add(abstractSink.fromJson(jsonReader, adapterContext));
                            }
                            jsonReader.beginObject();
                        } catch (ApolloGraphQLException apolloGraphQLException) {
                            while (jsonReader.hasNext()) {
                                jsonReader.endObject();
                            }
                            jsonReader.beginObject();
                            throw apolloGraphQLException;
                        }
                    } else {
                        // tracking is read untyped and may stay null, since it is the one field
                        // not checked after the loop.
                        obj = Adapters.anyAdapter.fromJson(jsonReader, adapterContext);
                    }
                } else {
                    PageInfoAdapter pageInfoAdapter = PageInfoAdapter.INSTANCE;
                    ScalarAdapter adapterType2 = Adapters.defaultScalar;
                    pageInfo = (PageInfo) new ObjectAdapter(pageInfoAdapter, false).fromJson(jsonReader, adapterContext);
                }
            } else {
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, adapterContext);
            }
        }
        // Checks run in this order, so a payload missing both totalCount and nodes reports
        // totalCount.
        if (num != null) {
            int intValue = num.intValue();
            if (pageInfo == null) {
                ComposeHelpers.throwMissingField(jsonReader, "pageInfo");
                // throw null only ends the branch for the compiler; if throwMissingField returned,
                // a NullPointerException would be thrown instead.
                throw null;
            } else if (list != null) {
                return new PagedNodes(intValue, pageInfo, obj, list);
            } else {
                ComposeHelpers.throwMissingField(jsonReader, "nodes");
                throw null;
            }
        }
        ComposeHelpers.throwMissingField(jsonReader, "totalCount");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterContext, Object obj) {
        PagedNodes pagedNodes = (PagedNodes) obj;
        jsonWriter.getClass();
        adapterContext.getClass();
        pagedNodes.getClass();
        // Only the fields are written; the enclosing object must already be open on the writer and
        // is closed by the caller.
        jsonWriter.name("totalCount");
        Adapters.IntAdapter.toJson(jsonWriter, adapterContext, pagedNodes.totalCount);
        jsonWriter.name("pageInfo");
        JsonAdapter jsonAdapter = PageInfoAdapter.INSTANCE;
        jsonWriter.beginObject();
        jsonAdapter.toJson(jsonWriter, adapterContext, pagedNodes.pageInfo);
        jsonWriter.endObject();
        jsonWriter.name("tracking");
        Adapters.anyAdapter.toJson(jsonWriter, adapterContext, pagedNodes.tracking);
        jsonWriter.name("nodes");
        NodeAdapter nodeAdapter = NodeAdapter.INSTANCE;
        Iterable<Object> iterable = pagedNodes.nodes;
        jsonWriter.beginArray();
        for (Object obj2 : iterable) {
            // A MapJsonWriter receives each node directly; any other writer gets it built in a
            // temporary MapJsonWriter and copied over as a finished value.
            if (jsonWriter instanceof MapJsonWriter) {
                ((MapJsonWriter) jsonWriter).beginObject();
                nodeAdapter.toJson(jsonWriter, adapterContext, obj2);
                ((MapJsonWriter) jsonWriter).endObject();
            } else {
                MapJsonWriter mapJsonWriter = new MapJsonWriter();
                mapJsonWriter.beginObject();
                nodeAdapter.toJson(mapJsonWriter, adapterContext, obj2);
                mapJsonWriter.endObject();
                Object d = mapJsonWriter.getValue();
                d.getClass();
                ComposeHelpers2.writeJsonValue(jsonWriter, d);
            }
        }
        jsonWriter.endArray();
    }
}
