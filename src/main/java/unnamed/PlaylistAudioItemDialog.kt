package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.dradefen.audiothek.R
import de.dradefen.apps.ui.page.mobile.R as PageR
import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl
import java.util.UUID
import kotlin.time.Clock
import kotlinx.serialization.Serializable

/** The playlist picker's route (`EpisodeIdArgs`, which names it `PlaylistAudioItemDialog`), by the episode's id. */
@Serializable
data class PlaylistAudioItemDialogRoute(val episodeId: String)

/**
 * The playlist picker of an episode's menu entry "Zur Playlist hinzufügen": the user's playlists, a tapped one gets the
 * episode after its last item; "Neue Playlist" asks for a name and creates the playlist with the episode. Either closes
 * the picker ([onDismiss]).
 */
@Composable
fun PlaylistAudioItemDialog(episodeId: String, observePlaylists: UserPlaylistsUseCase, onDismiss: () -> Unit) {
    val dataSource = observePlaylists.wrapper.dao
    val playlists by remember(observePlaylists) { observePlaylists() }.collectAsStateWithLifecycle(emptyList())
    var naming by remember { mutableStateOf(false) }
    if (naming) {
        val names = playlists.map { it.name.trim().lowercase() }
        PlaylistDialogs.CreatePlaylistDialog(
            { name: String -> dataSource.addToNewPlaylist(UserPlaylist(UUID.randomUUID().toString(), name.trim(), Clock.System.now()), episodeId) },
            { name: String ->
                when {
                    name.isBlank() -> NameValidationError("Name darf nicht leer sein")
                    name.trim().lowercase() in names -> NameValidationError("Name existiert bereits")
                    else -> NameValidationSuccess
                }
            },
            onDismiss, currentComposer, 0)
        return
    }
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(PageR.string.context_menu_audio_playlist_add), style = MaterialTheme.typography.titleMedium)
            TextButton({ naming = true }) { Text(stringResource(R.string.new_playlist)) }
            for (playlist in playlists) {
                TextButton({
                    UserPlaylistsLocalDataSourceImpl.addToUserPlaylist(dataSource, episodeId, playlist.id)
                    onDismiss()
                }) { Text(playlist.name) }
            }
        }
    }
}
