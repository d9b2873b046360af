/*
 * Immutable value holding a channel id, name and data map; equality, hash and text all use these
 * three fields.
 */
package unnamed;

import java.util.Map;

public final class SubscriptionChannel {
    public final String channelId;
    public final String channelName;
    public final Map channelData;

    public SubscriptionChannel(String id, String name, Map data) {
        this.channelId = id;
        this.channelName = name;
        this.channelData = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionChannel)) {
            return false;
        }
        SubscriptionChannel subscriptionChannel = (SubscriptionChannel) obj;
        // All three fields must be non-null, since equals and hashCode call methods on them
        // directly.
        return this.channelId.equals(subscriptionChannel.channelId) && this.channelName.equals(subscriptionChannel.channelName) && this.channelData.equals(subscriptionChannel.channelData);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in id, name, data order: (id*31 + name)*31 + data.
        return this.channelData.hashCode() + (this.channelId.hashCode() * 31 + this.channelName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "SubscriptionChannel(id=" + this.channelId + ", name=" + this.channelName + ", data=" + this.channelData + ")";
    }
}
