package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/**
 * The content of SoundsAppContent's scaffold (SoundsContentLambda, which stood nowhere): the app's navigation host on
 * [navController] (SoundsNavHost) in the scaffold's padding. SoundsAppContent also hands it the sheet's visible flag,
 * the sheet's expansion and the content's callback (MainActivity$onCreate$2$1$1$7$1$1, standing nowhere), which it
 * does not read.
 */
class SoundsContentLambda(
    useTopBar: Boolean,
    private val navController: NavHostController,
    uiState: ArdPlayerUiStateProvider,
    navigationActions: (() -> Unit)?,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = draw(composer) { SoundsNavHost(navController, padding) }
}
