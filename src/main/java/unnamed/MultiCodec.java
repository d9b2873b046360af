/*
 * Bundles many unrelated codec and provider roles into one class whose instances differ only by a
 * byte code, exposed as the TAG_n constants. It parses push-notification JSON through two
 * type-keyed polymorphic Moshi adapters, and reads and writes the ItemsOrderBy GraphQL enum as its
 * raw string. It also stores SessionConfigs as JSON for DataStore with an all-null default,
 * converts HTTP response bodies according to the code, and decodes Lottie colors to packed ARGB
 * ints. Beyond that it reports display density, hands out empty collections and wraps a background
 * Executor. Only convert reads the code; every other method behaves the same on all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.datastore.core.CorruptionException;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import de.dradefen.audiothek.framework.network.graphql.type.ItemsOrderBy;
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification$MessiChatMessage;
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification$NewSubscriptionEpisode;
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification$Publisher;
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification$PublisherSubTarget$EventLivestream;
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification$PublisherSubTarget$Link;
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification$PublisherSubTarget$PermanentLivestream;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import androidx.compose.ui.unit.Density;
import kotlinx.serialization.KSerializer;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

/**
 * Each interface method serves a different caller; because only convert branches on code, any
 * TAG_n instance can stand in for another everywhere else.
 */
public final class MultiCodec implements ClassPartsSource, ClassMembersSource, BodyConverter, GraphQlAdapter, ContextKey, JsonValueParser, Density, JsonAdapter, ExpectationMessage, StoreSerializer, CodecMarker {
    /**
     * One shared instance per code from 1 to 29, with no constant for 16; convert switches on this
     * byte, so 3 and 17 select its special cases and every other code reads the body as a String.
     */
    public static final MultiCodec TAG_1 = new MultiCodec((byte) 1);
    public static final MultiCodec TAG_2 = new MultiCodec((byte) 2);
    public static final MultiCodec TAG_3 = new MultiCodec((byte) 3);
    public static final MultiCodec TAG_4 = new MultiCodec((byte) 4);
    public static final MultiCodec TAG_5 = new MultiCodec((byte) 5);
    public static final MultiCodec TAG_6 = new MultiCodec((byte) 6);
    public static final MultiCodec TAG_7 = new MultiCodec((byte) 7);
    public static final MultiCodec TAG_8 = new MultiCodec((byte) 8);
    public static final MultiCodec TAG_9 = new MultiCodec((byte) 9);
    public static final MultiCodec TAG_10 = new MultiCodec((byte) 10);
    public static final MultiCodec TAG_11 = new MultiCodec((byte) 11);
    public static final MultiCodec TAG_12 = new MultiCodec((byte) 12);
    public static final MultiCodec TAG_13 = new MultiCodec((byte) 13);
    public static final MultiCodec TAG_14 = new MultiCodec((byte) 14);
    public static final MultiCodec TAG_15 = new MultiCodec((byte) 15);
    public static final MultiCodec TAG_17 = new MultiCodec((byte) 17);
    public static final MultiCodec TAG_18 = new MultiCodec((byte) 18);
    public static final MultiCodec TAG_19 = new MultiCodec((byte) 19);
    /**
     * All five fields are null; getDefaultValue hands out this one instance on every call, so
     * callers share it.
     */
    public static final SessionConfigs defaultSession = new SessionConfigs(null, null, null, null, null);
    public static final MultiCodec TAG_20 = new MultiCodec((byte) 20);
    public static final MultiCodec TAG_21 = new MultiCodec((byte) 21);
    public static final MultiCodec TAG_22 = new MultiCodec((byte) 22);
    public static final MultiCodec TAG_23 = new MultiCodec((byte) 23);
    public static final MultiCodec TAG_24 = new MultiCodec((byte) 24);
    public static final MultiCodec TAG_25 = new MultiCodec((byte) 25);
    public static final MultiCodec TAG_26 = new MultiCodec((byte) 26);
    public static final MultiCodec TAG_27 = new MultiCodec((byte) 27);
    public static final MultiCodec TAG_28 = new MultiCodec((byte) 28);
    public static final MultiCodec TAG_29 = new MultiCodec((byte) 29);
    public final byte code;

    public MultiCodec(byte b) {
        this.code = b;
    }

