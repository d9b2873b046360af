package unnamed

/** A push topic on the topic settings screen: its title, the string resource that describes it, and its channels. */
data class TopicData(val id: String, val title: String, val description: Int, val items: List<ItemData>)

/** A state of the topic settings screen; each one shows the topic's title. */
interface TopicTitleHolder {
    val topicTitle: String
}

data class MenuLoading(override val topicTitle: String) : TopicTitleHolder

data class MenuError(override val topicTitle: String, val reason: ErrorCause) : TopicTitleHolder
