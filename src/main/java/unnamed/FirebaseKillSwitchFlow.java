package unnamed;

import de.dradefen.apps.functionality.firebase.killswitch.abstractions.FirebaseKillSwitchMapperKt$mapToIsFirebaseBlocked$$inlined$transform$1;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FirebaseKillSwitchFlow {
    public final StateFlowHandle isBlocked;

    public FirebaseKillSwitchFlow(DispatcherProvider dispatcherProvider, KillSwitchRepository killSwitchRepository, CoroutineDispatcher dispatchers) {
        // The scope gets its own Job, so the shared flow runs until that job is cancelled; nothing
        // in this class cancels it.
        CoroutineScopeHandle scope = RegisterablesFactory.createScope(ByteOrder2.plus(dispatchers, Jobs.createJob()));
        KillSwitchSource killSwitchState = killSwitchRepository.killSwitchState;
        de.dradefen.audiothek.functionality.firebase.killswitch.data.KillSwitchMappedFlow mappedFlow = new de.dradefen.audiothek.functionality.firebase.killswitch.data.KillSwitchMappedFlow(killSwitchState);
        FirebaseKillSwitchMapperKt$mapToIsFirebaseBlocked$$inlined$transform$1 blockedFlow = new FirebaseKillSwitchMapperKt$mapToIsFirebaseBlocked$$inlined$transform$1(mappedFlow,
                null, 44195L);
        // isBlocked is shared through the scope, so all collectors see one upstream subscription
        // to the kill switch state.
        this.isBlocked = kotlinx.coroutines.flow.e.u(FlowOps.adapt(new ValueFlow(blockedFlow)), scope, SharingStarts.DEFAULT);
    }
}
