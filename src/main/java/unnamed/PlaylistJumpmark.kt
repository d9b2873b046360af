package unnamed

/** A mark in the playlist of a main livestream that leads to [target] (none where the server sends none). */
sealed interface PlaylistJumpmark {
    val target: TeaserTarget?
}

data class NewsJumpmark(override val target: TeaserTarget?) : PlaylistJumpmark

data class WeatherJumpmark(override val target: TeaserTarget?) : PlaylistJumpmark

data class TrafficJumpmark(override val target: TeaserTarget?) : PlaylistJumpmark
