/*
 * A UI event carrying a topic id and title, with equality, hashing and text all built from both
 * fields.
 */
package unnamed;

public final class NavigateToTopicAction implements NotificationSettingsUiEvent {
    public final String topicId;
    public final String topicTitle;

    public NavigateToTopicAction(String topicId, String topicTitle) {
        this.topicId = topicId;
        this.topicTitle = topicTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise both fields must match by equals, and a null
        // field here would throw.
        if (this != obj) {
            if (obj instanceof NavigateToTopicAction) {
                NavigateToTopicAction navigateToTopicAction = (NavigateToTopicAction) obj;
                if (this.topicId.equals(navigateToTopicAction.topicId) && this.topicTitle.equals(navigateToTopicAction.topicTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus the title hash, so id hash 1 and title hash 2 give
        // 33.
        int hash = this.topicId.hashCode() * 31;
        return this.topicTitle.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The label reads OnNavigateToTopic, not the class name.
        return "OnNavigateToTopic(topicId=" + this.topicId + ", topicTitle=" + this.topicTitle + ")";
    }
}
