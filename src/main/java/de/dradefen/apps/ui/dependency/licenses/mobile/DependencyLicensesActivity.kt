/*
 * Hosts the dependency licenses screen and closes it when asked. The view model supplies the
 * screen state and a stream of close effects. onCreate turns on edge-to-edge and installs the
 * Compose content, which gets a snackbar holder through a composition local. It then routes each
 * effect to a back press.
 */
package de.dradefen.apps.ui.dependency.licenses.mobile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import de.dradefen.apps.ui.compound.common.extensions.observe
import de.dradefen.apps.ui.dependency.licenses.mobile.state.DependencyLicensesViewModel
import de.dradefen.apps.ui.compound.mobile.snackbar.NotificationSnackbarHostState
import dev.chrisbanes.haze.HazeState
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.SnackbarHolder
import unnamed.SnackbarLocals

@AndroidEntryPoint
class DependencyLicensesActivity : Hilt_DependencyLicensesActivity() {
    /**
     * The viewModels delegate creates the instance lazily on first access and keeps it across
     * configuration changes.
     */
    private val viewModel: DependencyLicensesViewModel by viewModels()

    /**
     * Hilt sets this field; as a lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var hazeState: HazeState

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the window draws behind the system bars from the
        // first frame.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        
        setContent {
            // Started on its own, outside MainActivity's content: the screen's scaffold takes a snackbar controller of its own.
            CompositionLocalProvider(SnackbarLocals.localSnackbar provides remember { SnackbarHolder(NotificationSnackbarHostState()) }) {
                // remember keeps one SnackbarHolder across recompositions, so snackbar state
                // survives when the screen recomposes.
                DependencyLicensesScreenKt.DependencyLicensesScreen(viewModel, currentComposer, 0)
            }
        }
        
        // Handles each effect the view model emits for the close event.
        observe(viewModel.effects) {
            // Every emission is Unit and means close. Going through the dispatcher lets registered
            // back callbacks run before the activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
