/*
 * Builds a new page view model on each call to create, wired from the service container's
 * providers and from the feature's use-case factories held by provider. Each repository is fetched
 * once per call into a local, and that same reference goes to every use case built over it. The
 * view model and its use cases therefore share one instance per call. The constructor arguments
 * are positional and several share a type, so their order must match the view model's constructor
 * exactly.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.widget.data.source.WidgetRemoteDataSource;
import de.dradefen.apps.functionality.shared.page.data.PageRepositoryImpl;
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl;
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender;
import de.dradefen.apps.ui.page.mobile.PageViewModel;
import de.dradefen.audiothek.data.permanentlivestream.repository.PermanentLivestreamRepositoryImpl;
import de.dradefen.audiothek.functionality.onboarding.CheckOnboardingEndTrackingUseCase;
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingTrackingContextUseCase;
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingEventWasTrackedUseCase;
import de.dradefen.audiothek.functionality.onboarding.ShouldTrackOnboardingEventUseCase;
import de.dradefen.audiothek.functionality.onboarding.UpdateOnboardingTrackingContextUseCase;
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl;
import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.player.useCases.SeekToJumpMarkUseCase;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.GetPublisherStateUseCase;
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl;
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource;
import de.dradefen.audiothek.functionality.tooltips.ShouldShowMoreActionsTooltipUseCase;
import de.dradefen.audiothek.functionality.tooltips.ShouldShowNotificationTooltipUseCase;
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl;
import de.dradefen.audiothek.datalegacy.account.AccountManager;
import kotlinx.coroutines.CoroutineScope;

/**
 * The page view model's assisted factory (FactoryProvider case 30): the page screen's creation callback hands it the
 * page's arguments, and it builds the PageViewModel from the component and the feature's use cases of its provider.
 * Its page view tracker is the teaser dependencies (which count the view through the tracking), from which the view
 * model builds its pages' teaser interactor.
 */
public final class ProviderWrapper implements PageViewModel.Factory {
    /**
     * Supplies the component and the feature; create reads both on every call, so one wrapper
     * serves any number of pages.
     */
    public final FactoryProvider provider;

    public ProviderWrapper(FactoryProvider provider) {
        this.provider = provider;
    }

    @Override
    public final PageViewModel create(PageArguments pageArguments) {
        ServiceContainer component = provider.component;
        // Every get result is cast to its concrete class; if a provider yields any other type,
        // create throws ClassCastException before the view model exists.
        PageRepositoryImpl pages = (PageRepositoryImpl) component.pageRepositoryProvider.get();
        // The publisher preferences back the publisher state, the favourite publisher ids and both
        // tooltip use cases.
        PublisherUserPreferencesRepository publishers = (PublisherUserPreferencesRepository) component.publisherUserPreferencesRepositoryProvider.get();
        PushNotificationRepositoryImpl push = (PushNotificationRepositoryImpl) component.pushNotificationRepositoryProvider.get();
        // This repository backs all five onboarding use cases below;
        // CheckOnboardingEndTrackingUseCase also gets the tracking repository.
        OnboardingRepositoryImpl onboarding = (OnboardingRepositoryImpl) component.onboardingRepositoryProvider.get();
        TooltipsRepositoryImpl tooltips = (TooltipsRepositoryImpl) component.tooltipsRepositoryProvider.get();
        TrackingRepositoryImpl tracking = (TrackingRepositoryImpl) component.trackingRepository.get();
        // The same player goes to the view model and to SeekToJumpMarkUseCase, which also reads
        // the livestreams.
        PlayerImpl player = (PlayerImpl) component.playerImpl.get();
        // Passed three times: once into SeekToJumpMarkUseCase and twice as arguments of the view
        // model itself.
        PermanentLivestreamRepositoryImpl livestreams = (PermanentLivestreamRepositoryImpl) component.permanentLivestreamRepositoryProvider.get();
        // The remote config fills two separate constructor slots.
        SoundsFirebaseRemoteConfigDataSource flags = (SoundsFirebaseRemoteConfigDataSource) component.remoteConfigProvider.get();
        // pageArguments goes in whole, and its page id also keys PageRepositoryTitle.
        // RepositoryHolder wraps pages once and push once, giving two holders of the same type.
        // The login state is AccountManager's flow, taken when the view model is built.
        return new PageViewModel(pageArguments, (AppNavigator) component.appNavigatorProvider.get(),
                new PageRepositoryTitle(pages, pageArguments.getPageId()), player, new GetPublisherStateUseCase(push, publishers),
                new SeekToJumpMarkUseCase(player, livestreams), livestreams, pages, provider.feature.createPublisherPreferencesUseCase(),
                new RepositoryHolder(pages), provider.feature.createPlayerUseCases(), (ConsumableMessagesSender) component.consumableMessagesSenderProvider.get(),
                new FavoritePublisherIdsUseCase(publishers), livestreams, flags, new RepositoryHolder(push),
                new ShouldShowNotificationTooltipUseCase(tooltips, publishers), new ShouldShowMoreActionsTooltipUseCase(tooltips, publishers),
                flags, new ShouldTrackOnboardingEventUseCase(onboarding), new SetOnboardingEventWasTrackedUseCase(onboarding),
                new CheckOnboardingEndTrackingUseCase(onboarding, tracking), new GetOnboardingTrackingContextUseCase(onboarding),
                new UpdateOnboardingTrackingContextUseCase(onboarding), (CoroutineScope) component.applicationScopeProvider.get(),
                tracking, provider.feature.createGroupingsUseCase(), new SplashStateUseCase((SplashManager) component.splashManagerProvider.get()),
                (WidgetRemoteDataSource) component.widgetRemoteDataSourceProvider.get(),
                ((AccountManager) component.accountManagerProvider.get()).getLoginStateFlow());
    }
}
