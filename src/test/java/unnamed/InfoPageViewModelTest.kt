package unnamed

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.ui.info.pages.common.InfoPageType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The info page's view model reads its page type through the route's serializer, as its factory case builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class InfoPageViewModelTest {
    @Test
    fun showsThePageOfTheRoutesType() {
        val handle = SavedStateHandle(mapOf("infoPageType" to InfoPageType.PRIVACY_POLICY))
        val viewModel = InfoPageViewModel(handle, AppBuildConfig(BuildInfo(ClientType.AS_MOBILE)))

        assertEquals(InfoPageLoaded(ClientType.AS_MOBILE, InfoPageType.PRIVACY_POLICY), viewModel.state.value)
    }
}
