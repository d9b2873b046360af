package de.dradefen.apps.functionality.tracking.data.piano;

import unnamed.AnalyticsProperty;
import unnamed.UnaryFunction;

public final class PianoEventMapper implements UnaryFunction {
    @Override
    public final Object invoke(Object obj) {
        // The input must be an AnalyticsProperty, and any other type throws ClassCastException.
        return PianoDataSourceImpl$trackPlayerEvent$1.formatPair((AnalyticsProperty) obj);
    }
}
