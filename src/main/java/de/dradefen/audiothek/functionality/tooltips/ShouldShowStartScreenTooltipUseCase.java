/*
 * Streams whether the start-screen radio tooltip should show. It merges that tooltip's flag with
 * the stored onboarding-cancelled flag through ShouldShowStartScreenTooltipInvoke and drops
 * repeated equal results.
 */
package de.dradefen.audiothek.functionality.tooltips;

import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl;
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType;
import de.dradefen.tooltips.data.store.TooltipsDataStoreDataSourceImpl;

import java.util.Objects;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class ShouldShowStartScreenTooltipUseCase {
    public final TooltipsRepositoryImpl tooltipsRepository;

    public ShouldShowStartScreenTooltipUseCase(TooltipsRepositoryImpl tooltipsRepositoryImpl) {
        Objects.requireNonNull(tooltipsRepositoryImpl);
        this.tooltipsRepository = tooltipsRepositoryImpl;
    }

    public final Flow invoke() {
        // dataStore is cast to TooltipsDataStoreDataSourceImpl to reach wasOnboardingCancelled, so
        // any other implementation of that field throws ClassCastException here.
        Flow combined = FlowKt.combine(this.tooltipsRepository.shouldShowTooltip(TooltipType.START_SCREEN_RADIO), ((TooltipsDataStoreDataSourceImpl) this.tooltipsRepository.dataStore).wasOnboardingCancelled(), new ShouldShowStartScreenTooltipInvoke());
        return FlowKt.distinctUntilChanged(combined);
    }
}
