package unnamed;

import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus;

import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable voice chat message. equals compares all seven fields, so two messages with the same id
 * but a different status or duration are not equal.
 */
public final class VoiceMessage implements ChatMessage {

    public final String id;
    public final Instant timestamp;
    public final String channelId;
    public final ChatMessageDeliveryStatus status;
    public final boolean isOwnMessage;
    public final String audioUrl;
    public final long audioDuration;

    public VoiceMessage(String id, Instant timestamp, String channelId, ChatMessageDeliveryStatus status, boolean isOwnMessage, String audioUrl, long audioDuration) {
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
        // Must stay in step with equals: a field added there must be folded in here too. id and
        // status are dereferenced, so both must be non-null before hashing.
        return Long.hashCode(this.audioDuration) + ResourceUtils.hashCombineString(ResourceUtils.hashCombineBoolean((this.status.hashCode() + ResourceUtils.hashCombineString(StringConcat.hashCombine(this.timestamp, this.id.hashCode() * 31, 31), 31, this.channelId)) * 31, 31, this.isOwnMessage), 31, this.audioUrl);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceMessage)) {
            return false;
        }
        VoiceMessage voiceMessage = (VoiceMessage) obj;
        // Status is compared by reference, and audioDuration through Duration2.isEqual rather than
        // plain ==.
        return Intrinsics.areEqual(this.id, voiceMessage.id) && Intrinsics.areEqual(this.timestamp, voiceMessage.timestamp) && Intrinsics.areEqual(this.channelId, voiceMessage.channelId) && this.status == voiceMessage.status && this.isOwnMessage == voiceMessage.isOwnMessage && Intrinsics.areEqual(this.audioUrl, voiceMessage.audioUrl) && Duration2.isEqual(this.audioDuration, voiceMessage.audioDuration);
    }

    public String toString() {
        String voiceMessageId = this.id;
        Instant timestamp = this.timestamp;
        String channelId = this.channelId;
        ChatMessageDeliveryStatus status = this.status;
        boolean isOwnMessage = this.isOwnMessage;
        String audioUrl = this.audioUrl;
        long audioDuration = this.audioDuration;
        // id, channelId and audioDuration are rendered through their formatters, not as raw
        // values.
        return "Voice(id=" + MessageIdFormatter.format(voiceMessageId) + ", timestamp=" + timestamp + ", channelId=" + PublisherId2.format(channelId) + ", status=" + status + ", isOwnMessage=" + isOwnMessage + ", audioUrl=" + audioUrl + ", audioDuration=" + Duration2.format(audioDuration) + ")";
    }
}
