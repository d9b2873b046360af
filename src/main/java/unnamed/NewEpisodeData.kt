package unnamed

import de.dradefen.audiothek.datalegacy.model.ProgramSet
import kotlin.time.Instant

/**
 * The subscribed shows as the subscriptions list shows them (GetSubscribedShowsUseCase, GroupingsItemCollector): each
 * show's dates, the shows loaded, and the shows with an episode the user has not seen yet.
 */
data class NewEpisodeData(val timestamps: List<ShowTimestamp>, val programSets: List<ProgramSet>, val newShowIds: Set<UrlUtils>)

/** A subscribed show's dates: when the user last saw it ([timestamp]) and its last update ([publishedAt]; null: unknown). */
data class ShowTimestamp(val showId: String, val timestamp: Instant, val publishedAt: Instant?)
