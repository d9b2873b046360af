/*
 * Checks, under Robolectric on SDK 35, how ArdPlayerColors.getFrom picks a colour: an entry in the
 * given ArdPlayerColorScheme wins, and with no scheme, or a scheme that lacks that colour, the
 * library's default colour resource is returned.
 */
package de.briritra.ardplayer.lib.compose

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ArdPlayerColorScheme

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ArdPlayerColorsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aColourSetForThePlayerWinsOverTheThemesDefault() {
        // The app's theme sets no player colours: the library's default colour is used.
        assertEquals(context.getColor(R.color.ardPlayerColorPrimaryLiveDefault), ArdPlayerColors.DarkColorPrimaryLive.getFrom(context, null))

        // The scheme holds only DarkColorPrimaryLive, so the next two checks cover both sides:
        // that colour comes back as Green's ARGB, while DarkColorDarkest, absent from the scheme,
        // falls back to its default.
        val scheme = ArdPlayerColorScheme(mapOf(ArdPlayerColors.DarkColorPrimaryLive to ArdPlayerColorScheme.Entry(Color.Green)))
        assertEquals(Color.Green.toArgb(), ArdPlayerColors.DarkColorPrimaryLive.getFrom(context, scheme))
        assertEquals(context.getColor(R.color.ardPlayerColorDarkestDefault), ArdPlayerColors.DarkColorDarkest.getFrom(context, scheme))
    }
}
