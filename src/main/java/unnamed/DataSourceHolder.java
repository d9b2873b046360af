/*
 * Carries one download-size remote data source, fixed at construction and read directly through
 * the public final field.
 */
package unnamed;

import de.dradefen.audiothek.framework.network.datasource.DownloadSizeRemoteDataSourceImpl;

public final class DataSourceHolder {

    public final DownloadSizeRemoteDataSourceImpl dataSource;

    public DataSourceHolder(DownloadSizeRemoteDataSourceImpl downloadSizeRemoteDataSourceImpl) {
        this.dataSource = downloadSizeRemoteDataSourceImpl;
    }
}
