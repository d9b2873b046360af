package de.dradefen.apps.ui.compound.common.loading.submit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingStarted;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SubmittableKt {
    // Bits of i10 mark which optional arguments were left at their defaults.
    public static Submitter submittable$default(ViewModel clearableStore, Function2 onEach, Function1 onSubmit, int i10) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(clearableStore);
        // This always matches refreshable's default policy: WhileSubscribed of 0 and Long.MAX_VALUE.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        Function2 resolvedOnEach = (i10 & 8) != 0 ? new SubmittableLambda() : onEach;
        return new Submitter(new SubmittableImpl(scope, started, InitialSubmitState.INSTANCE, resolvedOnEach, onSubmit));
    }
}
