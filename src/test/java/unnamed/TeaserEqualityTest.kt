/*
 * Builds pairs of teasers that are identical but for one nullable field, a description or a
 * target. It asserts that each pair compares unequal, so a list diff sees the change.
 */
package unnamed

import de.dradefen.apps.functionality.shared.entities.ImageAspectRatio
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** Teasers are compared field by field when lists of them are diffed; a field that may be missing compares too. */
class TeaserEqualityTest {
    /**
     * Both teasers of each pair share this one instance, so the image can never be what sets them
     * apart.
     */
    private val image = ImageInfo("", ImageAspectRatio.AR1X1, "", "", "https://img.example/{width}", "", "")

    @Test
    fun anExternalTeaserWithoutDescriptionDiffersFromOneWithIt() {
        val target = ItemStreamRef("t1", null)
        val bare = DefaultTeaser("1", "Konto", TrackingData.EMPTY_MAP, target, null, image)
        val described = DefaultTeaser("1", "Konto", TrackingData.EMPTY_MAP, target, "Jetzt anmelden", image)

        assertNotEquals(bare, described)
    }

    @Test
    fun aPlaylistTeaserWithoutTargetDiffersFromOneWithIt() {
        // The same covers list goes into both playlists, which leaves the target as their only
        // difference.
        val covers = arrayListOf(image)
        val untargeted = PlaylistTeaser("p1", null, TrackingData.EMPTY_MAP, "Krimis", "p1", 2, covers)
        val targeted = PlaylistTeaser("p1", ItemStreamRef("p1", null), TrackingData.EMPTY_MAP, "Krimis", "p1", 2, covers)

        assertNotEquals(untargeted, targeted)
    }
}
