/*
 * Converts a next-episode query response between Apollo JSON and NextEpisodeResponse. Reading
 * takes __typename and the nullable nextEpisode object by name. At the first other name it rewinds
 * and reads the same object twice more, once as ItemData and once as Recommendations, then builds
 * the response. Writing emits the two named fields, then writes the ItemData and Recommendations
 * fields straight into the same object with no nesting, which is the flat shape the reader
 * expects. The adapter keeps no state, so INSTANCE can be shared.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;

import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;

public final class NextEpisodeJsonAdapter implements Adapter {
    public static final NextEpisodeJsonAdapter INSTANCE = new NextEpisodeJsonAdapter();
    /**
     * selectName returns the position in this list, so the order must match the switch cases: 0
     * for __typename, 1 for nextEpisode.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "nextEpisode"});

    public NextEpisodeJsonAdapter() {
    }

    @Override
    public final Object fromJson(
        JsonReader jsonReader,
        CustomScalarAdapters customScalarAdapters
    ) {
        // Calling getClass throws a NullPointerException for a null argument, before any reading
        // starts.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        NextEpisode nextEpisode = null;
        while (true) {
            // Any result other than 0 or 1, such as a name not in the list, goes to the default
            // branch.
            int nameIndex = jsonReader.selectName(FIELD_NAMES);
            switch (nameIndex) {
                case 0:
                    typename = (String) Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    TypenameAwareAdapter adapter = TypenameAwareAdapter.INSTANCE;
                    AdapterType stringAdapter = Adapters.STRING;
                    // nextEpisode is read through TypenameAwareAdapter wrapped in an ObjectAdapter
                    // with its flag true, the same setup toJson uses.
                    ObjectAdapter sink = new ObjectAdapter(adapter, true);
                    Object parsed;
                    // A JSON null is consumed here and leaves nextEpisode null without reaching
                    // the object adapter.
                    if (jsonReader.peek() == JsonReader$Token.NULL) {
                        jsonReader.nextNull();
                        parsed = null;
                    } else {
                        parsed = sink.fromJson(jsonReader, customScalarAdapters);
                    }
                    nextEpisode = (NextEpisode) parsed;
                    continue;
                default:
                    // the remaining fields belong to the fragments, which are read from the start again
                    jsonReader.rewind();
                    ItemData item = ProgramJsonParser.fromJson(jsonReader, customScalarAdapters);
                    // The second rewind lets the recommendations parser start from the beginning
                    // too, after the item parser has moved the reader.
                    jsonReader.rewind();
                    Recommendations recommendations = RecommendationsParser.fromJson(jsonReader, customScalarAdapters);
                    // __typename is required; when it was never read, throwMissingField reports it
                    // against the reader.
                    if (typename == null) {
                        ComposeHelpers.throwMissingField(jsonReader, "__typename");
                        throw null;
                    }
                    // Only nextEpisode may be null in the built response.
                    return new NextEpisodeResponse(typename, nextEpisode, item, recommendations);
            }
        }
    }

    @Override
    public final void toJson(
        JsonWriter2 jsonWriter,
        CustomScalarAdapters customScalarAdapters,
        Object obj
    ) {
        NextEpisodeResponse value = (NextEpisodeResponse) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // The named fields come first in FIELD_NAMES order, followed by the fragment fields.
        jsonWriter.name("__typename");
        String typename = value.typename;
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, typename);
        jsonWriter.name("nextEpisode");
        TypenameAwareAdapter nextEpisodeAdapter = TypenameAwareAdapter.INSTANCE;
        ObjectAdapter nextEpisodeSink = new ObjectAdapter(nextEpisodeAdapter, true);
        NextEpisode nextEpisode = value.nextEpisode;
        if (nextEpisode == null) {
            jsonWriter.nullValue();
        } else {
            nextEpisodeSink.toJson(jsonWriter, customScalarAdapters, nextEpisode);
        }
        List itemFields = ProgramJsonParser.FIELD_NAMES;
        ItemData item = value.item;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        // The item fragment must be present; a null item throws here.
        item.getClass();
        // Item fields share the object with __typename, matching how fromJson reads them by
        // rewinding rather than from a nested key.
        jsonWriter.name("assetId");
        Adapters.STRING_ID.toJson(jsonWriter, customScalarAdapters, item.assetId);
        jsonWriter.name("title");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, item.title);
        jsonWriter.name("mediaCollection");
        // One nullable adapter serves mediaCollection, description, sharingUrl and tracking.
        NullableAdapter nullableAdapter = Adapters.NULLABLE;
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, item.mediaCollection);
        jsonWriter.name("description");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, item.description);
        jsonWriter.name("publishDate");
        AdapterType stringAdapter = Adapters.STRING;
        // publishDate is written through DateUtils.writeDate rather than through an Adapters
        // entry.
        DateUtils.writeDate(jsonWriter, item.publishDate);
        jsonWriter.name("isPublished");
        Adapters.BOOLEAN.toJson(jsonWriter, customScalarAdapters, item.isPublished);
        jsonWriter.name("duration");
        Adapters.INT.toJson(jsonWriter, customScalarAdapters, item.duration);
        jsonWriter.name("sharingUrl");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, item.sharingUrl);
        jsonWriter.name("image");
        UrlKeyObject imageAdapter = UrlKeyObject.INSTANCE;
        // image and audios wrap their adapters with the flag false, while nextEpisode, programSet
        // and both recommendation objects use true.
        ObjectAdapter imageSink = new ObjectAdapter(imageAdapter, false);
        ImageData image = item.image;
        if (image == null) {
            jsonWriter.nullValue();
        } else {
            imageSink.toJson(jsonWriter, customScalarAdapters, image);
        }
        jsonWriter.name("audios");
        DownloadJsonAdapter audioAdapter = DownloadJsonAdapter.INSTANCE;
        ObjectAdapter audioSink = new ObjectAdapter(audioAdapter, false);
        // Audios are written as a list through ListenerHolder2 around the per-item object adapter;
        // a null list becomes JSON null.
        ListenerHolder2 audiosAdapter = new ListenerHolder2(audioSink);
        List list = item.audios;
        if (list == null) {
            jsonWriter.nullValue();
        } else {
            audiosAdapter.toJson(jsonWriter, customScalarAdapters, list);
        }
        jsonWriter.name("programSet");
        TypenameAdapter2 programSetAdapter = TypenameAdapter2.INSTANCE;
        ObjectAdapter programSetSink = new ObjectAdapter(programSetAdapter, true);
        ProgramSet programSet = item.programSet;
        if (programSet == null) {
            jsonWriter.nullValue();
        } else {
            programSetSink.toJson(jsonWriter, customScalarAdapters, programSet);
        }
        jsonWriter.name("tracking");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, item.tracking);
        List recommendationFields = RecommendationsParser.FIELD_NAMES;
        Recommendations recommendations = value.recommendations;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        // Recommendations must be non-null too; recs1 and recs2 are each written as JSON null when
        // absent.
        recommendations.getClass();
        jsonWriter.name("recs1");
        Recs1Adapter recs1Adapter = Recs1Adapter.INSTANCE;
        AdapterType stringAdapter2 = Adapters.STRING;
        ObjectAdapter recs1Sink = new ObjectAdapter(recs1Adapter, true);
        Recs1 recs1 = recommendations.recs1;
        if (recs1 == null) {
            jsonWriter.nullValue();
        } else {
            recs1Sink.toJson(jsonWriter, customScalarAdapters, recs1);
        }
        jsonWriter.name("recs2");
        Recs2Adapter recs2Adapter = Recs2Adapter.INSTANCE;
        ObjectAdapter recs2Sink = new ObjectAdapter(recs2Adapter, true);
        Recs2 recs2 = recommendations.recs2;
        if (recs2 == null) {
            jsonWriter.nullValue();
        } else {
            recs2Sink.toJson(jsonWriter, customScalarAdapters, recs2);
        }
    }
}
