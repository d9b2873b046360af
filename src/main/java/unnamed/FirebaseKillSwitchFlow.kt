package unnamed

import de.dradefen.apps.functionality.firebase.killswitch.abstractions.FirebaseKillSwitch
import de.dradefen.apps.functionality.firebase.killswitch.abstractions.mapToIsFirebaseBlocked
import de.dradefen.audiothek.functionality.firebase.killswitch.data.KillSwitchMappedFlow
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class FirebaseKillSwitchFlow(
    dispatcherProvider: DispatcherProvider,
    killSwitchRepository: SoundsFirebaseRemoteConfigDataSource,
    dispatchers: CoroutineDispatcher,
) {
    // The scope gets its own Job, so the shared flow runs until that job is cancelled; nothing
    // in this class cancels it.
    private val scope = CoroutineScope(dispatchers + Job())

    // isBlocked is shared through the scope, so all collectors see one upstream subscription
    // to the kill switch state. Loaded settings alone give a value (44195 is this app's version code).
    val isBlocked: SharedFlow<Boolean> = KillSwitchMappedFlow(killSwitchRepository.killSwitchState)
        .filterIsInstance<PageLoaded>()
        .map { it.data as FirebaseKillSwitch }
        .mapToIsFirebaseBlocked(44195L)
        .shareIn(scope, SharingStarted.Eagerly, 1)
}