    /**
     * Builds a fresh Moshi on every call and decodes str as a NotificationPayload whose concrete
     * class is chosen by its type field; nested sub-targets are resolved by a second factory keyed
     * on the same field.
     */
    public static NotificationPayload buildSessionSchema(String str) {
        AdapterRegistryBuilder builder = new AdapterRegistryBuilder((byte) 8);
        List list = Collections.EMPTY_LIST;
        // Labels and subtypes grow as parallel copies, so index i of the label list names the
        // class at index i; each label is added only after a contains check, and a repeated label
        // instead calls CoroutineErrors.fail with "Labels must be unique." and returns null.
        if (!list.contains("NEW_SUBSCRIPTION_EPISODE")) {
            ArrayList firstLabels = new ArrayList(list);
            firstLabels.add("NEW_SUBSCRIPTION_EPISODE");
            ArrayList firstSubtypes = new ArrayList(list);
            firstSubtypes.add(PushNotification$NewSubscriptionEpisode.class);
            if (!firstLabels.contains("PUBLISHER")) {
                ArrayList labels = new ArrayList(firstLabels);
                labels.add("PUBLISHER");
                ArrayList subtypes = new ArrayList(firstSubtypes);
                subtypes.add(PushNotification$Publisher.class);
                // Top-level payload map: NEW_SUBSCRIPTION_EPISODE and PUBLISHER from the lists,
                // plus CHAT_MESSAGE added through withSubtype.
                PolymorphicAdapterFactory factory = new PolymorphicAdapterFactory(NotificationPayload.class, "type", labels, subtypes);
                builder.add(factory.withSubtype(PushNotification$MessiChatMessage.class, "CHAT_MESSAGE"));
                // The sub-target lists start again from the empty base list, not from the payload
                // labels, so LINK is only compared against that empty list.
                if (!list.contains("LINK")) {
                    ArrayList subTargetLabels = new ArrayList(list);
                    subTargetLabels.add("LINK");
                    ArrayList subTargetSubtypes = new ArrayList(list);
                    subTargetSubtypes.add(PushNotification$PublisherSubTarget$Link.class);
                    // Sub-target map on the same type field: LINK, PERMANENT_LIVESTREAM and
                    // EVENT_LIVESTREAM.
                    PolymorphicAdapterFactory subTargetFactory = new PolymorphicAdapterFactory(SubTargetPayload.class, "type", subTargetLabels, subTargetSubtypes);
                    builder.add(subTargetFactory
                            .withSubtype(PushNotification$PublisherSubTarget$PermanentLivestream.class, "PERMANENT_LIVESTREAM")
                            .withSubtype(PushNotification$PublisherSubTarget$EventLivestream.class, "EVENT_LIVESTREAM"));
                    // Both factories are on the builder before Moshi is built from it; e.g. a body
                    // whose type is PUBLISHER yields a PushNotification$Publisher, and a nested
                    // SubTargetPayload with type LINK becomes
                    // PushNotification$PublisherSubTarget$Link.
                    return (NotificationPayload) new Moshi(builder).adapter(NotificationPayload.class, JsonAnnotations.EMPTY, null).fromJson(str);
                }
                CoroutineErrors.fail("Labels must be unique.");
                return null;
            }
            CoroutineErrors.fail("Labels must be unique.");
            return null;
        }
        CoroutineErrors.fail("Labels must be unique.");
        return null;
    }

