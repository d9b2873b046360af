/*
 * Runs the action for one context-menu entry against one media item, and returns Unit when handled
 * or null when no branch matches. The entry is chosen by its enum ordinal. Navigation entries
 * build an argument object and post a UiRunnable to the activity's UI thread. Download, bookmark
 * and favorite entries send an action to the MainViewModel's actions channel. The share entry
 * launches a coroutine in the view model scope. Type checks on the item decide which field
 * supplies the id or URL.
 */
package de.dradefen.audiothek;

import de.dradefen.audiothek.menu.ContextMenuItem;

import unnamed.ActivityCallback;
import unnamed.AudioItem;
import unnamed.AudioKey;
import unnamed.ConvertedItem;
import unnamed.DeleteDownload;
import unnamed.EpisodeIdArgs;
import unnamed.EventLivestreamKey;
import unnamed.EventLivestreamItem;
import unnamed.FavoriteLivestream;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import unnamed.ItemIdArgs;
import unnamed.LazyListHelpers;
import unnamed.MediaItem;
import unnamed.RadioLivestreamItem;
import unnamed.StartDownload;
import unnamed.ToggleBookmark;
import unnamed.UiRunnable;
import unnamed.UiTeaserTrackingData;
import unnamed.Unreachable;
import unnamed.UrlArgs;

public final class ContextMenuActionHandler implements Function0 {
    public final ContextMenuItem item;
    public final MediaItem target;
    public final MainActivity activity;

    public ContextMenuActionHandler(ContextMenuItem contextMenuItem, MediaItem mediaItem, MainActivity mainActivity) {
        this.item = contextMenuItem;
        this.target = mediaItem;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int zero = MainActivity.zeroValue;
        // Dispatch is on ContextMenuItem's declaration order, not on its names, so reordering or
        // inserting enum constants silently changes which action each entry runs.
        int ordinal = this.item.ordinal();
        MediaItem target = this.target;
        MainActivity activity = this.activity;
        // key and url start as null. A RadioLivestreamItem leaves them null, so cases 0 and 2 then
        // do nothing for it and still return Unit.
        ConvertedItem key = null;
        String url = null;
        switch (ordinal) {
            case 0:
                if (target != null) {
                    if (target instanceof AudioItem) {
                        String id = ((AudioItem) target).id;
                        key = new AudioKey(id);
                    } else if (target instanceof EventLivestreamItem) {
                        String id = ((EventLivestreamItem) target).id;
                        key = new EventLivestreamKey(id);
                    } else if (!(target instanceof RadioLivestreamItem)) {
                        Unreachable.noBranchMatched();
                        return null;
                    }
                    if (key != null) {
                        EpisodeIdArgs args = new EpisodeIdArgs(key.getValue());
                        // Every navigation case posts a UiRunnable of kind 16 with its own
                        // argument type, so the screen change runs on the UI thread even when
                        // invoke is called elsewhere.
                        activity.runOnUiThread(new UiRunnable(activity, args, (byte) 16));
                    }
                    break;
                }
                // A null item for cases 0 and 2 ends in noBranchMatched with a null result.
                Unreachable.noBranchMatched();
                return null;
            case 2:
                if (target != null) {
                    if (target instanceof AudioItem) {
                        // Case 2 uses the item's webUrl, and a null URL skips navigation silently.
                        url = ((AudioItem) target).webUrl;
                    } else if (target instanceof EventLivestreamItem) {
                        url = ((EventLivestreamItem) target).webUrl;
                    } else if (!(target instanceof RadioLivestreamItem)) {
                        Unreachable.noBranchMatched();
                        return null;
                    }
                    if (url != null) {
                        UrlArgs args = new UrlArgs(url);
                        activity.runOnUiThread(new UiRunnable(activity, args, (byte) 16));
                    }
                    break;
                }
                Unreachable.noBranchMatched();
                return null;
            case 1:
                {
                    // Case 1 reads the link target from any item kind and navigates with it as an
                    // episode id. A null link target does nothing.
                    String linkTarget = target.getLinkTarget();
                    if (linkTarget != null) {
                        EpisodeIdArgs args = new EpisodeIdArgs(linkTarget);
                        activity.runOnUiThread(new UiRunnable(activity, args, (byte) 16));
                    }
                    break;
                }
            case 3:
                {
                    // Case 3 navigates with the raw value of the item's id, whatever the item's
                    // kind.
                    ItemIdArgs args = new ItemIdArgs(target.getId().getValue());
                    activity.runOnUiThread(new UiRunnable(activity, args, (byte) 16));
                    break;
                }
            case 4:
                {
                    MainViewModel viewModel = activity.getMainViewModel();
                    ConvertedItem id = (ConvertedItem) target.getId();
                    ActivityCallback callback = new ActivityCallback(target, activity, (byte) 22);
                    // The shareTrack coroutine receives the item's id and an ActivityCallback of
                    // kind 22 that holds the item and the activity. It runs in the view model's
                    // scope, so it is cancelled with the view model, not with this handler.
                    LazyListHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new MainViewModel$shareTrack$1(viewModel, id, callback, null), 3);
                    break;
                }
            case 5:
                if (target instanceof AudioItem) {
                    MainViewModel viewModel = activity.getMainViewModel();
                    String id = ((AudioItem) target).id;
                    // Cases 5 to 8 act only on AudioItem and ignore other kinds. Each sends its
                    // action with UiTeaserTrackingData.EMPTY.
                    viewModel.actions.send(new StartDownload(id, UiTeaserTrackingData.EMPTY));
                }
                break;
            case 6:
                if (target instanceof AudioItem) {
                    MainViewModel viewModel = activity.getMainViewModel();
                    String id = ((AudioItem) target).id;
                    viewModel.actions.send(new DeleteDownload(id, UiTeaserTrackingData.EMPTY));
                }
                break;
            case 7:
            // Ordinals 7 and 8 share one handler, so both entries send the same ToggleBookmark
            // action.
            case 8:
                if (target instanceof AudioItem) {
                    MainViewModel viewModel = activity.getMainViewModel();
                    String id = ((AudioItem) target).id;
                    viewModel.actions.send(new ToggleBookmark(id, UiTeaserTrackingData.EMPTY));
                }
                break;
            case 9:
            case 10:
                // Ordinals 9 and 10 both send FavoriteLivestream, and only for a
                // RadioLivestreamItem, with its label as the display name.
                if (target instanceof RadioLivestreamItem) {
                    MainViewModel viewModel = activity.getMainViewModel();
                    RadioLivestreamItem livestream = (RadioLivestreamItem) target;
                    String id = livestream.id;
                    String itemLabel = livestream.label;
                    String label = itemLabel != null ? itemLabel : url;
                    viewModel.actions.send(new FavoriteLivestream(id, label, UiTeaserTrackingData.EMPTY));
                }
                break;
            default:
                Unreachable.noBranchMatched();
                return null;
        }
        // Every handled case, including ones that did nothing, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
