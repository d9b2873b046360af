package de.dradefen.audiothek.myard.playlists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CollectorFlow;
import unnamed.EditChange;
import unnamed.EditState;
import unnamed.Encoder;
import unnamed.EmptyEditState;
import unnamed.JobScope;
import unnamed.PlaylistItem;
import unnamed.SaveCallback;

/**
 * stateFlow and currentState are the same flow object.
 */
public final class PlaylistEditStateHolder {
    public final SaveCallback onSave;
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow currentState;
    public List selectedPlaylists;

    public PlaylistEditStateHolder(IdMapFlow playlistRepository, JobScope scope, SaveCallback onSave) {
        this.onSave = onSave;
        MutableStateFlow stateFlow = Encoder.stateFlowOf(EmptyEditState.INSTANCE);
        this.stateFlow = stateFlow;
        this.currentState = stateFlow;
        this.selectedPlaylists = EmptyList.INSTANCE;
        // Collection of the repository starts in the given scope as soon as the holder is built.
        CollectorFlow collectorFlow = new CollectorFlow(playlistRepository, new PlaylistEditStateHolder$1(this), (byte) 1);
        kotlinx.coroutines.flow.e.q(collectorFlow, scope);
    }

    /**
     * This does nothing unless the current state is an EditState.
     */
    public final void applyChanges() {
        MutableStateFlow stateFlow = this.stateFlow;
        Object value = stateFlow.getValue();
        EditState editState;
        if (value instanceof EditState) {
            editState = (EditState) value;
        } else {
            editState = null;
        }
        if (editState == null) {
            return;
        }
        Set set = editState.excluded;
        List list = editState.items;
        // Example: if selected is [A,B,C] and the edited items are [B,A], editedOrder is [B,A] and
        // previousOrder is [A,B]. They differ, so the list is saved. If the edited items are
        // [A,C], both orders are [A,C] and nothing is saved.
        ArrayList editedOrder = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            PlaylistItem playlistItem = (PlaylistItem) iterator.next();
            String id = playlistItem.id;
            if (this.selectedPlaylists.contains(playlistItem)) {
                editedOrder.add(playlistItem);
            }
        }
        List list2 = this.selectedPlaylists;
        ArrayList previousOrder = new ArrayList();
        for (Object element : list2) {
            PlaylistItem playlistItem = (PlaylistItem) element;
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

        List list1;
        // If the order changed, the new selection is the edited list, and that list is passed
        // again as the second field. Otherwise the new selection is the previous one without the
        // excluded items, and the second field is null.
        if (!equals) {
            list1 = list;
        } else {
            List selected = this.selectedPlaylists;
            ArrayList arrayList1 = new ArrayList();
            list1 = arrayList1;

            for (Object element : selected) {
                PlaylistItem playlistItem = (PlaylistItem) element;
                String id = playlistItem.id;
                if (!set.contains(playlistItem)) {
                    arrayList1.add(playlistItem);
                }
            }
        }
        List list3;
        if (equals) {list3 = null;}
        else {list3 = list;}

        EditChange change = new EditChange(list1, list3, set);
        stateFlow.getClass();
        stateFlow.m(null, change);
    }
}
