package unnamed

import de.dradefen.audiothek.datalegacy.model.AudioModel

/** The page of one episode, loaded from the legacy GraphQL backend. */
data class EpisodePage(val episode: AudioModel, override val widgets: List<Section> = emptyList()) : Page
