/*
 * Adapts three observable holders to flows by handing a block from UtilsKt$asFlow$1,
 * UtilsKt$asLoadingEventFlow$1 or UtilsKt$stateAsFlow$1 to Encoder.flow. Those same classes supply
 * the unsubscribe calls that FlowSupplier runs.
 */
package de.dradefen.audiothek.datalegacy.utils;

import unnamed.ComposeInternalUtils;
import unnamed.Encoder;
import kotlin.jvm.functions.Function1;
import unnamed.LoadingValue;
import unnamed.ObservableValue;
import unnamed.StateHolder2;
import unnamed.SuspendingRequestHandler;

public abstract class UtilsKt {
    public static final kotlinx.coroutines.flow.b asFlow(ObservableValue observableValue) {
        return Encoder.flow(new UtilsKt$asFlow$1(observableValue, null));
    }

    public static final SuspendingRequestHandler asLoadingEventFlow(LoadingValue loadingValue, Function1 function1) {
        // The loading value fills two constructor parameters, and the resulting flow is passed
        // through ensureWrapped.
        return ComposeInternalUtils.ensureWrapped(Encoder.flow(new UtilsKt$asLoadingEventFlow$1(loadingValue, loadingValue, function1, null)));
    }

    public static final kotlinx.coroutines.flow.b stateAsFlow(StateHolder2 stateHolder) {
        return Encoder.flow(new UtilsKt$stateAsFlow$1(stateHolder, null));
    }
}
