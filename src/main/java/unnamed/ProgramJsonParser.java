/*
 * Reads one program item from a JSON reader into ItemData by repeatedly matching the next name
 * against FIELD_NAMES and storing the decoded value in a local for that field. Plain fields are
 * each decoded by a single call, while image, audios and programSet go through Apollo
 * ObjectAdapter wrappers after a check for an explicit JSON null. Once selectName returns an index
 * outside the list, the required fields are checked and the item is built.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;

import java.util.List;
import com.squareup.moshi.JsonReader;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;

public abstract class ProgramJsonParser implements za {
    /**
     * Order matters: selectName returns a position in this list, and each position is a case label
     * in fromJson, so inserting or reordering names requires renumbering the cases.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"assetId", "title", "mediaCollection", "description", "publishDate", "isPublished", "duration", "sharingUrl", "image", "audios", "programSet", "tracking"});

    /**
     * Both arguments are null-checked through getClass before reading begins.
     */
    public static ItemData fromJson(JsonReader2 jsonReader2, CustomScalarAdapters adapterContext) {
        jsonReader2.getClass();
        adapterContext.getClass();
        // Every field starts as null; a name seen twice overwrites the earlier value, and a name
        // never seen leaves its field null.
        Integer duration = null;
        String assetId = null;
        String title = null;
        Object mediaCollection = null;
        Object description = null;
        Boolean isPublished = null;
        Object publishDate = null;
        Object sharingUrl = null;
        ItemImage image = null;
        List audios = null;
        ItemProgramSet programSet = null;
        Object tracking = null;
        while (true) {
            switch (jsonReader2.selectName(FIELD_NAMES)) {
                case 0:
                    assetId = (String) hb.e.W(jsonReader2, adapterContext);
                    break;
                case 1:
                    title = (String) hb.a.W(jsonReader2, adapterContext);
                    break;
                case 2:
                    mediaCollection = hb.h.W(jsonReader2, adapterContext);
                    break;
                case 3:
                    description = hb.h.W(jsonReader2, adapterContext);
                    break;
                case 4:
                    publishDate = hb.d.W(jsonReader2, adapterContext);
                    break;
                case 5:
                    isPublished = (Boolean) hb.c.W(jsonReader2, adapterContext);
                    break;
                case 6:
                    duration = (Integer) hb.f.W(jsonReader2, adapterContext);
                    break;
                case 7:
                    sharingUrl = hb.h.W(jsonReader2, adapterContext);
                    break;
                case 8:
                    UrlKeyObject urlKeyObject = UrlKeyObject.INSTANCE;
                    AdapterType adapterType = hb.a;
                    ObjectAdapter abstractSink = new ObjectAdapter(urlKeyObject, false);
                    // A JSON null is consumed with nextNull and stored as null instead of being
                    // passed to the adapter; the same check guards audios and programSet.
                    if (jsonReader2.peek() == JsonReader$Token.NULL) {
                        jsonReader2.nextNull();
                        image = null;
                    } else {
                        image = (ItemImage) abstractSink.W(jsonReader2, adapterContext);
                    }
                    break;
                case 9:
                    DownloadJsonAdapter downloadJsonAdapter = DownloadJsonAdapter.INSTANCE;
                    AdapterType adapterType2 = hb.a;
                    ObjectAdapter abstractSink2 = new ObjectAdapter(downloadJsonAdapter, false);
                    // For audios the object adapter is wrapped once more by ListenerHolder2 and
                    // its result is cast to List.
                    ListenerHolder2 listenerHolder2 = new ListenerHolder2(abstractSink2);
                    if (jsonReader2.peek() == JsonReader$Token.NULL) {
                        jsonReader2.nextNull();
                        audios = null;
                    } else {
                        audios = (List) listenerHolder2.W(jsonReader2, adapterContext);
                    }
                    break;
                case 10:
                    TypenameAdapter2 typenameAdapter2 = TypenameAdapter2.INSTANCE;
                    AdapterType adapterType3 = hb.a;
                    // Only programSet's ObjectAdapter is built with its buffered flag set to true.
                    ObjectAdapter abstractSink3 = new ObjectAdapter(typenameAdapter2, true);
                    if (jsonReader2.peek() == JsonReader$Token.NULL) {
                        jsonReader2.nextNull();
                        programSet = null;
                    } else {
                        programSet = (ItemProgramSet) abstractSink3.W(jsonReader2, adapterContext);
                    }
                    break;
                case 11:
                    tracking = hb.h.W(jsonReader2, adapterContext);
                    break;
                default:
                    // Only title, publishDate and isPublished are required, checked in that order,
                    // so when several are missing the error names title first; every other field
                    // may end up null.
                    if (title == null) {
                        ComposeHelpers.throwMissingField(jsonReader2, "title");
                        throw null;
                    }
                    if (publishDate == null) {
                        ComposeHelpers.throwMissingField(jsonReader2, "publishDate");
                        throw null;
                    }
                    if (isPublished != null) {
                        // Reached only when all three required fields were read with non-null
                        // values.
                        return new ItemData(assetId, title, mediaCollection, description, publishDate, isPublished, duration, sharingUrl, image, audios, programSet, tracking);
                    }
                    ComposeHelpers.throwMissingField(jsonReader2, "isPublished");
                    throw null;
            }
        }
    }
}
