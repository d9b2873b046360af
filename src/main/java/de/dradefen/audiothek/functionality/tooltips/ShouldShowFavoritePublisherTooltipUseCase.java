package de.dradefen.audiothek.functionality.tooltips;

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl;
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType;

import java.util.Objects;

import kotlinx.coroutines.flow.a0;

import unnamed.ComposeInternalUtils;
import kotlinx.coroutines.flow.Flow;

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
     * a0 receives two sources: the RADIO_SCREEN_FAVORITES tooltip flag and the stored preferences
     * for publisherId. It also receives the invoke$1 block, so the outcome depends on both
     * sources.
     */
    public final Flow invoke(String publisherId) {
        TooltipType tooltipType = TooltipType.RADIO_SCREEN_FAVORITES;
        a0 combined = new a0(this.tooltipsRepository.shouldShowTooltip(tooltipType), this.preferencesRepository.getPublisher(publisherId), new ShouldShowFavoritePublisherTooltipUseCase$invoke$1(null));
        // ensureWrapped turns the a0 into the SuspendingRequestHandler this method returns.
        return ComposeInternalUtils.ensureWrapped(combined);
    }
}
