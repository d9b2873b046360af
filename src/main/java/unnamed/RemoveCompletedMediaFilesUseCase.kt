package unnamed

import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * While the "deleteCompletedAudio" setting is on, deletes the download of each audio as soon as
 * the play history marks it completed. Runs until its coroutine is cancelled.
 */
class RemoveCompletedMediaFilesUseCase(
    private val mediaDownloads: MediaDownloads,
    private val settings: SettingsPreferences,
    private val completedMedias: RecentlyCompletedMediaProviderImpl,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val deleteCompleted = settings.booleanFlow("deleteCompletedAudio", false) as kotlinx.coroutines.flow.Flow<Boolean>
        deleteCompleted
            .flatMapLatest { enabled -> if (enabled) completedMedias.recentlyCompletedMedias else emptyFlow() }
            .collect { audioKey -> (mediaDownloads as MediaDownloadsImpl).delete(audioKey) }
    }
}
