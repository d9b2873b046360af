/*
 * Turns each value emitted by a flow into a side effect, in one of two modes picked by the kind
 * byte. In kind 0 each playlist becomes a JSON event for the player. A changed set of lists sends
 * the whole playlist, and otherwise only the current index is sent. The queue then goes to the
 * media session on the UI handler. In any other kind an emitted flag either yields false or asks a
 * function held in a State for a boolean, built from the bundle's input and state, and that
 * boolean is written into the produce-state scope.
 */
package unnamed

import de.briritra.ardplayer.lib.AbstractArdPlayer
import de.briritra.ardplayer.lib.PlaybackStateTracker
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.ProduceStateScope

/**
 * Kind 0 expects a tracker, an ObjectRef and a player; other kinds expect a ProduceStateScope, a
 * StateBundle and a ValueHolder. Wrong types fail with a ClassCastException on emission.
 */
@Suppress("UNCHECKED_CAST")
class PlayerStateCollector(val first: Any?, val second: Any?, val third: Any?, val kind: Byte) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val playlist = value as Playlist?

                val tracker = first as PlaybackStateTracker

                // The ObjectRef is owned by whoever built this collector, so the playlist seen on
                // the previous emission survives from one emit call to the next.
                val previous = second as Ref.ObjectRef<Playlist?>
                val player = third as AbstractArdPlayer

                // a playlist already marked as sent is not sent again
                if (playlist == null || !playlist.shuffled) {
                    if (playlist == null) {
                        // no playlist: send an empty one and reset the stored index
                        val message = PlaylistMessage(emptyList(), 0, 0, null)

                        // A null playlist still sends a message, with an empty list and zero
                        // values, so the player side is cleared rather than left showing the old
                        // list.
                        player.sendEvent(message.toJson())

                        tracker.setCurrentItemIndex(null)
                    } else {
                        val moreOfTitle: String? = playlist.moreOfTitle
                        val moreOf = playlist.moreOf as List<PlaylistItem>
                        val selectedItem = playlist.items as List<PlaylistItem>
                        val currentIndex: Int = playlist.currentIndex

                        // The tracker index is seeded only while it is null: the first playlist
                        // after a reset sets it, and later ones leave it alone until a null
                        // playlist clears it again.
                        if (tracker.currentItemIndex == null) {
                            tracker.setCurrentItemIndex(currentIndex)
                        }

                        // same lists as before: only the current index is sent
                        if (selectedItem == previous.element?.items
                            && moreOf == previous.element?.moreOf
                            && moreOfTitle == previous.element?.moreOfTitle
                        ) {
                            val message = CurrentIndexMessage(currentIndex)

                            player.sendEvent(LazyHolderProvider.value.encodeToString(CurrentIndexMessage.serializer(), message))
                        } else {
                            // The sent list puts the moreOf entries before the items. For example,
                            // 3 moreOf entries and 5 items give 8 entries, with 5 passed as the
                            // item count and currentIndex passed unchanged.
                            val message = PlaylistMessage(moreOf + selectedItem, currentIndex, selectedItem.size, moreOfTitle)

                            player.sendEvent(message.toJson())
                        }
                    }
                }
                // These three steps run for every emission, including null playlists and playlists
                // already marked, so the stored previous playlist and the media queue always
                // follow the latest value.
                playlist?.shuffled = true
                previous.element = playlist
                // The queue update is posted, so it runs on the UI handler's thread after emit has
                // returned, not inside this call.
                player.uiHandler.post { player.mediaSession.setQueue(playlist) }
            }

            else -> {
                val enabled = value as Boolean
                val bundle = second as StateBundle
                val holder = first as ProduceStateScope<Boolean>
                // With enabled false the function in the State is never invoked and the scope
                // simply receives false.
                val newMode =
                    if (enabled)
                        ((third as State<*>).value as (Any?, Any?) -> Any?).invoke(
                            bundle.input.read(),
                            (bundle.state as State<*>).value
                        ) as Boolean
                    else
                        false

                holder.value = newMode
            }
        }
    }

}
