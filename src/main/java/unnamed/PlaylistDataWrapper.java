/*
 * Wraps a required playlists local data source; getClass throws NullPointerException on null, so
 * dao is never null.
 */
package unnamed;

import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl;

public final class PlaylistDataWrapper {
    public final UserPlaylistsLocalDataSourceImpl dao;

    public PlaylistDataWrapper(UserPlaylistsLocalDataSourceImpl dao) {
        dao.getClass();
        this.dao = dao;
    }
}
