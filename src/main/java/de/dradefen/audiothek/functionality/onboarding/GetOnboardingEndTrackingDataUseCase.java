/*
 * Builds a flow of onboarding end tracking data for one publisher. It combines the start and end
 * tracking-event flags, a filter flow over the observed publishers keyed by firstContentId, and
 * one merged state of three radio-screen tooltips. Each combined value is handed to a saver
 * through onEach and then emitted downstream. Saving therefore happens only while the returned
 * flow is collected.
 */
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
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class GetOnboardingEndTrackingDataUseCase {
    public final OnboardingRepositoryImpl onboardingDataSource;
    public final PublisherUserPreferencesRepository publisherPreferences;
    public final TooltipsRepositoryImpl tooltipsDataSource;

    public GetOnboardingEndTrackingDataUseCase(OnboardingRepositoryImpl onboardingDataSource, TooltipsRepositoryImpl tooltipsDataSource, PublisherUserPreferencesRepository publisherPreferences) {
        this.onboardingDataSource = onboardingDataSource;
        this.tooltipsDataSource = tooltipsDataSource;
        this.publisherPreferences = publisherPreferences;
    }

    public final Flow invoke(String publisherId, String firstContentId, boolean hasNotificationPermission) {
        // A single-entry map with the key onboarding_publisher set to publisherId, handed to the
        // combiner for every emission.
        Map trackingParams = MapsKt.mapOf(new Pair("onboarding_publisher", publisherId));

        Flow startEvent = onboardingDataSource.getTrackingEvent(OnboardingTrackingEventType.WAVE_TOOLTIPS_START);
        Flow endEvent = onboardingDataSource.getTrackingEvent(OnboardingTrackingEventType.WAVE_TOOLTIPS_END);
        // The filtered publisher flow's values are later cast to Boolean as the favourite flag.
        EventNameFilterFlow favoritesFlow = new EventNameFilterFlow(publisherPreferences.localDataSource.observePublishers(), firstContentId);
        // The order of this list fixes which tooltip flow lands at each index of tooltipStates.
        Iterable tooltipTypes = CollectionsKt.listOf(new TooltipType[]{TooltipType.RADIO_SCREEN_FAVORITES, TooltipType.RADIO_SCREEN_NOTIFICATIONS, TooltipType.RADIO_SCREEN_OTHER_FUNCTIONALITIES});
        // For a collection, the presize is its real size, three here; 10 applies only to
        // non-collections.
        ArrayList tooltipFlows = new ArrayList(CollectionsKt.collectionSizeOrDefault(tooltipTypes, 10));
        for (TooltipType tooltipType : (Iterable<TooltipType>) tooltipTypes) {
            tooltipFlows.add(tooltipsDataSource.shouldShowTooltip(tooltipType));
        }
        // The combine below reads exactly indexes 0 to 2, so a type added to the list would never
        // be combined.
        Flow[] tooltipStates = (Flow[]) CollectionsKt.toList(tooltipFlows).toArray(new Flow[0]);
        GetOnboardingEndTrackingDataUseCaseCombineTransform tooltipsTransform = new GetOnboardingEndTrackingDataUseCaseCombineTransform();
        // Emits once all three tooltip flows have a value, then on every change, passing the three
        // Booleans in list order to the transform.
        Flow tooltipsFlow = FlowKt.combine(tooltipStates[0], tooltipStates[1], tooltipStates[2],
                (first, second, third, cont) -> tooltipsTransform.invoke(new Boolean[]{(Boolean) first, (Boolean) second, (Boolean) third}));
        OnboardingEndTrackingDataCombiner combiner = new OnboardingEndTrackingDataCombiner(this, trackingParams, hasNotificationPermission);
        OnboardingEndTrackingDataSaver store = new OnboardingEndTrackingDataSaver(this);
        // Four-way combine: no data is produced until start, end, favourite and tooltip flows have
        // each emitted once.
        Flow n = FlowKt.combine(startEvent, endEvent, favoritesFlow, tooltipsFlow,
                (start, end, favorite, tooltips, cont) -> combiner.invoke((Boolean) start, (Boolean) end, (Boolean) favorite, (Boolean) tooltips, (Continuation) cont));
        // The saver runs for each value before that value is passed downstream.
        return FlowKt.onEach(n, (data, cont) -> store.invoke((unnamed.TrackingData) data, (Continuation) cont));
    }
}
