/*
 * Immutable record of one chat message. It carries identity, text, timestamp, channel, delivery
 * status and an isOwnMessage flag, plus optional audio, image and video attachments held in
 * nullable fields. equals, hashCode and toString cover all sixteen fields, in declaration order.
 */
package unnamed;

import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageDto {
    /**
     * Compared first in equals and seeds the hash. hashCode dereferences it, so it must be
     * non-null, as must text, channelId and status.
     */
    public final String messageId;

    public final String text;

    /**
     * A primitive long, so equals compares it with != and hashCode folds it in with Long.hashCode,
     * which mixes its upper and lower 32 bits.
     */
    public final long timestamp;

    public final String channelId;

    /**
     * Compared by reference in equals, so two statuses match only when they are the same instance,
     * as enum constants are.
     */
    public final ChatMessageDeliveryStatusDto status;

    public final boolean isOwnMessage;

    /**
     * This field and every later field may be null. equals treats two nulls as equal, and hashCode
     * counts a null as 0.
     */
    public final String audioUrl;

    /**
     * Boxed so that a missing duration (null) stays distinct from a zero duration.
     */
    public final Long audioDurationMs;

    public final String imageUrl;

    public final Integer imageWidth;

    public final Integer imageHeight;

    public final String videoUrl;

    public final Long videoDurationMs;

    public final Integer videoWidth;

    public final Integer videoHeight;

    public final String videoThumbnailUrl;

    public  ChatMessageDto(final String messageId, final String text, final long timestamp, final String channelId, final ChatMessageDeliveryStatusDto status, final boolean isOwnMessage, final String audioUrl, final Long audioDurationMs, final String imageUrl, final Integer imageWidth, final Integer imageHeight, final String videoUrl, final Long videoDurationMs, final Integer videoWidth, final Integer videoHeight, final String videoThumbnailUrl) {
        super();
        this.messageId = messageId;
        this.text = text;
        this.timestamp = timestamp;
        this.channelId = channelId;
        this.status = status;
        this.isOwnMessage = isOwnMessage;
        this.audioUrl = audioUrl;
        this.audioDurationMs = audioDurationMs;
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.videoUrl = videoUrl;
        this.videoDurationMs = videoDurationMs;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoThumbnailUrl = videoThumbnailUrl;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference.
     * Intrinsics.areEqual is null-safe, so nullable fields may be null on either side.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatMessageDto)) {
            return false;
        }
        final ChatMessageDto chatMessageDto = (ChatMessageDto)o;
        if (!Intrinsics.areEqual(this.messageId, chatMessageDto.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, chatMessageDto.text)) {
            return false;
        }
        if (this.timestamp != chatMessageDto.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, chatMessageDto.channelId)) {
            return false;
        }
        if (this.status != chatMessageDto.status) {
            return false;
        }
        if (this.isOwnMessage != chatMessageDto.isOwnMessage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioUrl, chatMessageDto.audioUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioDurationMs, chatMessageDto.audioDurationMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, chatMessageDto.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageWidth, chatMessageDto.imageWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageHeight, chatMessageDto.imageHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, chatMessageDto.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoDurationMs, chatMessageDto.videoDurationMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoWidth, chatMessageDto.videoWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoHeight, chatMessageDto.videoHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoThumbnailUrl, chatMessageDto.videoThumbnailUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field's hash h is folded in as result = result * 31 + h, starting from messageId,
        // and int overflow simply wraps. With messageId hash 1 and text hash 2, the first step
        // gives 1 * 31 + 2 = 33, before the timestamp is added the same way.
        final int hash = (this.messageId.hashCode() * 31 + this.text.hashCode()) * 31 + Long.hashCode(this.timestamp);
        final int hash2 = this.channelId.hashCode();
        final int hash3 = this.status.hashCode();
        final int boolean1 = Boolean.hashCode(this.isOwnMessage);
        final String audioUrl = this.audioUrl;
        // Serves as the hash of videoThumbnailUrl, the last field, and stays 0 when that URL is
        // null.
        int hashCode = 0;
        int hashCode2;
        if (audioUrl == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = audioUrl.hashCode();
        }
        final Long audioDurationMs = this.audioDurationMs;
        int hashCode3;
        if (audioDurationMs == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = audioDurationMs.hashCode();
        }
        final String imageUrl = this.imageUrl;
        int hashCode4;
        if (imageUrl == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = imageUrl.hashCode();
        }
        final Integer imageWidth = this.imageWidth;
        int hashCode5;
        if (imageWidth == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = imageWidth.hashCode();
        }
        final Integer imageHeight = this.imageHeight;
        int hashCode6;
        if (imageHeight == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = imageHeight.hashCode();
        }
        final String videoUrl = this.videoUrl;
        int hashCode7;
        if (videoUrl == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = videoUrl.hashCode();
        }
        final Long videoDurationMs = this.videoDurationMs;
        int hashCode8;
        if (videoDurationMs == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = videoDurationMs.hashCode();
        }
        final Integer videoWidth = this.videoWidth;
        int hashCode9;
        if (videoWidth == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = videoWidth.hashCode();
        }
        final Integer videoHeight = this.videoHeight;
        int hashCode10;
        if (videoHeight == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = videoHeight.hashCode();
        }
        final String videoThumbnailUrl = this.videoThumbnailUrl;
        if (videoThumbnailUrl != null) {
            hashCode = videoThumbnailUrl.hashCode();
        }
        // Folds the remaining thirteen hashes in declaration order. A null thumbnail at the end
        // only multiplies the running value by 31.
        return ((((((((((((hash * 31 + hash2) * 31 + hash3) * 31 + boolean1) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode;
    }

    public String toString() {
        // The message id is printed under the label "id" rather than "messageId"; every other
        // label matches its field name.
        final StringBuilder sb = new StringBuilder("ChatMessageDto(id=");
        sb.append(this.messageId);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", isOwnMessage=");
        sb.append(this.isOwnMessage);
        sb.append(", audioUrl=");
        sb.append(this.audioUrl);
        sb.append(", audioDurationMs=");
        sb.append(this.audioDurationMs);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", imageWidth=");
        sb.append(this.imageWidth);
        sb.append(", imageHeight=");
        sb.append(this.imageHeight);
        sb.append(", videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", videoDurationMs=");
        sb.append(this.videoDurationMs);
        sb.append(", videoWidth=");
        sb.append(this.videoWidth);
        sb.append(", videoHeight=");
        sb.append(this.videoHeight);
        sb.append(", videoThumbnailUrl=");
        sb.append(this.videoThumbnailUrl);
        sb.append(")");
        return sb.toString();
    }
}
