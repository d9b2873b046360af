package de.dradefen.apps.ui.compound.common.loading.submit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingStarted;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SubmittableKt {
    // Bits of i10 mark which optional arguments were left at their defaults.
    public static Submitter submittable$default(ViewModel clearableStore, Function2 composeFunction2, Function1 function1, int i10) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(clearableStore);
        // This always matches refreshable's default policy: an e0 of 0 and Long.MAX_VALUE.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        Function2 composeFunction22 = (i10 & 8) != 0 ? new SubmittableLambda() : composeFunction2;
        SubmittableImpl submittableImpl = new SubmittableImpl(scope, started, InitialSubmitState.INSTANCE, composeFunction22, function1);
        return new Submitter(submittableImpl);
    }
}
