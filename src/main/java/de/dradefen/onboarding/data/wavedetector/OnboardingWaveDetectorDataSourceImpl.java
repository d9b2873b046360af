package de.dradefen.onboarding.data.wavedetector;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.WaveDetectorSource;
import kotlinx.coroutines.BuildersKt;

/**
 * Supplies the publisher ids found by the wave detector, doing the work off the caller's context.
 */
public final class OnboardingWaveDetectorDataSourceImpl {

    public final WaveDetectorSource source;
    public final CoroutineDispatcher dispatcher;

    public OnboardingWaveDetectorDataSourceImpl(final WaveDetectorSource source, final CoroutineDispatcher dispatcher) {
        // Both dependencies are required, and a null one throws at construction.
        source.getClass();
        dispatcher.getClass();
        this.source = source;
        this.dispatcher = dispatcher;
    }

    /**
     * A Kotlin suspend function seen from Java: the result or a suspension marker is returned
     * through the continuation.
     */
    public final Object getDetectedPublisherIds(final Continuation continuation) {
        // Runs the detection block on the injected dispatcher
        final OnboardingWaveDetectorDataSourceImpl$getDetectedPublisherIds$2 block = new OnboardingWaveDetectorDataSourceImpl$getDetectedPublisherIds$2(this,
                null);
        return BuildersKt.withContext(dispatcher, block, continuation);
    }
}
