package unnamed

/**
 * One channel of a push topic: [id] its push channel id, [channelName] the notification channel's name, [title] what it
 * is about. (ItemData.java, out of the build, is another class under this name: a GraphQL item.)
 */
data class ItemData(val id: String, val parentTopic: String, val channelName: String, val title: String?, val isSubscribed: Boolean)
