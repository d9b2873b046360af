/*
 * Adapts an Android MediaDataSource to DataSourceInput by holding it in a final field.
 */
package unnamed;

import android.media.MediaDataSource;

public final class MediaDataSourceWrapper extends DataSourceInput {
    public final MediaDataSource dataSource;

    public MediaDataSourceWrapper(MediaDataSource mediaDataSource) {
        this.dataSource = mediaDataSource;
    }
}
