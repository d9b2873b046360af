/*
 * Turns the key-value map of a push payload into PushNotification models, returning null when a
 * required value is missing or unusable. Each parser reads strings from getValues(), logs chosen
 * ids to the push log channel, and copies title, body, image URL and delivery id from the payload.
 * parsePublisher passes most values through sanitizePushValue, which rejects array-shaped strings.
 * It also needs exactly one JSON topic and may derive a sub-target from the target key. parserLazy
 * is a shared Json instance set to ignore unknown keys.
 */
package unnamed;

import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification;
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.NewSubscriptionEpisode;
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.Publisher;
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.PublisherSubTarget.EventLivestream;
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.PublisherSubTarget.Link;
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.PublisherSubTarget.PermanentLivestream;
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.PublisherSubTarget.SubTargetType;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PushNotificationParser {
    public static final kotlinx.serialization.json.Json parserLazy = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });

    /**
     * Needs item_id and show_id. The episode id is logged before show_id is checked, so a payload
     * with only item_id is logged and then rejected.
     */
    public static PushNotification.NewSubscriptionEpisode parseNewSubscriptionEpisode(PushPayload pushPayload) {
        HashMap values = pushPayload.getValues();
        String episodeId = (String) values.get("item_id");
        if (episodeId == null) {
            return null;
        }
        LogChannel logChannel = AppLoggers.pushChannel;
        logChannel.getClass();
        logChannel.logger.logObject(episodeId, "onPushNotificationReceived_episodeId");
        String showId = (String) values.get("show_id");
        if (showId == null) {
            return null;
        }
        logChannel.getClass();
        logChannel.logger.logObject(showId, "onPushNotificationReceived_showId");
        String title = pushPayload.getTitle();
        String body = pushPayload.getBody();
        String imageUrl = pushPayload.getImageUrl();
        String deliveryId = pushPayload.getDeliveryId();
        return new PushNotification.NewSubscriptionEpisode(deliveryId, title, body, imageUrl, episodeId, showId);
    }

    public static PushNotification.Publisher parsePublisher(PushPayload pushPayload) throws JSONException {
        HashMap values = pushPayload.getValues();
        String rawPublisherId = (String) values.get("publisher_id");
        // Unlike the episode ids, publisher_id is sanitized, so an array-shaped value such as
        // "[1]" counts as missing.
        String publisherId = rawPublisherId != null ? sanitizePushValue(rawPublisherId) : null;
        if (publisherId == null) {
            return null;
        }
        LogChannel logChannel = AppLoggers.pushChannel;
        logChannel.getClass();
        logChannel.logger.logObject(publisherId, "onPushNotificationReceived_publisherId");
        String topics = (String) values.get("topics");
        JSONArray topicsArray = null;
        if (topics != null) {
            // Malformed topics JSON is swallowed and treated like an absent value, which ends in
            // the null return below.
            try {
                topicsArray = new JSONArray(topics);
            } catch (Exception e) {
                topicsArray = null;
            }
        }
        Pair topicIdAndTitle = null;
        // Only a one-element array gives a topic; zero or two elements fall through to the logging
        // branch. A missing id or title makes get throw JSONException, and a non-string value
        // fails the cast.
        if (topicsArray != null && topicsArray.length() == 1) {
            Object topicValue = topicsArray.get(0);
            topicValue.getClass();
            JSONObject topic = (JSONObject) topicValue;
            Object idValue = topic.get("id");
            idValue.getClass();
            String id = (String) idValue;
            Object titleValue = topic.get("title");
            titleValue.getClass();
            topicIdAndTitle = new Pair(id, (String) titleValue);
        }
        // Logs the raw topics string, or the text "null" when absent, with an error line; the test
        // repeats below only to return.
        if (topicIdAndTitle == null) {
            LogChannel rawLogChannel = AppLoggers.pushChannel;
            String rawTopics = topics == null ? "null" : topics;
            rawLogChannel.getClass();
            rawLogChannel.logger.logObject(rawTopics, "onPushNotificationReceived_topicIdAndTitleRaw");
            AppLogging.log$default(rawLogChannel, "Could not parse push topic and title", null, false, null, false, 30);
        }
        if (topicIdAndTitle == null) {
            return null;
        }
        String topicId = (String) topicIdAndTitle.component1();
        String topicTitle = (String) topicIdAndTitle.component2();
        LogChannel topicLogChannel = AppLoggers.pushChannel;
        topicLogChannel.getClass();
        topicId.getClass();
        topicLogChannel.logger.logObject(topicId, "onPushNotificationReceived_pushTopicId");
        // publisher_title is required. profile_image_url falls back to an empty string, while
        // linkUrl, livestream_id and target may stay null.
        String publisherTitle = sanitizePushValue((String) values.get("publisher_title"));
        if (publisherTitle == null) {
            return null;
        }
        String rawProfileImageUrl = sanitizePushValue((String) values.get("profile_image_url"));
        String profileImageUrl = rawProfileImageUrl == null ? "" : rawProfileImageUrl;
        String linkUrl = sanitizePushValue((String) values.get("linkUrl"));
        String livestreamId = sanitizePushValue((String) values.get("livestream_id"));
        String target = sanitizePushValue((String) values.get("target"));
        PushNotification.PublisherSubTarget.SubTargetType subTargetType = null;
        // Matches target against each SubTargetType's serialized name. An unknown target leaves
        // the type null, and the notification then has no sub-target.
        if (target != null) {
            Iterator iterator = PushNotification.PublisherSubTarget.SubTargetType.getEntries().iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (Intrinsics.areEqual(((PushNotification.PublisherSubTarget.SubTargetType) next).getSerializedName(), target)) {
                    subTargetType = (PushNotification.PublisherSubTarget.SubTargetType) next;
                    break;
                }
            }
        }
        PushNotification.PublisherSubTarget publisherSubType = null;
        // Each sub-target needs its own value: LINK needs linkUrl, and both livestream kinds need
        // livestream_id. If that value is missing, the publisher is still returned, with a null
        // sub-target.
        if (subTargetType != null) {
            switch (subTargetType) {
                case LINK:
                    if (linkUrl != null) {
                        publisherSubType = new PushNotification.PublisherSubTarget.Link(linkUrl);
                    }
                    break;
                case PERMANENT_LIVESTREAM:
                    if (livestreamId != null) {
                        publisherSubType = new PushNotification.PublisherSubTarget.PermanentLivestream(livestreamId);
                    }
                    break;
                case EVENT_LIVESTREAM:
                    if (livestreamId != null) {
                        publisherSubType = new PushNotification.PublisherSubTarget.EventLivestream(livestreamId);
                    }
                    break;
                default:
                    Unreachable.unreachable();
                    return null;
            }
        }
        // Only the publisher model also carries the payload's message id.
        String messageId = pushPayload.getMessageId();
        String title = pushPayload.getTitle();
        String body = pushPayload.getBody();
        String imageUrl = pushPayload.getImageUrl();
        String deliveryId = pushPayload.getDeliveryId();
        return new PushNotification.Publisher(deliveryId, messageId, title, body, imageUrl, publisherId, publisherTitle, profileImageUrl, topicId, topicTitle, publisherSubType);
    }

    /**
     * A studio feedback reply from a station. Requires publisherUrn, id, text, timestamp (milliseconds) and a
     * mediaMessageType named as a MessiMessageType constant, with the notification's title and body; url, imageWidth
     * and imageHeight are optional. The keys are the chat message's own field names.
     */
    public static PushNotification.MessiChatMessage parseChatMessage(PushPayload pushPayload) {
        HashMap values = pushPayload.getValues();
        String publisherUrn = (String) values.get("publisherUrn");
        String id = (String) values.get("id");
        String text = (String) values.get("text");
        String rawTimestamp = (String) values.get("timestamp");
        // A non-numeric timestamp such as "12a" becomes null and so rejects the whole message.
        Long timestamp = rawTimestamp != null ? StringsKt.toLongOrNull(rawTimestamp) : null;
        PushNotification.MessiMessageType mediaMessageType = null;
        // Compares each constant name with the raw value. The loop does not break, but enum names
        // are unique, so at most one matches; no match leaves the type null.
        for (PushNotification.MessiMessageType messageType : PushNotification.MessiMessageType.values()) {
            if (messageType.name().equals(values.get("mediaMessageType"))) {
                mediaMessageType = messageType;
            }
        }
        String title = pushPayload.getTitle();
        String body = pushPayload.getBody();
        if (publisherUrn == null || id == null || text == null || timestamp == null || mediaMessageType == null || title == null || body == null) {
            return null;
        }
        String rawWidth = (String) values.get("imageWidth");
        String rawHeight = (String) values.get("imageHeight");
        // An unparsable size such as "wide" becomes null instead of failing the message.
        Integer imageWidth = rawWidth != null ? StringsKt.toIntOrNull(rawWidth) : null;
        Integer imageHeight = rawHeight != null ? StringsKt.toIntOrNull(rawHeight) : null;
        return new PushNotification.MessiChatMessage(pushPayload.getDeliveryId(), publisherUrn, title, body, text, id, timestamp, (String) values.get("url"), mediaMessageType, imageWidth, imageHeight);
    }

    /**
     * Returns the value untouched and untrimmed unless its trimmed form starts with "[" and ends
     * with "]". For example, " [a] " is logged and gives null, while "[a" passes through; null
     * input returns null.
     */
    public static String sanitizePushValue(String value) {
        String trimmed = null;
        if (value != null) {
            trimmed = StringsKt.trim(value).toString();
        }
        // Array-shaped values like "[...]" are not supported in the push payload
        if (trimmed == null || !trimmed.startsWith("[") || !trimmed.endsWith("]")) {
            return value;
        }
        LogChannel logChannel = AppLoggers.pushChannel;
        logChannel.getClass();
        value.getClass();
        logChannel.logger.logObject(value, "onPushNotificationReceived_unsupportedPayloadValue");
        AppLogging.log$default(logChannel, "Detected unsupported array value in push payload", null, false, null, false, 30);
        return null;
    }
}
