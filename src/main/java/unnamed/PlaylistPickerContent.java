/*
 * Draws the add-to-playlist picker's body as a Compose lambda. invoke casts its four captured
 * values back to the view model, the selection, the playlists state and the create flag. It then
 * shows either the name input modal or the playlist list, and only an empty group when loading
 * failed. Each callback is kept in the composer's slots and rebuilt only when an instance it
 * captures changes. Tapping "Neue Playlist" sets the flag, which on a later composition swaps a
 * loaded list for the modal.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import de.dradefen.apps.ui.design.system.mobile.components.modal.TextInputModalKt;
import de.dradefen.audiothek.myard.playlists.PlaylistsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The add-to-playlist picker's body (split out of the merged ComposeContentLambda5, whose kind 1 it was): the picker of
 * the user's playlists, or the "Neue Playlist" name dialog once the list is loaded and the create flag is set.
 */
public final class PlaylistPickerContent implements Function3 {
    /**
     * Held as Object and cast in invoke; the constructor fixes their types to the view model, the
     * selection, the playlists State and the create flag.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;

    public PlaylistPickerContent(PlaylistsViewModel firstValue, PlaylistSelection secondValue, State thirdValue, MutableState fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object first = this.firstValue;
        Object second = this.secondValue;
        Object third = this.thirdValue;
        Object fourth = this.fourthValue;
        PlaylistsViewModel viewModel = (PlaylistsViewModel) first;
        PlaylistSelection selection = (PlaylistSelection) second;
        State uiState = (State) third;
        MutableState showCreateDialog = (MutableState) fourth;
        Composer composerHandle = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        // With dirty 16, 16 & 0x11 is 16, so the body may be skipped; a set bit 0 makes it 17 and
        // the body runs.
        boolean hasChanges = (dirty & 0x11) != 16;
        Composer composer = composerHandle;
        if (composer.shouldExecute(hasChanges, dirty & 1)) {
            PlaylistsUiState value = (PlaylistsUiState) uiState.getValue();
            boolean loaded = value instanceof PlaylistsLoaded;
            // The modal needs a loaded list: while loading or after a failure, a set create flag
            // is ignored.
            if (loaded && (Boolean) showCreateDialog.getValue()) {
                // Each branch has its own replace-group key, so switching branches never hands one
                // branch's remembered callbacks to the other.
                composer.startReplaceGroup(-665546262);
                // The non-short-circuit OR runs both checks, so each instance is compared on every
                // pass.
                boolean confirmChanged = composer.changedInstance(viewModel) | composer.changedInstance(selection);
                Object rememberedConfirm = composer.rememberedValue();
                // The empty marker means the slot has no value yet, as on the first composition.
                if (confirmChanged || rememberedConfirm == emptyMarker) {
                    rememberedConfirm = new ItemActionLambda(viewModel, selection, (byte) 1);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function1 onConfirm = (Function1) rememberedConfirm;
                boolean selectionChanged = composer.changedInstance(selection);
                Object rememberedDismiss = composer.rememberedValue();
                if (selectionChanged || rememberedDismiss == emptyMarker) {
                    rememberedDismiss = new DismissLambda(selection, (byte) 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object rememberedName = composer.rememberedValue();
                // The name check closes over the view model alone, so only a new view model
                // rebuilds it.
                if (viewModelChanged || rememberedName == emptyMarker) {
                    // The name's check (TaggedFunction kind 4) is the view model's validateName.
                    rememberedName = (Function1) name -> viewModel.validateName((String) name);
                    composer.updateRememberedValue(rememberedName);
                }
                TextInputModalKt.TextInputModal("Neue Playlist", onConfirm, onDismiss, (Function1) rememberedName,
                        null, null, null, composer, 6, 240);
                composer.endReplaceGroup();
            } else if (value instanceof ErrorPlaylistsState) {
                composer.startReplaceGroup(843320705);
                // A failed load draws nothing; the empty group keeps the group structure of the
                // other branches.
                composer.endReplaceGroup();
            } else {
                // Past the two branches above, the state is PlaylistsEmpty or loaded with the flag
                // unset; anything else goes to the unreachable helper.
                if (!Intrinsics.areEqual(value, PlaylistsEmpty.INSTANCE) && !loaded) {
                    Unreachable.noBranchMatched();
                }
                composer.startReplaceGroup(-665529345);
                // While the state is PlaylistsEmpty, playlists stays null and the picker lists no
                // entries.
                PlaylistsUiState currentValue = (PlaylistsUiState) uiState.getValue();
                PlaylistsLoaded loadedState;
                if (currentValue instanceof PlaylistsLoaded) {
                    loadedState = (PlaylistsLoaded) currentValue;
                } else {
                    loadedState = null;
                }
                List playlists = loadedState != null ? (List) loadedState.playlists : null;
                boolean selectChanged = composer.changedInstance(viewModel) | composer.changedInstance(selection);
                Object rememberedSelect = composer.rememberedValue();
                if (selectChanged || rememberedSelect == emptyMarker) {
                    rememberedSelect = new ItemActionLambda(viewModel, selection, (byte) 2);
                    composer.updateRememberedValue(rememberedSelect);
                }
                Function1 onSelect = (Function1) rememberedSelect;
                Object rememberedCreate = composer.rememberedValue();
                // The create callback captures only the flag, so once stored it is never rebuilt.
                if (rememberedCreate == emptyMarker) {
                    rememberedCreate = (Function0) () -> {
                        showCreateDialog.setValue(true);
                        return unit;
                    };
                    composer.updateRememberedValue(rememberedCreate);
                }
                // A null modifier makes playlistPicker fall back to a plain Modifier.
                UiComponents.playlistPicker(playlists, onSelect, (Function0) rememberedCreate, null, composer, 384);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
