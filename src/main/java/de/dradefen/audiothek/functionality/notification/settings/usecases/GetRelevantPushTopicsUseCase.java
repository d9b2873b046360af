package de.dradefen.audiothek.functionality.notification.settings.usecases;

import de.dradefen.audiothek.functionality.pushnotifications.data.PushTopicsFlow;
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl;

import de.dradefen.audiothek.functionality.onboarding.CombinedFlow;
import unnamed.FavoritePublisherIdsUseCase;
import unnamed.ImageComposable;
import unnamed.SubscribedPushChannelIdsUseCase;
import kotlinx.coroutines.flow.Flow;
import unnamed.ValueHolder3;

public final class GetRelevantPushTopicsUseCase {
    public final SubscribedPushChannelIdsUseCase preferencesSource;
    public final ValueHolder3 pushTopicsSource;
    public final FavoritePublisherIdsUseCase settingsSource;

    /**
     * settingsSource holds the favorite-publisher-ids use case and preferencesSource the
     * subscribed-channel-ids one, whatever the field names suggest.
     */
    public GetRelevantPushTopicsUseCase(FavoritePublisherIdsUseCase favoritePublisherIdsUseCase, ValueHolder3 topicsRemoteDataSource, SubscribedPushChannelIdsUseCase subscribedPushChannelIdsUseCase) {
        this.settingsSource = favoritePublisherIdsUseCase;
        this.pushTopicsSource = topicsRemoteDataSource;
        this.preferencesSource = subscribedPushChannelIdsUseCase;
    }

    public final CombinedFlow invoke() {
        Flow invoke = this.settingsSource.invoke();
        // pushTopicsSource.value must be a PushNotificationRepositoryImpl, or this cast throws on
        // every call. The three sources are passed as favorites, topics, subscriptions.
        return ImageComposable.combine(invoke, new PushTopicsFlow(((PushNotificationRepositoryImpl) this.pushTopicsSource.value).playoutApi.invoke()), this.preferencesSource.invoke(), new GetRelevantPushTopicsUseCase$invoke$1(null));
    }
}
