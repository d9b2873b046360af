/*
 * Converts an Item to and from JSON. fromJson streams field names, matches each against
 * FIELD_NAMES and fills the local chosen by the returned index. It uses built-in scalar adapters,
 * a type reader for coreType, and nested object adapters for audios, image and programSet. When
 * the reader stops matching, it checks five required fields and builds the Item. toJson writes the
 * same fields in the same order with the same nested adapter setup, and it writes explicit nulls
 * for absent children.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import de.dradefen.audiothek.framework.network.graphql.type.ItemType;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public abstract class ItemAdapter2 implements ModelAdapter {
    /**
     * An index in this list is a switch case in fromJson, and toJson writes names in this same
     * order. Changing a name or its position means updating both methods and the Item constructor
     * call.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"coreType", "", "assetId", "title", "mediaCollection", "duration", "publishDate", "isPublished", "editorialDescription", "summary", "audios", "sharingUrl", "image", "programSet", "pianoTracking"});

    /**
     * Every local starts null so the default branch can detect absent fields; isPublished and
     * duration are boxed for that reason. If a name appears twice, the last value wins.
     */
    public static Item fromJson(JsonReader2 reader, CustomScalarAdapters context) {
        Boolean isPublished = null;
        ItemType coreType = null;
        String id = null;
        String assetId = null;
        String title = null;
        Object mediaCollection = null;
        Integer duration = null;
        Object publishDate = null;
        String editorialDescription = null;
        String summary = null;
        List audios = null;
        Object sharingUrl = null;
        NamedUrl image = null;
        ItemProgramSet programSet = null;
        Object pianoTracking = null;
        while (true) {
            switch (reader.selectName(ItemAdapter2.FIELD_NAMES)) {
                case 0:
                    // coreType is decoded by readItemType rather than a built-in adapter and must
                    // end up non-null.
                    coreType = ComposableLambdaKt.readItemType(reader, context);
                    continue;
                case 1:
                    // id, title, publishDate and isPublished use non-null adapters and are checked
                    // again in the default branch.
                    id = (String) BuiltInAdapters.stringAdapter.fromJson(reader, context);
                    continue;
                case 2:
                    assetId = (String) BuiltInAdapters.nullableStringAdapter.fromJson(reader, context);
                    continue;
                case 3:
                    title = (String) BuiltInAdapters.stringAdapter.fromJson(reader, context);
                    continue;
                case 4:
                    // mediaCollection, sharingUrl and pianoTracking accept any JSON value,
                    // including null, through the nullable any adapter.
                    mediaCollection = BuiltInAdapters.nullableAnyAdapter.fromJson(reader, context);
                    continue;
                case 5:
                    duration = (Integer) BuiltInAdapters.nullableIntAdapter.fromJson(reader, context);
                    continue;
                case 6:
                    publishDate = BuiltInAdapters.anyAdapter.fromJson(reader, context);
                    continue;
                case 7:
                    isPublished = (Boolean) BuiltInAdapters.booleanAdapter.fromJson(reader, context);
                    continue;
                case 8:
                    editorialDescription = (String) BuiltInAdapters.nullableStringAdapter.fromJson(reader, context);
                    continue;
                case 9:
                    summary = (String) BuiltInAdapters.nullableStringAdapter.fromJson(reader, context);
                    continue;
                // A JSON null is skipped and leaves audios null. Otherwise the ListenerHolder2
                // wrapper around the audio object adapter reads the value, and the result is cast
                // to List.
                case 10:
                    {
                        ItemAudioAdapter audioAdapter = ItemAudioAdapter.INSTANCE;
                        StringJsonAdapter stringAdapter = BuiltInAdapters.stringAdapter;
                        ObjectAdapter abstractSink = new ObjectAdapter(audioAdapter, false);
                        ListenerHolder2 listenerHolder2 = new ListenerHolder2(abstractSink);
                        Object value;
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = listenerHolder2.fromJson(reader, context);
                        }
                        audios = (List) value;
                        // break leaves only the switch. Because the switch is the whole loop body,
                        // the while loop then reads the next name exactly as continue would.
                        break;
                    }
                case 11:
                    sharingUrl = BuiltInAdapters.nullableAnyAdapter.fromJson(reader, context);
                    continue;
                case 12:
                    {
                        ItemImageAdapter imageAdapter = ItemImageAdapter.INSTANCE;
                        StringJsonAdapter stringAdapter = BuiltInAdapters.stringAdapter;
                        ObjectAdapter abstractSink2 = new ObjectAdapter(imageAdapter, false);
                        Object value;
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = abstractSink2.fromJson(reader, context);
                        }
                        image = (NamedUrl) value;
                        break;
                    }
                case 13:
                    {
                        ItemProgramSetAdapter programSetAdapter = ItemProgramSetAdapter.INSTANCE;
                        StringJsonAdapter stringAdapter = BuiltInAdapters.stringAdapter;
                        // programSet's object adapter is built with true, unlike image and audios,
                        // and toJson uses the same flag.
                        ObjectAdapter abstractSink3 = new ObjectAdapter(programSetAdapter, true);
                        Object value;
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = abstractSink3.fromJson(reader, context);
                        }
                        programSet = (ItemProgramSet) value;
                        break;
                    }
                case 14:
                    pianoTracking = BuiltInAdapters.nullableAnyAdapter.fromJson(reader, context);
                    continue;
                default:
                    // Required fields are checked in this order: coreType, id, title, publishDate,
                    // isPublished. Only the first missing one is reported, so a payload lacking
                    // both title and isPublished fails on title. The other ten fields may be
                    // absent and stay null.
                    if (coreType == null) {
                        FieldAssertions.throwMissingField(reader, "coreType");
                        // Reached only if throwMissingField returns; throwing null then raises a
                        // NullPointerException, so an incomplete Item is never built.
                        throw null;
                    }
                    if (id == null) {
                        FieldAssertions.throwMissingField(reader, "");
                        throw null;
                    }
                    if (title == null) {
                        FieldAssertions.throwMissingField(reader, "title");
                        throw null;
                    }
                    if (publishDate == null) {
                        FieldAssertions.throwMissingField(reader, "publishDate");
                        throw null;
                    }
                    if (isPublished == null) {
                        FieldAssertions.throwMissingField(reader, "isPublished");
                        throw null;
                    }
                    // Arguments are positional and follow FIELD_NAMES order.
                    return new Item(coreType, id, assetId, title, mediaCollection, duration, publishDate, isPublished, editorialDescription, summary, audios, sharingUrl, image, programSet, pianoTracking);
            }
        }
    }

    /**
     * Writes name/value pairs only, with no beginObject or endObject, so the caller owns the
     * enclosing object. item.coreType is dereferenced directly, so an Item with a null coreType
     * fails with NullPointerException after only the first name is written.
     */
    public static void toJson(JsonWriter jsonWriter4, CustomScalarAdapters adapterContext, Item item) {
        jsonWriter4.name("coreType");
        jsonWriter4.value(item.coreType.getRawValue());
        jsonWriter4.name("");
        StringJsonAdapter stringAdapter = BuiltInAdapters.stringAdapter;
        // The non-null string adapter is shared by id and title; the nullable adapters are shared
        // by the optional string and any-valued fields.
        stringAdapter.toJson(jsonWriter4, adapterContext, item.id);
        jsonWriter4.name("assetId");
        NullableJsonAdapter nullableStringAdapter = BuiltInAdapters.nullableStringAdapter;
        nullableStringAdapter.toJson(jsonWriter4, adapterContext, item.assetId);
        jsonWriter4.name("title");
        stringAdapter.toJson(jsonWriter4, adapterContext, item.title);
        jsonWriter4.name("mediaCollection");
        NullableJsonAdapter nullableAnyAdapter = BuiltInAdapters.nullableAnyAdapter;
        nullableAnyAdapter.toJson(jsonWriter4, adapterContext, item.mediaCollection);
        jsonWriter4.name("duration");
        BuiltInAdapters.nullableIntAdapter.toJson(jsonWriter4, adapterContext, item.duration);
        jsonWriter4.name("publishDate");
        StringJsonAdapter stringAdapter2 = BuiltInAdapters.stringAdapter;
        // publishDate is written through ComposeHelpers2.writeJsonValue rather than the adapter
        // that reads it.
        ComposeHelpers2.writeJsonValue(jsonWriter4, item.publishDate);
        jsonWriter4.name("isPublished");
        BuiltInAdapters.booleanAdapter.toJson(jsonWriter4, adapterContext, item.isPublished);
        jsonWriter4.name("editorialDescription");
        nullableStringAdapter.toJson(jsonWriter4, adapterContext, item.editorialDescription);
        jsonWriter4.name("summary");
        nullableStringAdapter.toJson(jsonWriter4, adapterContext, item.summary);
        jsonWriter4.name("audios");
        ItemAudioAdapter audioAdapter = ItemAudioAdapter.INSTANCE;
        ObjectAdapter abstractSink = new ObjectAdapter(audioAdapter, false);
        ListenerHolder2 listenerHolder2 = new ListenerHolder2(abstractSink);
        List audios = item.audios;
        // Null children are written as JSON null, which matches the NULL peek in fromJson, so an
        // absent audios, image or programSet reads back as null.
        if (audios == null) {
            jsonWriter4.nullValue();
        } else {
            listenerHolder2.toJson(jsonWriter4, adapterContext, audios);
        }
        jsonWriter4.name("sharingUrl");
        nullableAnyAdapter.toJson(jsonWriter4, adapterContext, item.sharingUrl);
        jsonWriter4.name("image");
        ItemImageAdapter imageAdapter = ItemImageAdapter.INSTANCE;
        ObjectAdapter abstractSink2 = new ObjectAdapter(imageAdapter, false);
        NamedUrl image = item.image;
        if (image == null) {
            jsonWriter4.nullValue();
        } else {
            abstractSink2.toJson(jsonWriter4, adapterContext, image);
        }
        jsonWriter4.name("programSet");
        ItemProgramSetAdapter programSetAdapter = ItemProgramSetAdapter.INSTANCE;
        // Built with true to match the programSet adapter in fromJson.
        ObjectAdapter abstractSink3 = new ObjectAdapter(programSetAdapter, true);
        ItemProgramSet programSet = item.programSet;
        if (programSet == null) {
            jsonWriter4.nullValue();
        } else {
            abstractSink3.toJson(jsonWriter4, adapterContext, programSet);
        }
        jsonWriter4.name("pianoTracking");
        nullableAnyAdapter.toJson(jsonWriter4, adapterContext, item.pianoTracking);
    }
}
