package unnamed

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository

/** The user's publisher preferences, read through [repository]. */
class PublisherPreferencesUseCase(@JvmField val repository: PublisherUserPreferencesRepository)
