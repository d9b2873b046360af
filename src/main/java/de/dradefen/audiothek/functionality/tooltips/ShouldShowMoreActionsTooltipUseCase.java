package de.dradefen.audiothek.functionality.tooltips;

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl;
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType;

import java.util.Objects;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Unlike the favorite and notification variants, this one also reads the
 * RADIO_SCREEN_OTHER_FUNCTIONALITIES flag.
 */
public final class ShouldShowMoreActionsTooltipUseCase {
    public final PublisherUserPreferencesRepository preferencesRepository;
    public final TooltipsRepositoryImpl tooltipsRepository;

    public ShouldShowMoreActionsTooltipUseCase(TooltipsRepositoryImpl tooltipsRepositoryImpl, PublisherUserPreferencesRepository publisherUserPreferencesRepository) {
        Objects.requireNonNull(tooltipsRepositoryImpl);
        Objects.requireNonNull(publisherUserPreferencesRepository);
        this.tooltipsRepository = tooltipsRepositoryImpl;
        this.preferencesRepository = publisherUserPreferencesRepository;
    }

    public final Flow invoke(String publisherId) {
        // Array order: favorites flag, publisher preferences, notifications flag,
        // other-functionalities flag. These flows are handed to combine together with the
        // invoke$1 block, so changing the order or count here means changing that block too.
        Flow combined = FlowKt.combine(this.tooltipsRepository.shouldShowTooltip(TooltipType.RADIO_SCREEN_FAVORITES), this.preferencesRepository.getPublisher(publisherId), this.tooltipsRepository.shouldShowTooltip(TooltipType.RADIO_SCREEN_NOTIFICATIONS), this.tooltipsRepository.shouldShowTooltip(TooltipType.RADIO_SCREEN_OTHER_FUNCTIONALITIES), new ShouldShowMoreActionsTooltipInvoke());
        return FlowKt.distinctUntilChanged(combined);
    }
}
