package de.dradefen.apps.ui.compound.common.loading.refresh;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingStarted;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import unnamed.InitialRefreshState;

public abstract class RefreshableKt {
    // Bits of i10 mark which optional arguments were left at their defaults.
    public static RefreshableImpl refreshable$default(ViewModel clearableStore, Function2 onEach, Function0 resultProvider, int i10) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(clearableStore);
        // If (i10 & 2) is set, the flow is shared WhileSubscribed, built from 0 and Long.MAX_VALUE.
        // Otherwise Eagerly is used.
        SharingStarted sharingPolicy = (i10 & 2) != 0 ? SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE) : SharingStarted.Companion.getEagerly();
        Function2 resolvedOnEach = (i10 & 8) != 0 ? new RefreshableInitializer() : onEach;
        return new RefreshableImpl(scope, sharingPolicy, InitialRefreshState.INSTANCE, resolvedOnEach, resultProvider);
    }
}
