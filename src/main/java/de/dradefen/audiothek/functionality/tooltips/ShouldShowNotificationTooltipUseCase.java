/*
 * Gives, per publisher, a stream of values that decide the notification tooltip. The favorites and
 * notifications tooltip flags and that publisher's preferences are merged by
 * ShouldShowNotificationTooltipInvoke, and repeated equal results are dropped. The constructor
 * rejects a null for either repository.
 */
package de.dradefen.audiothek.functionality.tooltips;

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl;
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType;

import java.util.Objects;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class ShouldShowNotificationTooltipUseCase {
    public final PublisherUserPreferencesRepository preferencesRepository;
    public final TooltipsRepositoryImpl tooltipsRepository;

    public ShouldShowNotificationTooltipUseCase(TooltipsRepositoryImpl tooltipsRepositoryImpl, PublisherUserPreferencesRepository publisherUserPreferencesRepository) {
        Objects.requireNonNull(tooltipsRepositoryImpl);
        Objects.requireNonNull(publisherUserPreferencesRepository);
        this.tooltipsRepository = tooltipsRepositoryImpl;
        this.preferencesRepository = publisherUserPreferencesRepository;
    }

    /**
     * Each call builds a new cold flow that does no work until collected. Combine emits its first
     * value only after all three sources have emitted at least once.
     */
    public final Flow invoke(String publisherId) {
        // combine gets three sources, followed by the invoke block: favorites
        // flag, publisher preferences for publisherId, notifications flag. The favorites flag is
        // read even though this decides the notification tooltip.
        return FlowKt.distinctUntilChanged(FlowKt.combine(this.tooltipsRepository.shouldShowTooltip(TooltipType.RADIO_SCREEN_FAVORITES), this.preferencesRepository.getPublisher(publisherId), this.tooltipsRepository.shouldShowTooltip(TooltipType.RADIO_SCREEN_NOTIFICATIONS), new ShouldShowNotificationTooltipInvoke()));
    }
}
