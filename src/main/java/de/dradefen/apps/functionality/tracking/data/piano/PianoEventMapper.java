/*
 * Wraps formatPair from the player-event tracking block as a Function1 over AnalyticsProperty
 * values.
 */
package de.dradefen.apps.functionality.tracking.data.piano;

import unnamed.AnalyticsProperty;
import kotlin.jvm.functions.Function1;

public final class PianoEventMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return PianoDataSourceImpl$trackPlayerEvent$1.formatPair((AnalyticsProperty) obj);
    }
}
