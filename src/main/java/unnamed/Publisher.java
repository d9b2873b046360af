/*
 * Holds five string ids and titles as a value with equality. Four of them are exposed through the
 * LabelProvider getters, while publisherId takes part only in equals, hashCode and toString.
 * equals and hashCode call methods directly on this object's fields, so a null field throws
 * NullPointerException once it is reached.
 */
package unnamed;

public final class Publisher implements LabelProvider {
    public final String pushChannelId;
    public final String pushTopicId;
    public final String pushTopicTitle;
    public final String channelGroupTitle;
    public final String publisherId;

    public Publisher(String pushChannelId, String pushTopicId, String pushTopicTitle, String channelGroupTitle, String publisherId) {
        this.pushChannelId = pushChannelId;
        this.pushTopicId = pushTopicId;
        this.pushTopicTitle = pushTopicTitle;
        this.channelGroupTitle = channelGroupTitle;
        this.publisherId = publisherId;
    }

    @Override
    public final String getPushTopicId() {
        return pushTopicId;
    }

    @Override
    public final String getPushChannelId() {
        return pushChannelId;
    }

    @Override
    public final String getChannelGroupTitle() {
        return channelGroupTitle;
    }

    @Override
    public final String getPushTopicTitle() {
        return pushTopicTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Publisher) {
                Publisher other = (Publisher) obj;
                // Fields are compared in declaration order, and the check stops at the first
                // mismatch.
                if (this.pushChannelId.equals(other.pushChannelId) && this.pushTopicId.equals(other.pushTopicId) && this.pushTopicTitle.equals(other.pushTopicTitle) && this.channelGroupTitle.equals(other.channelGroupTitle) && this.publisherId.equals(other.publisherId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.pushChannelId.hashCode();
        int result2 = result * 31;
        String str = this.pushTopicId;
        // The running result, the multiplier 31 and each next field go to
        // ResourceUtils.hashCombineString, and publisherId's hash is added last without that
        // helper.
        int result3 = ResourceUtils.hashCombineString(result2, 31, str);
        int result4 = ResourceUtils.hashCombineString(result3, 31, this.pushTopicTitle);
        int result5 = ResourceUtils.hashCombineString(result4, 31, this.channelGroupTitle);
        return result5 + this.publisherId.hashCode();
    }

    @Override
    public final String toString() {
        // The channel id, topic id and publisher id pass through their own formatting helpers,
        // while both titles are printed as they are.
        String id1 = PushChannelId.formatDescription(this.pushChannelId);
        String id2 = SerializationErrors.describe(this.pushTopicId);
        String id3 = PublisherId.formatDescription(this.publisherId);

        StringBuilder sb = StringConcat.startBuilder("Publisher(ardPushChannelId=", id1, ", pushTopicId=", id2, ", pushTopicTitle=");
        StringFormatter.appendAll(sb, this.pushTopicTitle, ", channelGroupTitle=", this.channelGroupTitle, ", publisherId=");
        return StringConcat.closeWithText(sb, id3, ")");
    }
}
