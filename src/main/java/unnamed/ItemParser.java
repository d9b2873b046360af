/*
 * Reads one GraphQL item object from a JSON reader into an ItemData. Fields are taken in whatever
 * order they arrive: selectName matches each name against RESPONSE_FIELD_NAMES by position, and
 * the matching case reads the value with a scalar, object or list adapter into a local. When
 * selectName yields anything outside 0–14, the loop's work is done. The method then needs a
 * __typename, rewinds the reader to parse the Item and EventLivestream inline fragments when the
 * type matches, checks the required fields and builds the result. Every pass through the default
 * branch either returns or fails, so the loop never continues past it.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;

import de.dradefen.audiothek.framework.network.graphql.type.ItemType;

import java.util.List;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;

public abstract class ItemParser extends JsonAdapter {
    /**
     * The position of each name is the case number that reads it in fromJson, so names and cases
     * must change together; "title" sits at index 4 and is read by case 4.
     */
    public static final List RESPONSE_FIELD_NAMES;

    static {
        List fieldNames = CollectionsKt.listOf(new String[]{
                "__typename", "id", "assetId", "itemType", "title", "mediaCollection", "image", "publishDate", "isPublished", "duration", "programSet", "summary", "audios", "sharingUrl", "tracking"});
        RESPONSE_FIELD_NAMES = fieldNames;
    }

    /**
     * Consumes the current object's fields and yields one ItemData, or fails through the helper
     * calls when __typename or a required field is missing.
     */
    public static ItemData fromJson(GraphQlJsonReader reader, CustomScalarAdapters customScalarAdapters) {
        BooleanCondition falseCondition;
        String typename;
        String id;
        String assetId;
        ItemType itemType;
        String title;
        Object mediaCollection;
        ItemImage image;
        Object publishDate;
        Boolean isPublished;
        Integer duration;
        ItemProgramSet programSet;
        String summary;
        List audios;
        Object sharingUrl;
        Object tracking;
        Set itemTypes;
        ConditionElement itemCondition;
        BooleanCondition trueCondition;
        OnItem onItem;
        Set eventLivestreamTypes;
        ConditionElement eventLivestreamCondition;
        OnEventLivestream onEventLivestream;
        // Kept for the fragment checks further down, where each condition is compared against this
        // constant and against TRUE.
        falseCondition = BooleanCondition.FALSE;
        // Calling getClass dereferences each argument, so a null reader or adapter set raises a
        // NullPointerException before any reading starts.
        reader.getClass();
        customScalarAdapters.getClass();
        // Every field starts as null so that a field absent from the JSON stays null; the required
        // ones are tested for null only after the loop.
        typename = null;
        id = null;
        assetId = null;
        itemType = null;
        title = null;
        mediaCollection = null;
        image = null;
        publishDate = null;
        isPublished = null;
        duration = null;
        programSet = null;
        summary = null;
        audios = null;
        sharingUrl = null;
        tracking = null;
        while (true) {
            // The returned index selects the case below; each case consumes exactly that field's
            // value, leaving the reader at the next name.
            switch (reader.selectName(RESPONSE_FIELD_NAMES)) {
                case 0:
                    // typename, id and title go through the non-null string adapter, while assetId
                    // and summary use the nullable one.
                    typename = (String) TypeAdapters.string.readValue(reader, customScalarAdapters);
                    break;
                case 1:
                    id = (String) TypeAdapters.string.readValue(reader, customScalarAdapters);
                    break;
                case 2:
                    assetId = (String) TypeAdapters.nullableString.readValue(reader, customScalarAdapters);
                    break;
                case 3:
                    itemType = ComposableLambdaHolder.readItemType(reader, customScalarAdapters);
                    break;
                case 4:
                    title = (String) TypeAdapters.string.readValue(reader, customScalarAdapters);
                    break;
                case 5:
                    mediaCollection = TypeAdapters.nullableAny.readValue(reader, customScalarAdapters);
                    break;
                case 6: {
                    ObjectTypeAdapter imageAdapter = new ObjectTypeAdapter(ItemImageAdapter.INSTANCE, false);
                    // An explicit JSON null is consumed with nextNull so the reader moves past it;
                    // only a real object is handed to the object adapter.
                    if (reader.peek() == JsonReader$Token.NULL) {
                        reader.nextNull();
                        image = null;
                    } else {
                        image = (ItemImage) imageAdapter.readValue(reader, customScalarAdapters);
                    }
                    break;
                }
                case 7:
                    // publishDate is read with the non-nullable any adapter, unlike
                    // mediaCollection, sharingUrl and tracking, and it is one of the fields that
                    // must be set for a result to be built.
                    publishDate = TypeAdapters.any.readValue(reader, customScalarAdapters);
                    break;
                case 8:
                    isPublished = (Boolean) TypeAdapters.nullableBoolean.readValue(reader, customScalarAdapters);
                    break;
                case 9:
                    duration = (Integer) TypeAdapters.nullableInt.readValue(reader, customScalarAdapters);
                    break;
                case 10: {
                    ObjectTypeAdapter programSetAdapter = new ObjectTypeAdapter(ItemProgramSetAdapter.INSTANCE, true);
                    if (reader.peek() == JsonReader$Token.NULL) {
                        reader.nextNull();
                        programSet = null;
                    } else {
                        programSet = (ItemProgramSet) programSetAdapter.readValue(reader, customScalarAdapters);
                    }
                    break;
                }
                case 11:
                    summary = (String) TypeAdapters.nullableString.readValue(reader, customScalarAdapters);
                    break;
                case 12: {
                    // The list as a whole may be null; when it is not, each element is read as an
                    // object by ItemAudioAdapter.
                    ListTypeAdapter audiosAdapter = new ListTypeAdapter(new ObjectTypeAdapter(ItemAudioAdapter.INSTANCE, false));
                    if (reader.peek() == JsonReader$Token.NULL) {
                        reader.nextNull();
                        audios = null;
                    } else {
                        audios = (List) audiosAdapter.readValue(reader, customScalarAdapters);
                    }
                    break;
                }
                case 13:
                    sharingUrl = TypeAdapters.nullableAny.readValue(reader, customScalarAdapters);
                    break;
                case 14:
                    tracking = TypeAdapters.nullableAny.readValue(reader, customScalarAdapters);
                    break;
                default:
                    // Reaching here ends the field loop; a result is only built when __typename
                    // was among the fields read.
                    if (typename != null) {
                        // Inline fragments are read again from the start of the object when __typename matches
                        itemTypes = ArrayHelpers.toSet(new String[]{"Item"});
                        itemCondition = new ConditionElement(new PossibleTypesTerm(itemTypes));
                        trueCondition = BooleanCondition.TRUE;
                        // A condition equal to TRUE always matches and one equal to FALSE never
                        // does; otherwise kotlin.collections.a.s0 decides from typename and the
                        // set holding "Item".
                        if (itemCondition.equals(trueCondition) ? true : itemCondition.equals(falseCondition) ? false : kotlin.collections.a.s0(typename, itemTypes)) {
                            // The fragment parser needs every field of the object, including those
                            // already read above, so the reader is sent back to the start before
                            // TitleCleanParser reads it.
                            reader.rewind();
                            onItem = TitleCleanParser.read(reader, customScalarAdapters);
                        } else {
                            onItem = null;
                        }
                        eventLivestreamTypes = ArrayHelpers.toSet(new String[]{"EventLivestream"});
                        eventLivestreamCondition = new ConditionElement(new PossibleTypesTerm(eventLivestreamTypes));
                        // This check runs whether or not the Item check matched, so each fragment
                        // is decided on its own, and a typename in neither set leaves both
                        // fragment values null.
                        if (eventLivestreamCondition.equals(trueCondition) ? true : eventLivestreamCondition.equals(falseCondition) ? false : kotlin.collections.a.s0(typename, eventLivestreamTypes)) {
                            reader.rewind();
                            onEventLivestream = EventLivestreamParser.read(reader, customScalarAdapters);
                        } else {
                            onEventLivestream = null;
                        }
                        // Required fields are checked in the order id, itemType, title,
                        // publishDate, and only the first missing one is reported; an object with
                        // id and title but no itemType fails with "itemType" even if publishDate
                        // is also missing.
                        if (id == null) {
                            ComposeHelpers.throwMissingField(reader, "id");
                            // throwMissingField is the call meant to end this branch; if it
                            // returned, throw null would raise a NullPointerException, so control
                            // never reaches the code below.
                            throw null;
                        } else if (itemType == null) {
                            ComposeHelpers.throwMissingField(reader, "itemType");
                            throw null;
                        } else if (title == null) {
                            ComposeHelpers.throwMissingField(reader, "title");
                            throw null;
                        } else if (publishDate != null) {
                            return new ItemData(typename, id, assetId, itemType, title, mediaCollection, image, publishDate, isPublished, duration, programSet, summary, audios, sharingUrl, tracking, onItem, onEventLivestream);
                        } else {
                            ComposeHelpers.throwMissingField(reader, "publishDate");
                            throw null;
                        }
                    } else {
                        // Without a __typename neither fragment check can run, so the read fails
                        // here; the null return is only reached if fail returns.
                        ComposeErrors.fail("__typename was not found");
                        return null;
                    }
            }
        }
    }
}
