package de.dradefen.audiothek

import de.dradefen.apps.ui.splash.SplashState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedSoundsFlow(
    val source: Flow<SplashState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Values are read through source, and each one passes through SplashHiddenMapper.
        source.collect(SplashHiddenMapper(collector))
    }
}
