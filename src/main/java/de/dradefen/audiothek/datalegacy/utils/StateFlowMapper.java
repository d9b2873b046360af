/*
 * Unboxes each Integer it receives and passes it, with the held StartTarget, to
 * UtilsKt$stateAsFlow$1.onValue, returning that result.
 */
package de.dradefen.audiothek.datalegacy.utils;

import kotlin.jvm.functions.Function1;
import unnamed.StartTarget;

public final class StateFlowMapper implements Function1 {
    public final StartTarget state;

    public StateFlowMapper(StartTarget state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        return UtilsKt$stateAsFlow$1.onValue(this.state, ((Integer) obj).intValue());
    }
}
