/*
 * Returns a ValueFlow built around a block that holds this use case and the stream id; the
 * repository is the only state it carries.
 */
package de.dradefen.audiothek.functionality.loopstream.use.cases;

import unnamed.LoopstreamRepository;
import unnamed.ValueFlow;

public final class ToggleFavoriteLoopstreamUseCase {
    public final LoopstreamRepository repository;

    public ToggleFavoriteLoopstreamUseCase(LoopstreamRepository loopstreamRepository) {
        this.repository = loopstreamRepository;
    }

    public final ValueFlow invoke(String str) {
        return new ValueFlow(new ToggleFavoriteLoopstreamUseCase$invoke$1(this, str, null));
    }
}
