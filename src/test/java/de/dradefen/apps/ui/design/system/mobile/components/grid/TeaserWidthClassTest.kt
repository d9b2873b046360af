package de.dradefen.apps.ui.design.system.mobile.components.grid

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import de.dradefen.apps.ui.design.system.common.ThemeSetting
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DesignTokens3

/** A teaser's minimum width by its width class, under the app's theme: the grid's and the swiper's compact widths. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TeaserWidthClassTest {
    @Test
    fun aCompactTeaserTakesItsGridOrSwiperWidthAndAnUndefinedOneNone() {
        val read = mutableMapOf<String, Float>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val body: @Composable () -> Unit = {
                read["grid"] = TeaserWidthClass.COMPACT_SQUARE.getMinWidth(TeaserLayoutContext.GRID).value
                read["swiper"] = TeaserWidthClass.COMPACT_SQUARE.getMinWidth(TeaserLayoutContext.SWIPER).value
                read["undefined"] = TeaserWidthClass.UNDEFINED.getMinWidth(TeaserLayoutContext.GRID).value
                read["gridToken"] = DesignTokens3.sizingValue(ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthGridCompactAudio, currentComposer)
                read["swiperToken"] = DesignTokens3.sizingValue(ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperCompactAudio, currentComposer)
            }
            val content = rememberComposableLambda(1, true, body)
            DesignTokens3.ProvideThemeSetting(ThemeSetting.AudiothekLight, null, 1f, content, currentComposer, 0, 2)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(read.toString(), read.getValue("grid") > 0f)
        assertEquals(read.getValue("gridToken"), read.getValue("grid"))
        assertEquals(read.getValue("swiperToken"), read.getValue("swiper"))
        assertTrue(read.getValue("undefined").isNaN())
    }
}
