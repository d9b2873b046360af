package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The view model that FactoryProvider builds in case 21 (key "vk9" in the first commit's factory). No screen asks for
 * it and nothing in the tree shows what it loads, so it holds only what the factory hands it: the navigator and its
 * saved state.
 */
class ProgramSetViewModel(
    val navigator: AppNavigator,
    val handle: SavedStateHandle,
) : ViewModel()
