package de.dradefen.apps.ui.compound.common.loading.submit;

import kotlinx.coroutines.flow.e0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ClearableStore;
import unnamed.CoroutineHelpers;
import unnamed.InitialSubmitState;
import unnamed.ClosableScope;

public abstract class SubmittableKt {
    // Bits of i10 mark which optional arguments were left at their defaults.
    public static Submitter submittable$default(ClearableStore clearableStore, Function2 composeFunction2, Function1 function1, int i10) {
        ClosableScope scope = CoroutineHelpers.scopeOf(clearableStore);
        // This always matches refreshable's default policy: an e0 of 0 and Long.MAX_VALUE.
        e0 started = new e0(0L, Long.MAX_VALUE);
        Function2 composeFunction22 = (i10 & 8) != 0 ? new SubmittableKt$submittable$1(null) : composeFunction2;
        SubmittableImpl submittableImpl = new SubmittableImpl(scope, started, InitialSubmitState.INSTANCE, composeFunction22, function1);
        return new Submitter(submittableImpl);
    }
}
