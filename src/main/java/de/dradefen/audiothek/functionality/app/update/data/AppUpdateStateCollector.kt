/*
 * Passes each page state from an upstream flow on to a wrapped downstream collector, in order.
 * Error and loading states go through unchanged. A loaded update info is replaced by a loaded
 * AppUpdateState, found by comparing the installed version code with its codes.
 */
package de.dradefen.audiothek.functionality.app.update.data

import de.dradefen.apps.functionality.app.update.entities.AppUpdateState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppUpdateInfo
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState

// Version code of this build, compared against the codes in the update info.
private const val INSTALLED_VERSION_CODE = 44195L

class AppUpdateStateCollector(
    private val downstream: FlowCollector<PageState>,
    private val repository: AppUpdateRepository
) :
    FlowCollector<PageState> {
    override suspend fun emit(value: PageState) {
        downstream.emit(
            when (value) {
                PageError -> value
                is PageLoading -> value
                is PageLoaded -> {
                    // The cast throws ClassCastException if the loaded data is anything other than
                    // AppUpdateInfo.
                    val appUpdateInfo = value.data as AppUpdateInfo
                    val config = (repository.api as AppUpdateApi).config
                    val optionalVersionCode = appUpdateInfo.optionalVersionCode
                    val requiredVersionCode = appUpdateInfo.requiredVersionCode
                    PageLoaded(
                        when {
                            // Required is checked first, so it wins when both apply. Required
                            // 45000 gives REQUIRED. Required 44000 with optional 45000 gives
                            // OPTIONAL. A code equal to 44195 counts as up to date.
                            INSTALLED_VERSION_CODE < requiredVersionCode -> AppUpdateState.REQUIRED_UPDATE_AVAILABLE
                            INSTALLED_VERSION_CODE < optionalVersionCode -> AppUpdateState.OPTIONAL_UPDATE_AVAILABLE
                            else -> AppUpdateState.UP_TO_DATE
                        }
                    )
                }
            }
        )
    }

}
