package de.dradefen.apps.ui.dependency.licenses.mobile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import dagger.hilt.android.AndroidEntryPoint
import de.dradefen.apps.ui.compound.common.extensions.observe
import de.dradefen.apps.ui.dependency.licenses.mobile.state.DependencyLicensesViewModel
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.ThemeSettings

@AndroidEntryPoint
class DependencyLicensesActivity : Hilt_DependencyLicensesActivity() {
    /**
     * The view model outlives configuration changes, so its loaded state and effect stream persist
     * across recreation.
     */
    private val viewModel: DependencyLicensesViewModel by viewModels()

    @Inject
    lateinit var themeSettings: ThemeSettings

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Hilt sets the injected fields inside super.onCreate, so they can't be used before this
        // call.
        super.onCreate(savedInstanceState)
        
        setContent {
            DependencyLicensesScreenKt.DependencyLicensesScreen(viewModel, currentComposer, 0)
        }
        
        // Handles each effect the view model emits for the close event.
        observe(viewModel.effects) {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
