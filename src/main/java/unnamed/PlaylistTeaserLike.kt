/*
 * Tapped button teasers open their target and pass the teaser's tracking map along.
 */
package unnamed

interface PlaylistTeaserLike {

	val tracking: Map<String, Any>

	val target: TeaserTarget

	val id: String

}
