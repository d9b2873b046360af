/*
 * Holds one UserSortingSettingsDataStoreDataSourceImpl. The constructor's getClass() call throws
 * NullPointerException when source is null.
 */
package unnamed;

import de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store.UserSortingSettingsDataStoreDataSourceImpl;

public final class SourceHolder {
    public final UserSortingSettingsDataStoreDataSourceImpl source;

    public SourceHolder(UserSortingSettingsDataStoreDataSourceImpl source) {
        source.getClass();
        this.source = source;
    }
}
