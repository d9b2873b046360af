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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.dradefen.audiothek.R
import de.dradefen.apps.ui.page.mobile.R as PageR
import de.dradefen.audiothek.myard.playlists.PlaylistsViewModel
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable

/** The playlist picker's route (`EpisodeIdArgs`, which names it `PlaylistAudioItemDialog`), by the episode's id. */
@Serializable
data class PlaylistAudioItemDialogRoute(val episodeId: String)

/**
 * The playlist picker of an episode's menu entry "Zur Playlist hinzufügen", drawn by the first commit's body
 * ([PlaylistPickerContent]) over the user's playlists: a tapped one gets the episode after its last item; "Neue Playlist"
 * asks for a name and creates the playlist with the episode. Either closes the picker ([onDismiss]).
 */
@Composable
fun PlaylistAudioItemDialog(episodeId: String, observePlaylists: UserPlaylistsUseCase, viewModel: PlaylistsViewModel, onDismiss: () -> Unit) {
    val uiState = remember(observePlaylists) { observePlaylists().map<List<UserPlaylist>, PlaylistsUiState> { PlaylistsLoaded(it) } }
        .collectAsStateWithLifecycle(PlaylistsEmpty)
    val showCreateDialog = remember { mutableStateOf(false) }
    val selection = remember(episodeId, onDismiss) { PlaylistSelection(episodeId, onDismiss) }
    PlaylistPickerContent(viewModel, selection, uiState, showCreateDialog).invoke(null, currentComposer, 0)
}

/** The episode the picker adds and the picker's close. */
class PlaylistSelection(@JvmField val episodeId: String, @JvmField val dismiss: () -> Unit)

/** The picker's playlists: not yet loaded ([PlaylistsEmpty]), loaded, or failed. */
sealed interface PlaylistsUiState

class PlaylistsLoaded(@JvmField val playlists: List<UserPlaylist>) : PlaylistsUiState

object ErrorPlaylistsState : PlaylistsUiState

/** The state before the playlists are loaded (the picker's lines name it `EmptyState`, a name the lists' empty state holds). */
object PlaylistsEmpty : PlaylistsUiState

/** The picker's choices (kind 1: the new playlist's name, kind 2: a tapped playlist) put the episode in; the picker closes. */
class ItemActionLambda(private val viewModel: PlaylistsViewModel, private val selection: PlaylistSelection, private val kind: Byte) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind.toInt() == 1) viewModel.addToNewPlaylist(value as String, selection.episodeId)
        else viewModel.addToPlaylist(value as UserPlaylist, selection.episodeId)
        selection.dismiss()
    }
}

/** The name dialog's dismiss: the picker closes. */
class DismissLambda(private val selection: PlaylistSelection, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() = selection.dismiss()
}

object UiComponents {
    /** The picker: its title, "Neue Playlist" ([onCreate]) and the user's [playlists] (none while loading), a tapped one to [onSelect]. */
    @JvmStatic
    @Composable
    fun playlistPicker(playlists: List<UserPlaylist>?, onSelect: (UserPlaylist) -> Unit, onCreate: () -> Unit, modifier: Modifier?) {
        Surface(modifier ?: Modifier, shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(PageR.string.context_menu_audio_playlist_add), style = MaterialTheme.typography.titleMedium)
                TextButton(onCreate) { Text(stringResource(R.string.new_playlist)) }
                for (playlist in playlists.orEmpty()) {
                    TextButton({ onSelect(playlist) }) { Text(playlist.name) }
                }
            }
        }
    }
}
