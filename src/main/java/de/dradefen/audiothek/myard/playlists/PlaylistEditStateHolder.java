/*
 * Keeps a playlist list in either a viewing or an editing state. It starts as an empty
 * ViewPlaylistState and collects the repository flow in the given scope through
 * PlaylistEditStateHolderDbEmission. applyChanges leaves edit mode and calls onSave with the
 * edited order only when the relative order of the kept playlists differs from selectedPlaylists.
 */
package de.dradefen.audiothek.myard.playlists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AudioKey;
import unnamed.EditPlaylistState;
import unnamed.OrderedPlaylistState;
import unnamed.ViewPlaylistState;

/**
 * editState and state are the same flow object.
 */
public final class PlaylistEditStateHolder {
    public final Function1 onSave;
    public final MutableStateFlow<OrderedPlaylistState> editState;
    public final MutableStateFlow<OrderedPlaylistState> state;
    /**
     * The stored order that applyChanges compares the edit against. It starts empty and is
     * replaced by reassignment, not mutated.
     */
    public List selectedPlaylists;

    public PlaylistEditStateHolder(Flow playlistRepository, CoroutineScope scope, Function1 onSave) {
        this.onSave = onSave;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new ViewPlaylistState(EmptyList.INSTANCE, EmptySet.INSTANCE));
        this.editState = stateFlow;
        this.state = stateFlow;
        this.selectedPlaylists = EmptyList.INSTANCE;
        // launchIn starts collecting at once; collection lasts as long as the given scope.
        FlowKt.launchIn(FlowKt.onEach(playlistRepository, (Function2) new PlaylistEditStateHolderDbEmission(this)), scope);
    }

    /**
     * This does nothing unless the current state is an EditPlaylistState.
     */
    public final void applyChanges() {
        MutableStateFlow stateFlow = this.editState;
        Object value = stateFlow.getValue();
        EditPlaylistState editState;
        if (value instanceof EditPlaylistState) {
            editState = (EditPlaylistState) value;
        } else {
            editState = null;
        }
        if (editState == null) {
            return;
        }
        Set set = editState.getRemoved();
        List list = editState.getOrder();
        // Keeps the edited order's items that are also in selectedPlaylists, in their edited
        // order.
        ArrayList editedOrder = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            AudioKey playlistItem = (AudioKey) iterator.next();
            String id = playlistItem.id;
            if (this.selectedPlaylists.contains(playlistItem)) {
                editedOrder.add(playlistItem);
            }
        }
        List selectedPlaylists = this.selectedPlaylists;
        // Keeps the stored items that are still in the edited order, in their stored order.
        // Example: stored [A, B, C] and edited [B, A] give editedOrder [B, A] and previousOrder
        // [A, B], which differ, so onSave gets [B, A].
        ArrayList previousOrder = new ArrayList();
        for (Object element : selectedPlaylists) {
            AudioKey playlistItem = (AudioKey) element;
            String id = playlistItem.id;
            if (list.contains(playlistItem)) {
                previousOrder.add(playlistItem);
            }
        }
        // Save only when the relative order of the kept playlists has changed
        boolean equals = editedOrder.equals(previousOrder);
        if (!equals) {
            this.onSave.invoke(list);
        }

        List shownPlaylists;
        // If the order changed, the page shows the edited list. Otherwise it shows the stored
        // order without the removed items.
        if (!equals) {
            shownPlaylists = list;
        } else {
            List selected = this.selectedPlaylists;
            ArrayList remaining = new ArrayList();
            shownPlaylists = remaining;

            for (Object element : selected) {
                AudioKey playlistItem = (AudioKey) element;
                String id = playlistItem.id;
                if (!set.contains(playlistItem)) {
                    remaining.add(playlistItem);
                }
            }
        }
        // Leaves edit mode whichever branch ran and keeps the removed set in the new view state.
        stateFlow.setValue(new ViewPlaylistState(shownPlaylists, set));
    }
}
