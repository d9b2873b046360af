/*
 * Decides, per tooltip type, whether a tooltip may show by joining a remote-config stream with the
 * locally stored shown flag. TooltipsEnabledTransform reduces the config, and
 * ShouldShowTooltipCombiner merges the result with the shown flag.
 */
package de.dradefen.audiothek.functionality.tooltips.data;

import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType;
import de.dradefen.tooltips.data.store.TooltipsDataStoreDataSourceImpl;

import java.util.Objects;

import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.TooltipsDataStoreDataSource;

public final class TooltipsRepositoryImpl {
    public final TooltipsDataStoreDataSource dataStore;
    /**
     * Supplies the getConfig stream that shouldShowTooltip reduces to an enabled value.
     */
    public final SoundsFirebaseRemoteConfigDataSource preferencesStore;

    public TooltipsRepositoryImpl(TooltipsDataStoreDataSource dataStore, SoundsFirebaseRemoteConfigDataSource preferencesStore) {
        Objects.requireNonNull(dataStore);
        Objects.requireNonNull(preferencesStore);
        this.dataStore = dataStore;
        this.preferencesStore = preferencesStore;
    }

    /**
     * Every call builds a new combined flow. It takes the preferences stream, passed through
     * transformLatest with shouldShowTooltip$1, together with the shown flag for this tooltipType.
     */
    public final Flow shouldShowTooltip(TooltipType tooltipType) {
        Objects.requireNonNull(tooltipType);
        // transformLatest cancels the running block for an older config value when a newer one
        // arrives. distinctUntilChanged stops an unchanged result from re-triggering the combine.
        Flow preferences = FlowKt.distinctUntilChanged(FlowKt.transformLatest(this.preferencesStore.getConfig(), new TooltipsEnabledTransform()));
        // The cast means a dataStore of any other implementation fails with ClassCastException on
        // the first call.
        return FlowKt.combine(preferences, ((TooltipsDataStoreDataSourceImpl) this.dataStore).wasTooltipShown(tooltipType), new ShouldShowTooltipCombiner());
    }
}
