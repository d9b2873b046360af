/*
 * Turns the install referrer service into a deep-link flow. A callback flow connects a producer to
 * the service, and the result is wrapped together with this source, whose context and mapper the
 * producer and the wrapper read. Because a callback flow is cold, its block runs again for each
 * collector.
 */
package de.dradefen.audiothek.functionality.onboarding.data.install.referrer;

import android.content.Context;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class InstallReferrerDeepLinkDataSourceImpl {
    public final Context context;
    public final InstallReferrerDeepLinkFlow deepLinkFlow;
    public final InstallReferrerDeepLinkMapper mapper;

    public InstallReferrerDeepLinkDataSourceImpl(Context context, InstallReferrerDeepLinkMapper installReferrerDeepLinkMapper) {
        this.context = context;
        this.mapper = installReferrerDeepLinkMapper;

        // The block receives this, so context and mapper must already be assigned above.
        Flow deepLinkFlow = FlowKt.callbackFlow((scope, continuation) ->
                new InstallReferrerServiceProducer(this).connect((ProducerScope) scope, continuation));
        // The wrapper also gets this instance, so it can reach the context and mapper.
        this.deepLinkFlow = new InstallReferrerDeepLinkFlow(deepLinkFlow, this);
    }
}
