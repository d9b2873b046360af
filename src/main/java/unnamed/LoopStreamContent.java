/*
 * Renders one teaser item of a lazy list by calling ColumnItem1, as a five-argument function
 * taking the list scope, index, item, composer and change mask. invoke first folds index and item
 * comparisons into a dirty mask, then either skips the group or remembers, in a fixed order, a
 * derived active state, a play-button state flow built from the interactor's playback store, an
 * item-click callback and a WideLoopStreamClickAction. The captured page data, scope, item list,
 * start index, list state and item state feed the tracking data and those callbacks.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.interactor.PlayButtonStateSourceFlow;
import de.dradefen.apps.ui.page.mobile.interactor.PlayingFlow;
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;
import de.dradefen.apps.ui.page.mobile.widget.loopStreamWidget.WideLoopStreamClickAction;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.Flow;

public final class LoopStreamContent implements Function5 {
    public final ContentPadding pageModifier;
    public final PageRepository pageState;
    public final Navigator navigator;
    /**
     * Scope handed to WideLoopStreamClickAction; its identity is compared before that action is
     * rebuilt.
     */
    public final CoroutineScope onEvent;
    public final List items;
    public final int startIndex;
    public final androidx.compose.foundation.lazy.LazyListState lazyListState;
    /**
     * Read through MutableValueProvider inside the derived active state.
     */
    public final MutableState itemState;

    public LoopStreamContent(ContentPadding contentPadding, PageRepository pageRepository, Navigator navigator, CoroutineScope cancellableJob, List list, int i, androidx.compose.foundation.lazy.LazyListState bVar, MutableState mutableState) {
        this.pageModifier = contentPadding;
        this.pageState = pageRepository;
        this.navigator = navigator;
        this.onEvent = cancellableJob;
        this.items = list;
        this.startIndex = i;
        this.lazyListState = bVar;
        this.itemState = mutableState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object itemArg, Object composerArg, Object changedArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        int index = (Integer) indexArg;
        TeaserItem item = (TeaserItem) itemArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        item.getClass();
        String id = item.id;
        int dirty;
        // Bits 0x30 of changed hold the index comparison when the caller already knows it;
        // otherwise index is compared here, with 32 meaning changed and 16 unchanged.
        if ((changed & 0x30) == 0) {
            dirty = (((Composer) composer).changed(index) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // The item works the same way in bits 0x180 (256 changed, 128 unchanged); bit 0x200
        // selects changedInstance instead of changed.
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? ((Composer) composer).changed(item) : ((Composer) composer).changedInstance(item)) ? 256 : 128;
        }
        // Skip the group when nothing relevant changed and recomposition is not forced
        boolean notSkippable = (dirty & 0x491) != 1168;
        // Worked case: a dirty mask with 0x10, 0x80 and 0x400 set and bit 0 clear masks to 0x490,
        // which equals 1168, so notSkippable is false; a changed index (0x20 instead of 0x10)
        // breaks the equality.
        int forceFlag = dirty & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
            boolean idChanged = composerImpl.changed(id);
            // Each rememberedValue and updateRememberedValue pair uses the next slot in call
            // order, so the remembered values here must keep their order on every execution.
            Object activeValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The derived active state is recreated only when the id changed or on the first run.
            if (idChanged || activeValue == empty) {
                activeValue = StateFactory.derivedStateOf(new MutableValueProvider(this.itemState, item, (byte) 0));
                composerImpl.updateRememberedValue(activeValue);
            }
            MutableState activeState = (MutableState) activeValue;
            int itemFlags = dirty & 0x380;
            // 1 when the item slot reads 256, or when 0x200 is set and changed(item) reports a
            // difference; otherwise 0.
            int itemChanged = itemFlags != 256 && ((dirty & 0x200) == 0 || !composerImpl.changed(item)) ? 0 : 1;
            Object sourceValue = composerImpl.rememberedValue();
            Navigator navigator = this.navigator;
            // Rebuilds the play-button flow from the interactor's playbackStore and the item id;
            // navigator must be a TeaserInteractorImpl or the cast throws.
            if (itemChanged != 0 || sourceValue == empty) {
                ItemId itemId = new ItemId(id);
                TeaserInteractorImpl interactor = (TeaserInteractorImpl) navigator;
                interactor.getClass();
                PlaybackStore playbackStore = interactor.playbackStore;
                PlayingFlow playingFlow = new PlayingFlow(playbackStore, itemId);
                PlayButtonStateSourceFlow stateSource = new PlayButtonStateSourceFlow(playingFlow);
                composerImpl.updateRememberedValue(stateSource);
                sourceValue = stateSource;
            }
            MutableState buttonState = androidx.lifecycle.compose.a.a((Flow) sourceValue, DefaultButtonState.INSTANCE, composerImpl, 48);
            // Recomputed on every execution; changedInstance(trackingData) below decides whether
            // the callbacks built from it are recreated.
            UiTeaserTrackingData trackingData = UiHelpers.createPlaceholder(item, index, pageModifier, pageState);
            TeaserImage image = item.image;
            String urlTemplate = image.urlTemplate;
            String name = image.name;
            String title = item.title;
            boolean active = (Boolean) activeState.getValue();
            ButtonContext value = (ButtonContext) buttonState.getValue();
            // Non-short-circuit | makes every changed call run and record its value, even after an
            // earlier one has returned true.
            boolean clickChanged = composerImpl.changed(navigator) | (itemFlags == 256 || (dirty & 0x200) != 0 && composerImpl.changedInstance(item)) | composerImpl.changedInstance(trackingData);
            Object clickValue = composerImpl.rememberedValue();
            if (clickChanged || clickValue == empty) {
                clickValue = new ItemStateCallback(navigator, item, trackingData, (byte) 0);
                composerImpl.updateRememberedValue(clickValue);
            }
            NoArgFunction onItemClick = (NoArgFunction) clickValue;
            CoroutineScope onEvent = this.onEvent;
            boolean eventChanged = composerImpl.changedInstance(onEvent) | composerImpl.changed(activeState);
            List items = this.items;
            boolean itemsChanged = eventChanged | composerImpl.changedInstance(items);
            boolean withItem = (itemFlags == 256 || (dirty & 0x200) != 0 && composerImpl.changedInstance(item)) | itemsChanged;
            int startIndex = this.startIndex;
            boolean withIndex = withItem | composerImpl.changed(startIndex);
            androidx.compose.foundation.lazy.LazyListState lazyListState = this.lazyListState;
            boolean actionChanged = composerImpl.changed(lazyListState) | withIndex | composerImpl.changed(navigator) | composerImpl.changedInstance(trackingData);
            Object actionValue = composerImpl.rememberedValue();
            UiTeaserTrackingData actionTrackingData;
            // actionTrackingData equals trackingData on both paths; the action is rebuilt when the
            // list state, start index, items, scope, active state, navigator, item or tracking
            // data differ.
            if (!actionChanged && actionValue != empty) {
                actionTrackingData = trackingData;
            } else {
                actionValue = new WideLoopStreamClickAction(onEvent, navigator, item, actionTrackingData = trackingData, items, startIndex, lazyListState, activeState);
                composerImpl.updateRememberedValue(actionValue);
            }
            NoArgFunction onAction = (NoArgFunction) actionValue;
            TeaserTracker tracker = (TeaserTracker) composerImpl.consume(TrackingLocals.LOCAL_TRACKER);
            // Changed mask 0 leaves ColumnItem1 to compare each of its parameters itself.
            ColumnItem1Kt.ColumnItem1(urlTemplate, name, title, active, value, onItemClick, onAction, TrackingModifiers.trackTeaser(Modifier.Companion, actionTrackingData, tracker), composerImpl, 0);
        } else {
            // Skipped: the group's previous output is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
