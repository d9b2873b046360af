/*
 * Immutable value class for a voice chat message: constructor arguments are exposed through the
 * ChatMessage getters, and equals, hashCode and toString cover all seven fields. audioUrl and
 * audioDuration have no getter here and are reachable only as public fields.
 */
package unnamed;

import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus;

import kotlin.time.Duration;
import kotlin.time.Instant;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceMessage implements ChatMessage {

    public final String id;
    public final Instant timestamp;
    public final String channelId;
    public final ChatMessageDeliveryStatus status;
    public final boolean isOwnMessage;
    public final String audioUrl;
    public final Duration audioDuration;

    /**
     * Arguments are stored exactly as given, with no null or range checks.
     */
    public VoiceMessage(String id, Instant timestamp, String channelId, ChatMessageDeliveryStatus status, boolean isOwnMessage, String audioUrl, Duration audioDuration) {
        this.id = id;
        this.timestamp = timestamp;
        this.channelId = channelId;
        this.status = status;
        this.isOwnMessage = isOwnMessage;
        this.audioUrl = audioUrl;
        this.audioDuration = audioDuration;
    }

    @Override
    public Instant getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getChannelId() {
        return this.channelId;
    }

    @Override
    public ChatMessageDeliveryStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean isOwnMessage() {
        return this.isOwnMessage;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal messages hash alike;
        // isOwnMessage is boxed to Boolean for Objects.hash.
        return Objects.hash(this.id, this.timestamp, this.channelId, this.status, this.isOwnMessage, this.audioUrl, this.audioDuration);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit skips the field comparisons when an instance is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(obj instanceof VoiceMessage)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null-valued
        // fields compare without throwing.
        VoiceMessage voiceMessage = (VoiceMessage) obj;
        // Status is compared by reference.
        return Intrinsics.areEqual(this.id, voiceMessage.id) && Intrinsics.areEqual(this.timestamp, voiceMessage.timestamp) && Intrinsics.areEqual(this.channelId, voiceMessage.channelId) && this.status == voiceMessage.status && this.isOwnMessage == voiceMessage.isOwnMessage && Intrinsics.areEqual(this.audioUrl, voiceMessage.audioUrl) && Intrinsics.areEqual(this.audioDuration, voiceMessage.audioDuration);
    }

    /**
     * Every field appears in the output; fields other than the id are joined by string
     * concatenation, so a null one prints as null.
     */
    public String toString() {
        String voiceMessageId = this.id;
        Instant timestamp = this.timestamp;
        String channelId = this.channelId;
        ChatMessageDeliveryStatus status = this.status;
        boolean isOwnMessage = this.isOwnMessage;
        String audioUrl = this.audioUrl;
        Duration audioDuration = this.audioDuration;
        // The id is rendered through its formatter, not as the raw value.
        return "Voice(id=" + MessageIdFormatter.format(voiceMessageId) + ", timestamp=" + timestamp + ", channelId=" + channelId + ", status=" + status + ", isOwnMessage=" + isOwnMessage + ", audioUrl=" + audioUrl + ", audioDuration=" + audioDuration + ")";
    }
}