    @Override
    public Object parseOrderBy(JsonReader2 reader, CustomScalarAdapters adapterContext) {
        // These getClass calls only force a NullPointerException on a null reader, context or
        // string before matching starts.
        reader.getClass();
        adapterContext.getClass();
        String nextString = reader.nextString();
        nextString.getClass();
        ItemsOrderBy.Companion.getClass();
        // Matches are mutually exclusive, so the order of these checks affects only how many
        // comparisons run, at most one per constant before the fallback.
        if (nextString.equals("ID_ASC")) {
            return ItemsOrderBy.ID_ASC;
        }
        if (nextString.equals("CODEX_LAST_PUBLISHED_ASC")) {
            return ItemsOrderBy.CODEX_LAST_PUBLISHED_ASC;
        }
        if (nextString.equals("IMAGE_COLLECTION_ID_DESC")) {
            return ItemsOrderBy.IMAGE_COLLECTION_ID_DESC;
        }
        if (nextString.equals("EPISODE_NUMBER_DESC")) {
            return ItemsOrderBy.EPISODE_NUMBER_DESC;
        }
        if (nextString.equals("ORDER_ASC")) {
            return ItemsOrderBy.ORDER_ASC;
        }
        if (nextString.equals("ID_DESC")) {
            return ItemsOrderBy.ID_DESC;
        }
        if (nextString.equals("BACKEND_DOCUMENT_HASH_ASC")) {
            return ItemsOrderBy.BACKEND_DOCUMENT_HASH_ASC;
        }
        if (nextString.equals("AUDIO_BINARY_ID_DESC")) {
            return ItemsOrderBy.AUDIO_BINARY_ID_DESC;
        }
        if (nextString.equals("NATURAL")) {
            return ItemsOrderBy.NATURAL;
        }
        if (nextString.equals("FUSION_ID_DESC")) {
            return ItemsOrderBy.FUSION_ID_DESC;
        }
        if (nextString.equals("IS_PUBLISHED_ASC")) {
            return ItemsOrderBy.IS_PUBLISHED_ASC;
        }
        if (nextString.equals("AUDIO_BINARY_ID_ASC")) {
            return ItemsOrderBy.AUDIO_BINARY_ID_ASC;
        }
        if (nextString.equals("ASSET_ID_ASC")) {
            return ItemsOrderBy.ASSET_ID_ASC;
        }
        if (nextString.equals("PROGRAM_SET_ID_ASC")) {
            return ItemsOrderBy.PROGRAM_SET_ID_ASC;
        }
        if (nextString.equals("MAX_GROUP_NUMBER_DESC")) {
            return ItemsOrderBy.MAX_GROUP_NUMBER_DESC;
        }
        if (nextString.equals("TITLE_DESC")) {
            return ItemsOrderBy.TITLE_DESC;
        }
        if (nextString.equals("CORE_DOCUMENT_DESC")) {
            return ItemsOrderBy.CORE_DOCUMENT_DESC;
        }
        if (nextString.equals("BACKEND_DOCUMENT_DESC")) {
            return ItemsOrderBy.BACKEND_DOCUMENT_DESC;
        }
        if (nextString.equals("CODEX_LAST_PUBLISHED_DESC")) {
            return ItemsOrderBy.CODEX_LAST_PUBLISHED_DESC;
        }
        if (nextString.equals("FEED_DOCUMENT_ASC")) {
            return ItemsOrderBy.FEED_DOCUMENT_ASC;
        }
        if (nextString.equals("EDITORIAL_CATEGORY_ID_ASC")) {
            return ItemsOrderBy.EDITORIAL_CATEGORY_ID_ASC;
        }
        if (nextString.equals("IMAGE_DESC")) {
            return ItemsOrderBy.IMAGE_DESC;
        }
        if (nextString.equals("FIRST_PUBLISH_DATE_ASC")) {
            return ItemsOrderBy.FIRST_PUBLISH_DATE_ASC;
        }
        if (nextString.equals("PRIMARY_KEY_ASC")) {
            return ItemsOrderBy.PRIMARY_KEY_ASC;
        }
        if (nextString.equals("FEED_DOCUMENT_MODIFIED_AT_ASC")) {
            return ItemsOrderBy.FEED_DOCUMENT_MODIFIED_AT_ASC;
        }
        if (nextString.equals("BACKEND_DOCUMENT_ASC")) {
            return ItemsOrderBy.BACKEND_DOCUMENT_ASC;
        }
        if (nextString.equals("ASSET_ID_DESC")) {
            return ItemsOrderBy.ASSET_ID_DESC;
        }
        if (nextString.equals("EXTERNAL_ID_ASC")) {
            return ItemsOrderBy.EXTERNAL_ID_ASC;
        }
        if (nextString.equals("ITEM_TYPE_DESC")) {
            return ItemsOrderBy.ITEM_TYPE_DESC;
        }
        if (nextString.equals("PUBLISH_DATE_DESC")) {
            return ItemsOrderBy.PUBLISH_DATE_DESC;
        }
        if (nextString.equals("CORE_ID_ASC")) {
            return ItemsOrderBy.CORE_ID_ASC;
        }
        if (nextString.equals("EXTERNAL_IDS_DESC")) {
            return ItemsOrderBy.EXTERNAL_IDS_DESC;
        }
        if (nextString.equals("GROUP_ID_ASC")) {
            return ItemsOrderBy.GROUP_ID_ASC;
        }
        if (nextString.equals("EPISODE_NUMBER_ASC")) {
            return ItemsOrderBy.EPISODE_NUMBER_ASC;
        }
        if (nextString.equals("EXTERNAL_IDS_ASC")) {
            return ItemsOrderBy.EXTERNAL_IDS_ASC;
        }
        if (nextString.equals("EXTERNAL_ID_DESC")) {
            return ItemsOrderBy.EXTERNAL_ID_DESC;
        }
        if (nextString.equals("CODEX_PENDING_ASC")) {
            return ItemsOrderBy.CODEX_PENDING_ASC;
        }
        if (nextString.equals("FEED_DOCUMENT_DESC")) {
            return ItemsOrderBy.FEED_DOCUMENT_DESC;
        }
        if (nextString.equals("CORE_DOCUMENT_ASC")) {
            return ItemsOrderBy.CORE_DOCUMENT_ASC;
        }
        if (nextString.equals("DEPUBLISHED_AT_DESC")) {
            return ItemsOrderBy.DEPUBLISHED_AT_DESC;
        }
        if (nextString.equals("GROUP_ID_DESC")) {
            return ItemsOrderBy.GROUP_ID_DESC;
        }
        if (nextString.equals("IS_PUBLISHED_DESC")) {
            return ItemsOrderBy.IS_PUBLISHED_DESC;
        }
        if (nextString.equals("DEPUBLISHED_AT_ASC")) {
            return ItemsOrderBy.DEPUBLISHED_AT_ASC;
        }
        if (nextString.equals("TITLE_ASC")) {
            return ItemsOrderBy.TITLE_ASC;
        }
        if (nextString.equals("EDITORIAL_CATEGORY_ID_DESC")) {
            return ItemsOrderBy.EDITORIAL_CATEGORY_ID_DESC;
        }
        if (nextString.equals("PUBLISH_DATE_ASC")) {
            return ItemsOrderBy.PUBLISH_DATE_ASC;
        }
        if (nextString.equals("SHOW_ID_ASC")) {
            return ItemsOrderBy.SHOW_ID_ASC;
        }
        if (nextString.equals("FIRST_PUBLISH_DATE_DESC")) {
            return ItemsOrderBy.FIRST_PUBLISH_DATE_DESC;
        }
        if (nextString.equals("STATUS_ASC")) {
            return ItemsOrderBy.STATUS_ASC;
        }
        if (nextString.equals("ITEM_TYPE_ASC")) {
            return ItemsOrderBy.ITEM_TYPE_ASC;
        }
        if (nextString.equals("CODEX_PENDING_DESC")) {
            return ItemsOrderBy.CODEX_PENDING_DESC;
        }
        if (nextString.equals("IMAGE_COLLECTION_ID_ASC")) {
            return ItemsOrderBy.IMAGE_COLLECTION_ID_ASC;
        }
        if (nextString.equals("FUSION_ID_ASC")) {
            return ItemsOrderBy.FUSION_ID_ASC;
        }
        if (nextString.equals("TITLE_WITHOUT_NUMBER_DESC")) {
            return ItemsOrderBy.TITLE_WITHOUT_NUMBER_DESC;
        }
        if (nextString.equals("SHOW_ID_DESC")) {
            return ItemsOrderBy.SHOW_ID_DESC;
        }
        if (nextString.equals("TITLE_WITHOUT_NUMBER_ASC")) {
            return ItemsOrderBy.TITLE_WITHOUT_NUMBER_ASC;
        }
        if (nextString.equals("CORE_ID_DESC")) {
            return ItemsOrderBy.CORE_ID_DESC;
        }
        if (nextString.equals("PROGRAM_SET_ID_DESC")) {
            return ItemsOrderBy.PROGRAM_SET_ID_DESC;
        }
        if (nextString.equals("ORDER_DESC")) {
            return ItemsOrderBy.ORDER_DESC;
        }
        if (nextString.equals("STATUS_DESC")) {
            return ItemsOrderBy.STATUS_DESC;
        }
        if (nextString.equals("MAX_GROUP_NUMBER_ASC")) {
            return ItemsOrderBy.MAX_GROUP_NUMBER_ASC;
        }
        if (nextString.equals("PRIMARY_KEY_DESC")) {
            return ItemsOrderBy.PRIMARY_KEY_DESC;
        }
        if (nextString.equals("FEED_DOCUMENT_MODIFIED_AT_DESC")) {
            return ItemsOrderBy.FEED_DOCUMENT_MODIFIED_AT_DESC;
        }
        if (nextString.equals("IMAGE_ASC")) {
            return ItemsOrderBy.IMAGE_ASC;
        }
        // The last constant and the fallback share one expression; a value added to the GraphQL
        // enum needs its own branch above, or it decodes as UNKNOWN__.
        return nextString.equals("BACKEND_DOCUMENT_HASH_DESC") ? ItemsOrderBy.BACKEND_DOCUMENT_HASH_DESC : ItemsOrderBy.UNKNOWN__;
    }

