package de.dradefen.audiothek.myard

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import unnamed.GridState
import unnamed.SquareGridTeaserWidget
import unnamed.ServiceContainer
import unnamed.SettingsRepository
import unnamed.SortingSettingsViewModel
import unnamed.SourceHolder

/** The running application's component. */
internal fun component(): ServiceContainer =
    ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer

/**
 * The sort order use cases as FactoryProvider's sortOrder() (kind 1, read) and createLiveUseCase() (kind 0, set) build
 * them, over one sorting settings store: the component's slot 187 is not yet kept once, and a second store on the same
 * file fails.
 */
internal fun ServiceContainer.sortOrders(): Pair<SettingsRepository, SettingsRepository> =
    (sortingSettingsProvider.get() as SourceHolder).let { SettingsRepository(it, 1) to SettingsRepository(it, 0) }

/** The list's sections (title and teaser ids) once its UI state is a grid that [done] accepts. */
internal fun SortingSettingsViewModel.awaitSections(done: (List<Pair<String?, List<String>>>) -> Boolean = { true }): List<Pair<String?, List<String>>> {
    @Suppress("UNCHECKED_CAST")
    val state = lazyEditor.value as StateFlow<Any?>
    viewModelScope.launch { state.collect {} }
    val deadline = System.currentTimeMillis() + 10_000
    var sections: List<Pair<String?, List<String>>>? = null
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        sections = (state.value as? GridState)?.data?.filterIsInstance<SquareGridTeaserWidget>()
            ?.map { section -> section.title to section.teasers.map { (it as unnamed.PlaylistTeaserLike).id } }
        if (sections != null && done(sections)) return sections
        Thread.sleep(10)
    }
    throw AssertionError("no grid reached: ${state.value} $sections")
}
