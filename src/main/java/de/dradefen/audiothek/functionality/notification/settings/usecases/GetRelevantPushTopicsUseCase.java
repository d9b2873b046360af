/*
 * Produces a flow of the push topics that matter to the user. It combines favourite publisher ids,
 * the available push topics and the subscribed push channel ids. Under combine rules, nothing is
 * emitted until all three sources have emitted, and after that a new value comes on each change of
 * any source.
 */
package de.dradefen.audiothek.functionality.notification.settings.usecases;

import java.util.List;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FavoritePublisherIdsUseCase;
import unnamed.PageState;
import unnamed.PushTopicsUseCase;
import unnamed.SubscribedPushChannelIdsUseCase;
import kotlinx.coroutines.flow.Flow;

public final class GetRelevantPushTopicsUseCase {
    public final SubscribedPushChannelIdsUseCase preferencesSource;
    public final PushTopicsUseCase pushTopicsSource;
    public final FavoritePublisherIdsUseCase settingsSource;

    public GetRelevantPushTopicsUseCase(FavoritePublisherIdsUseCase favoritePublisherIdsUseCase, PushTopicsUseCase topicsRemoteDataSource, SubscribedPushChannelIdsUseCase subscribedPushChannelIdsUseCase) {
        this.settingsSource = favoritePublisherIdsUseCase;
        this.pushTopicsSource = topicsRemoteDataSource;
        this.preferencesSource = subscribedPushChannelIdsUseCase;
    }

    public final Flow invoke() {
        // settingsSource holds the favourite-publisher use case, and preferencesSource holds the
        // subscribed-channel one.
        Flow invoke = this.settingsSource.invoke();
        // The three sources are passed as favorites, topics, subscriptions.
        return FlowKt.combine(invoke, this.pushTopicsSource.pushTopics(), this.preferencesSource.invoke(), (favorites, topics, subscriptions, continuation) -> new RelevantPushTopicsCombiner().invoke((List) favorites, (PageState) topics, (PageState) subscriptions, continuation));
    }
}
