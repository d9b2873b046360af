/*
 * Builds an error snackbar factory for one theme setting, turns errors with a given cause into
 * snackbar visuals, and checks their message text and icon resource.
 */
package unnamed

import de.dradefen.apps.ui.design.system.common.ThemeSetting
import de.dradefen.apps.ui.design.system.icons.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Error messages become snackbars: the cause picks the wording, the Audiothek theme adds the matching icon. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ErrorSnackbarFactoryTest {

    /**
     * The same setting goes to the wording resolver and to the factory, so the text and the icon
     * are chosen under one theme.
     */
    private fun factory(setting: ThemeSetting): ErrorSnackbarFactory {
        val context = RuntimeEnvironment.getApplication()
        return ErrorSnackbarFactory(ArdWordingResolver(setting, context), context, setting)
    }

    @Test
    fun networkErrorShowsTheNetworkTextWithTheOfflineIcon() {
        // toVisuals may return null; the !! makes the test fail here if it does.
        val visuals = factory(ThemeSetting.AudiothekLight).toVisuals(ErrorWithCause(NetworkCause))!!
        assertEquals("Keine Internetverbindung.", visuals.message)
        assertEquals(R.drawable.ic_offline, visuals.icon)
    }

    @Test
    fun otherThemesShowTheGenericTextWithoutIcon() {
        // Both the cause and the theme differ from the network case.
        val visuals = factory(ThemeSetting.KidsSchool).toVisuals(ErrorWithCause(GenericCause()))!!
        assertEquals("Dieser Inhalt ist nicht verfügbar.", visuals.message)
        assertNull(visuals.icon)
    }
}
