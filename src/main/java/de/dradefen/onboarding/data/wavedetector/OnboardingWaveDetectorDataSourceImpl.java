/*
 * Returns the publisher ids detected from the wave detector source by running a new
 * PublisherIdLoader inside withContext on the injected dispatcher, so the calling coroutine
 * suspends while detection runs there.
 */
package de.dradefen.onboarding.data.wavedetector;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.PublisherId2;
import unnamed.WaveDetectorSource;
import kotlinx.coroutines.BuildersKt;

public final class OnboardingWaveDetectorDataSourceImpl implements OnboardingWaveDetectorDataSource {

    public final WaveDetectorSource source;
    public final CoroutineDispatcher dispatcher;

    /**
     * Rejects a null source or dispatcher with a NullPointerException at construction.
     */
    public OnboardingWaveDetectorDataSourceImpl(final WaveDetectorSource source, final CoroutineDispatcher dispatcher) {
        source.getClass();
        dispatcher.getClass();
        this.source = source;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object getDetectedPublisherIds(final Continuation continuation) {
        // Runs the detection block on the injected dispatcher
        final Function2<CoroutineScope, Continuation<? super List<PublisherId2>>, Object> block = (scope, blockContinuation) ->
                new PublisherIdLoader(this.source).getDetectedPublisherIds(blockContinuation);
        // A fresh loader is made for each call, so no loader state carries over between calls;
        // withContext returns the loader's list once it finishes and resumes on the caller's
        // context.
        return BuildersKt.withContext(dispatcher, block, continuation);
    }
}
