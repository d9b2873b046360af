package unnamed

/** The target of a teaser that plays a stream where it stands: the player, no page. */
object TargetHolder : TeaserTarget {
    override fun toString(): String = "Player"
}
