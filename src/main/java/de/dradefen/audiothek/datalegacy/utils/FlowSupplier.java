/*
 * Defers an unsubscribe call: invoke() uses kind to pick one of three unsubscribe helpers and
 * passes it the stored source and argument. Kind 0 treats the argument as a ValueObserver, kind 1
 * casts the pair to LoadingValue and LoadingObserver, and any other value casts them to
 * StateHolder2 and StateFlowMapper. A mismatched pair throws ClassCastException.
 */
package de.dradefen.audiothek.datalegacy.utils;

import unnamed.LoadingObserver;
import unnamed.LoadingValue;
import unnamed.ObservableValue;
import kotlin.jvm.functions.Function0;
import unnamed.StateHolder2;
import unnamed.ValueObserver;

public final class FlowSupplier implements Function0 {
    public final byte kind;

    public final ObservableValue source;

    public final Object argument;

    public FlowSupplier(ObservableValue source, Object obj, byte b) {
        this.kind = b;
        this.source = source;
        this.argument = obj;
    }

    @Override // unnamed.ResultProvider
    public final Object invoke() {
        byte kind = this.kind;
        Object obj = this.argument;
        ObservableValue source = this.source;
        switch (kind) {
            case 0:
                return UtilsKt$asFlow$1.unsubscribe(source, (ValueObserver) obj);
            case 1:
                return UtilsKt$asLoadingEventFlow$1.unsubscribe((LoadingValue) source, (LoadingObserver) obj);
            default:
                return UtilsKt$stateAsFlow$1.unsubscribe((StateHolder2) source, (StateFlowMapper) obj);
        }
    }
}