    @Override
    public Collection emptyCollection(InteractionStyle interactionStyle) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection emptyCollectionChecked(InteractionStyle interactionStyle) {
        interactionStyle.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public float displayDensity(Context context) {
        context.getClass();
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Object convert(Object obj) {
        switch (this.code) {
            case 3:
                return (ResponseBody) obj;
            case 17:
                ResponseBody responseBody = (ResponseBody) obj;
                // string() reads the body to its end, so the body cannot be read again after this.
                String bodyText = responseBody.string();
                Character ch = null;
                // Exactly one character is accepted: a body of A gives 'A', while AB reaches
                // Checks.fail with length 2 and an empty body with length 0.
                if (bodyText.length() == 1) {
                    ch = Character.valueOf(bodyText.charAt(0));
                } else {
                    Checks.fail(bodyText.length(), "Expected body of length 1 for Character conversion but was ");
                }
                return ch;
            default:
                ResponseBody responseBody2 = (ResponseBody) obj;
                // Default branch for every code except 3 and 17, returning the full body text.
                return responseBody2.string();
        }
    }

    @Override
    public Collection emptyCollectionD(InteractionStyle interactionStyle) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection emptyCollectionE(ClassContext classContext, InteractionStyle interactionStyle) {
        interactionStyle.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public String describeExpected() {
        return "expected an Int value";
    }

    @Override
    public Object getDefaultValue() {
        return defaultSession;
    }

    @Override
    public void writeValue(JsonWriter writer, CustomScalarAdapters adapterContext, Object obj) {
        ItemsOrderBy itemsOrderBy = (ItemsOrderBy) obj;
        writer.getClass();
        adapterContext.getClass();
        itemsOrderBy.getClass();
        writer.writeString(itemsOrderBy.getRawValue());
    }

    @Override
    public Object readFrom(InputStream inputStream, Continuation continuation) {
        try {
            try {
                JsonFormat jsonFormat = JsonFormat.DEFAULT;
                String text = Strings.fromBytes(StreamUtils.readBytes(inputStream));
                SerialModule module = jsonFormat.module;
                return (SessionConfigs) jsonFormat.decode((KSerializer) SessionConfigs.Companion.serializer(), text);
            } catch (Exception e) {
                throw new CorruptionException("Cannot parse session configs", e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public Object parseColor(com.airbnb.lottie.parser.moshi.a reader, float f) {
        // isArray is remembered so that c() runs before the numbers and i() after them only when
        // the value starts at BEGIN_ARRAY.
        boolean isArray = reader.U() == JsonReader$Token.BEGIN_ARRAY;
        if (isArray) {
            reader.c();
        }
        double nextDouble = reader.nextDouble();
        double nextDouble2 = reader.nextDouble();
        double nextDouble3 = reader.nextDouble();
        // Alpha is optional: a fourth number is read only when the next token is NUMBER, otherwise
        // alpha is 1.0.
        double nextDouble4 = reader.U() == JsonReader$Token.NUMBER ? reader.nextDouble() : 1.0d;
        if (isArray) {
            reader.i();
        }
        // When red, green and blue are all at most 1 they are taken as fractions and scaled by
        // 255, and alpha is scaled too if it is at most 1; e.g. [1, 0.5, 0] gives 255, 127.5 and
        // 0, and the default alpha 1.0 becomes 255.
        if (nextDouble <= 1.0d && nextDouble2 <= 1.0d && nextDouble3 <= 1.0d) {
            nextDouble *= 255.0d;
            nextDouble2 *= 255.0d;
            nextDouble3 *= 255.0d;
            if (nextDouble4 <= 1.0d) {
                nextDouble4 *= 255.0d;
            }
        }
        // Casting to int truncates, so 127.5 becomes 127 and the example yields argb(255, 255,
        // 127, 0).
        return Color.argb((int) nextDouble4, (int) nextDouble, (int) nextDouble2, (int) nextDouble3);
    }

    @Override
    public Object provideExecutor(ConnectionCallbacks connectionCallbacks) {
        Object executor = connectionCallbacks.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
        executor.getClass();
        return CloseableHelper.wrap((Executor) executor);
    }

    @Override
    public Object writeTo(Object obj, OutputStream outputStream, Continuation continuation) {
        try {
            SessionConfigs configs = (SessionConfigs) obj;
            byte[] bytes = JsonFormat.DEFAULT.encode((KSerializer) SessionConfigs.Companion.serializer(), configs).getBytes(TextCharsets.DEFAULT);
            bytes.getClass();
            ((FileOutputStream) ((WrappedOutputStream) outputStream).target).write(bytes);
            return Completion.INSTANCE;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws th itself: the cast to T is erased at runtime, so checked exceptions pass through
     * without a throws clause; callers write throw rethrowUnchecked(th) only so the compiler sees
     * the branch end, since this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
