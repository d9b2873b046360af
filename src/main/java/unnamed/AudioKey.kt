package unnamed

/** The key of one audio (an episode) by its id, as players, watchlist and downloads look audios up. */
data class AudioKey(@JvmField val id: String) : AudioItem {
    override val value: String get() = id

    companion object {
        /** The text of the key of [id], as its toString gives it. */
        @JvmStatic fun format(id: String): String = "AudioKey(id=$id)"
    }
}
