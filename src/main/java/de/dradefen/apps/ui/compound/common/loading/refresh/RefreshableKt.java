package de.dradefen.apps.ui.compound.common.loading.refresh;

import kotlinx.coroutines.flow.e0;

import unnamed.SharingPolicy;
import unnamed.c4a;
import unnamed.ClearableStore;
import unnamed.CoroutineHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import unnamed.ClosableScope;
import unnamed.InitialRefreshState;

public abstract class RefreshableKt {
    // Bits of i10 mark which optional arguments were left at their defaults.
    public static RefreshableImpl refreshable$default(ClearableStore clearableStore, Function2 composeFunction2, Function0 resultProvider, int i10) {
        ClosableScope scope = CoroutineHelpers.scopeOf(clearableStore);
        // If (i10 & 2) is set, the flow is shared with an e0 built from 0 and Long.MAX_VALUE.
        // Otherwise c4a.a is used.
        SharingPolicy sharingPolicy = (i10 & 2) != 0 ? new e0(0L, Long.MAX_VALUE) : c4a.a;
        Function2 composeFunction22 = (i10 & 8) != 0 ? new RefreshableKt$refreshable$1(null) : composeFunction2;
        return new RefreshableImpl(scope, sharingPolicy, InitialRefreshState.INSTANCE, composeFunction22, resultProvider);
    }
}
