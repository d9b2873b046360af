package de.dradefen.audiothek.functionality.tooltips;

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl;
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ShouldShowFavoritePublisherTooltipUseCase {
    public final PublisherUserPreferencesRepository preferencesRepository;
    public final TooltipsRepositoryImpl tooltipsRepository;

    public ShouldShowFavoritePublisherTooltipUseCase(TooltipsRepositoryImpl tooltipsRepositoryImpl, PublisherUserPreferencesRepository publisherUserPreferencesRepository) {
        Objects.requireNonNull(tooltipsRepositoryImpl);
        Objects.requireNonNull(publisherUserPreferencesRepository);
        this.tooltipsRepository = tooltipsRepositoryImpl;
        this.preferencesRepository = publisherUserPreferencesRepository;
    }

    /**
     * combine receives two sources: the RADIO_SCREEN_FAVORITES tooltip flag and whether the publisher of publisherId is
     * a favourite, and the invoke block (ShouldShowFavoritePublisherTooltipInvoke), so the outcome depends on both
     * sources; each outcome is passed on once until it changes.
     */
    public final Flow invoke(String publisherId) {
        TooltipType tooltipType = TooltipType.RADIO_SCREEN_FAVORITES;
        Flow combined = FlowKt.combine(this.tooltipsRepository.shouldShowTooltip(tooltipType), this.preferencesRepository.getPublisher(publisherId), new ShouldShowFavoritePublisherTooltipInvoke());
        return FlowKt.distinctUntilChanged(combined);
    }
}
