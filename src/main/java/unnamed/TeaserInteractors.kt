package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl

/** The teaser interactor of a list screen: runs in the view model's scope over [dependencies], with no handlers of its own. */
fun createTeaserInteractor(viewModel: ViewModel, dependencies: TeaserDependencies) = TeaserInteractorImpl(
    viewModel.viewModelScope, dependencies, null, null, null, null, null, null, null, null, null, null,
)
