package de.dradefen.audiothek

import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3
import unnamed.uw8

class MappedSoundsFlow(
    val source: uw8<*>,
) : lv3<Any?> {
    override suspend fun f(collector: nv3<Any?>) {
        // Values are read through source.a, and each one passes through SplashHiddenMapper.
        source.a.f(SplashHiddenMapper(collector))
    }
}
