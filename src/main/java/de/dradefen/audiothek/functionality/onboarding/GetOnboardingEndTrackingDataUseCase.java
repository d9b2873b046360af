package de.dradefen.audiothek.functionality.onboarding;

import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl;
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl;
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import unnamed.ComposeInternalUtils;
import kotlinx.coroutines.flow.Flow;
import unnamed.TransformFlow;
import de.dradefen.audiothek.functionality.onboarding.CombinedFlow;

public final class GetOnboardingEndTrackingDataUseCase {
    public final OnboardingRepositoryImpl onboardingDataSource;
    public final PublisherUserPreferencesRepository publisherPreferences;
    public final TooltipsRepositoryImpl tooltipsDataSource;

    public GetOnboardingEndTrackingDataUseCase(OnboardingRepositoryImpl onboardingDataSource, TooltipsRepositoryImpl tooltipsDataSource, PublisherUserPreferencesRepository publisherPreferences) {
        this.onboardingDataSource = onboardingDataSource;
        this.tooltipsDataSource = tooltipsDataSource;
        this.publisherPreferences = publisherPreferences;
    }

    public final TransformFlow invoke(String publisherId, String firstContentId, boolean hasNotificationPermission) {
        // One entry only: "onboarding_publisher" mapped to publisherId.
        Map trackingParams = kotlin.collections.b.a0(new Pair("onboarding_publisher", publisherId));

        Flow startEvent = onboardingDataSource.getTrackingEvent(OnboardingTrackingEventType.WAVE_TOOLTIPS_START);
        Flow endEvent = onboardingDataSource.getTrackingEvent(OnboardingTrackingEventType.WAVE_TOOLTIPS_END);
        // Favorite teasers are filtered against firstContentId before they join the combination.
        EventNameFilterFlow favoritesFlow = new EventNameFilterFlow(publisherPreferences.localDataSource.getFavoriteTeasers(), firstContentId);
        // This order (favorites, notifications, other functionalities) is the order in which
        // TooltipStatesFlow receives the states.
        Iterable tooltipTypes = CollectionsKt.listOf(new TooltipType[]{TooltipType.RADIO_SCREEN_FAVORITES, TooltipType.RADIO_SCREEN_NOTIFICATIONS, TooltipType.RADIO_SCREEN_OTHER_FUNCTIONALITIES});
        // With a three-element list, the capacity is 3. The fallback of 10 applies only to a
        // source that is not a collection.
        ArrayList tooltipFlows = new ArrayList(CollectionsKt.collectionSizeOrDefault(tooltipTypes, 10));
        for (TooltipType tooltipType : (Iterable<TooltipType>) tooltipTypes) {
            tooltipFlows.add(tooltipsDataSource.getTooltipState(tooltipType));
        }
        Flow[] tooltipStates = (Flow[]) CollectionsKt.toList(tooltipFlows).toArray(new Flow[0]);
        TooltipStatesFlow tooltipsFlow = new TooltipStatesFlow(tooltipStates);
        GetOnboardingEndTrackingDataUseCase$invoke$1 combiner = new GetOnboardingEndTrackingDataUseCase$invoke$1(this, trackingParams, hasNotificationPermission, null);
        // The combiner receives the four flows by position: start event, end event, favorites,
        // tooltips. Reordering this array changes what each argument means.
        Flow n = ComposeInternalUtils.wrapFlow(
                new CombinedFlow(new Flow[]{startEvent, endEvent, favoritesFlow, tooltipsFlow}, combiner, (byte) 1));
        // The second block runs on each combined result before anything reaches the caller.
        return new TransformFlow(n, new GetOnboardingEndTrackingDataUseCase$invoke$2(this, null), (byte) 1);
    }
}
