package unnamed

/**
 * What a show's episode row asks of the show's view model for its episode, [episodeKey] (ShowViewModel.onEpisodeEvent):
 * queue it last or next, download it or remove its download, or load it.
 */
sealed interface EpisodeEvent {
    val episodeKey: String
}

/** The row's menu: the episode at the end of the queue. */
data class EpisodeQueueAppendEvent(override val episodeKey: String) : EpisodeEvent

/** The row's menu: the episode next in the queue. */
data class EpisodeQueueInsertEvent(override val episodeKey: String) : EpisodeEvent

/** The episode submitted to the show's loading submitter. */
data class EpisodeLoadEvent(override val episodeKey: String) : EpisodeEvent

/** The row's menu: the episode's download removed. */
data class EpisodeRemoveDownloadEvent(override val episodeKey: String) : EpisodeEvent

/** The row's menu: the episode downloaded. */
data class EpisodeStartDownloadEvent(override val episodeKey: String) : EpisodeEvent

/** Shows the message [textRes] with the checkmark in the app's snackbar, sent through [messages] (the screen's message sender), as the teaser interactor sends its confirmations. */
fun showSnackbar(messages: de.dradefen.apps.ui.compound.common.ConsumableMessagesSender, textRes: Int) =
    messages.send(TextById(textRes, 0, 6))
