package de.dradefen.audiothek.functionality.tooltips.data;

import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType;
import de.dradefen.tooltips.data.store.TooltipsDataStoreDataSourceImpl;

import java.util.Objects;

import kotlinx.coroutines.flow.a0;
import kotlinx.coroutines.flow.r;

import unnamed.ComposeInternalUtils;
import unnamed.PreferencesStore;
import kotlinx.coroutines.flow.Flow;
import unnamed.TooltipsDataStoreDataSource;

public final class TooltipsRepositoryImpl {
    public final TooltipsDataStoreDataSource dataStore;
    public final PreferencesStore preferencesStore;

    public TooltipsRepositoryImpl(TooltipsDataStoreDataSource dataStore, PreferencesStore preferencesStore) {
        Objects.requireNonNull(dataStore);
        Objects.requireNonNull(preferencesStore);
        this.dataStore = dataStore;
        this.preferencesStore = preferencesStore;
    }

    /**
     * Every call builds a new a0. It takes the preferences stream, passed through r.c with
     * shouldShowTooltip$1, together with the shown flag for this tooltipType.
     */
    public final a0 shouldShowTooltip(TooltipType tooltipType) {
        Objects.requireNonNull(tooltipType);
        Flow preferences = ComposeInternalUtils.ensureWrapped(r.c(this.preferencesStore.data, new TooltipsRepositoryImpl$shouldShowTooltip$1(null)));
        // The constructor accepts any TooltipsDataStoreDataSource, but this cast requires
        // TooltipsDataStoreDataSourceImpl. Another implementation fails only here, with
        // ClassCastException.
        return new a0(preferences, ((TooltipsDataStoreDataSourceImpl) this.dataStore).wasTooltipShown(tooltipType), new TooltipsRepositoryImpl$shouldShowTooltip$2(null));
    }
}
