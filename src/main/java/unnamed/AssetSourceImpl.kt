package unnamed

/** The key of one live or loop stream by its asset id, as favourites, teasers and the player look streams up. */
data class AssetSourceImpl(@JvmField val id: String) : AudioItem {
    override val value: String get() = id
}
