/*
 * Immutable value holder for a topic title, an enabled flag, topic data and a show-subscriptions
 * flag, with equality that compares each field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MenuHolder implements TopicTitleHolder {
    public final String topicTitle;
    public final boolean isTopicEnabled;
    public final TopicData topic;
    public final boolean isShowSubscriptionsTopic;

    public MenuHolder(String topicTitle, boolean isTopicEnabled, TopicData topicInfo, boolean isShowSubscriptionsTopic) {
        // A null title or topic throws here through getClass; the two booleans cannot be null.
        topicTitle.getClass();
        topicInfo.getClass();
        this.topicTitle = topicTitle;
        this.isTopicEnabled = isTopicEnabled;
        this.topic = topicInfo;
        this.isShowSubscriptionsTopic = isShowSubscriptionsTopic;
    }

    @Override
    public final String getTopicTitle() {
        return this.topicTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuHolder)) {
            return false;
        }
        MenuHolder menuHolder = (MenuHolder) other;
        if (!Intrinsics.areEqual(this.topicTitle, menuHolder.topicTitle)) {
            return false;
        }
        if (this.isTopicEnabled != menuHolder.isTopicEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topic, menuHolder.topic)) {
            return false;
        }
        return this.isShowSubscriptionsTopic == menuHolder.isShowSubscriptionsTopic;
    }

    @Override
    public final int hashCode() {
        // Equals ((title*31 + enabled)*31 + topic)*31 + showSubscriptions, where Boolean.hashCode
        // gives 1231 for true and 1237 for false; all four fields take part, matching equals.
        int hash = (this.topicTitle.hashCode() * 31 + Boolean.hashCode(this.isTopicEnabled)) * 31;
        return Boolean.hashCode(this.isShowSubscriptionsTopic) + ((this.topic.hashCode() + hash) * 31);
    }

    @Override
    public final String toString() {
        // ShowsData also prints the prefix Data(, so this text alone does not show which class
        // produced it.
        return "Data(topicTitle=" + this.topicTitle + ", isTopicEnabled=" + this.isTopicEnabled + ", topic=" + this.topic + ", isShowSubscriptionsTopic=" + this.isShowSubscriptionsTopic + ")";
    }
}
