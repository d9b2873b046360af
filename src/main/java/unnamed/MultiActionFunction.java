/*
 * Packs many unrelated one-argument callbacks into one Function1: invoke switches on the kind byte
 * and casts the owner and argument fixed at construction, plus its input, to the types that case
 * expects. Cases insert or update database rows, draw Compose content with brushes, update state,
 * send display-list input events, and register callbacks or listeners. The registering cases
 * return a DeferredRemoval built from the same owner and registered object with a tag byte of
 * their own, while most other cases return Unit.
 */
package unnamed;

import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.window.PopupLayout;


import de.dradefen.audiothek.dialog.DecisionModalOutcome;
import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao_Impl;
import de.dradefen.audiothek.myard.playlists.PlaylistsViewModel;
import de.dradefen.audiothek.ui.auto.downloads.DownloadsComposables;
import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.time.Instant;

import okhttp3.internal.cache.DiskLruCache;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

// Bundles several one-argument lambda bodies; kind selects which body runs. The licences list's items that R8 had
// merged in here are LicensesListItems, the download settings' list (the default kind, 29) DownloadSettingsListContent.
public final class MultiActionFunction implements Function1 {

    /**
     * Selects the branch in invoke: 0 through 28 each have their own case (the default downloads list builder is
     * DownloadSettingsListContent).
     */
    public final byte kind;
    public final Object argument;

    /**
     * The first captured value, in most cases the object acted on; it is typed only by the case
     * that reads it.
     */
    public final Object owner;

    /**
     * Nothing is checked here; a wrong owner or argument type for the kind surfaces only as a
     * ClassCastException when invoke runs.
     */
    public MultiActionFunction(Object owner, Object argument, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }



    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        switch(kind) {
            case 0: {
                ArdMarker marker = (ArdMarker)this.owner;
                Callback callback = (Callback)this.argument;
                Throwable cause = (Throwable)input;
                ((EventChannel)marker).trySend(callback);
                return Unit.INSTANCE;
            }
            // Creates a playlist named by the input. It reads the ItemSetting value from the view
            // model's item source and builds a UserPlaylist with a random UUID and the current
            // platform time. It inserts the playlist with that value and only then dismisses the
            // navigator, so an exception from insert leaves the navigator open.
            case 1: {
                PlaylistsViewModel viewModel = (PlaylistsViewModel)this.owner;
                AmsWebNavigator navigator = (AmsWebNavigator)this.argument;
                String playlistName = (String)input;
                playlistName.getClass();
                ItemSource itemSource = viewModel.itemSource;
                Map parameters = kotlin.collections.b.X();
                String settingValue = ((ItemSetting)ComposerSetters.resolve(itemSource, ReflectionFactoryHolder.factory.getOrCreateKotlinClass(ItemSetting.class), parameters)).value;
                settingValue.getClass();
                SharedRepository repository = viewModel.sharedRepository;
                repository.getClass();
                String playlistId = UUID.randomUUID().toString();
                playlistId.getClass();
                Instant createdAt = PlatformSpecificProvider.PLATFORM_IMPL.now();
                UserPlaylist playlist = new UserPlaylist(playlistId, playlistName, createdAt);
                PlaylistDataWrapper playlistData = repository.playlistData;
                playlistData.getClass();
                playlistData.dao.insert(playlist, settingValue);
                navigator.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                Host host = (Host)this.owner;
                androidx.compose.ui.platform.b platformView = (androidx.compose.ui.platform.b)this.argument;
                CoroutineScope job = (CoroutineScope)input;
                // The coroutine scope input is not used; the result is an ItemFlow pairing the
                // host with a SwitchTask (tag 1) over the platform view.
                SwitchTask task = new SwitchTask(platformView, ((byte)1));
                return new ItemFlow(host, task);
            }
            case 3: {
                PopupLayout popupLayout = (PopupLayout)this.owner;
                PositionProvider positionProvider = (PositionProvider)this.argument;
                Scope2 scope = (Scope2)input;
                // The position provider is set before p() is called; the returned ActionResult
                // uses tag 0.
                popupLayout.setPositionProvider(positionProvider);
                popupLayout.p();
                return new ActionResult(((byte)0));
            }
            case 4: {
                androidx.compose.ui.node.d layoutNode = (androidx.compose.ui.node.d)this.owner;
                Modifier coreModifier = (Modifier)this.argument;
                Modifier modifier = (Modifier)input;
                TypedInvoker typedInvoker = AndroidViewHolder.T;
                // then() places the input's modifier elements ahead of the captured core modifier,
                // and the combined chain is handed to the layout node's h0.
                layoutNode.h0(modifier.then(coreModifier));
                return Unit.INSTANCE;
            }
            case 5: {
                DelegatingMeasurePolicy policy = (DelegatingMeasurePolicy)this.owner;
                TextFieldValue previousValue = (TextFieldValue)this.argument;
                TextFieldValue currentValue = (TextFieldValue)input;
                currentValue.getClass();
                // Pairs the previous and new text values and stores that pair in the policy's
                // delegate state, replacing what it held.
                Handle2 handle = new Handle2(previousValue, currentValue);
                ((MutableState)policy.delegate).setValue(handle);
                return Unit.INSTANCE;
            }
            case 6: {
                CallbackRegistry registry = (CallbackRegistry)this.owner;
                RegisteredCallback callback = (RegisteredCallback)this.argument;
                ((Scope2)input).getClass();
                // A null registry skips registration but still yields a DeferredRemoval (tag 0)
                // that holds null and the callback.
                if(registry != null) {
                    registry.callbacks.add(callback);
                }

                return new DeferredRemoval(registry, callback, ((byte)0));
            }
            case 7: {
                AudioDaoImpl dao = (AudioDaoImpl)this.owner;
                AudioEntity[] entities = (AudioEntity[])this.argument;
                Continuation2 connection = (Continuation2)input;
                connection.getClass();
                // Inserts every captured entity through the DAO's insert adapter on the given
                // connection.
                dao.insertAdapter.insertAll(connection, entities);
                return Unit.INSTANCE;
            }
            case 8: {
                ExtendedList items = (ExtendedList)this.owner;
                Function1 onItemClick = (Function1)this.argument;
                LazyContentBuilder builder = (LazyContentBuilder)input;
                builder.getClass();
                // The two fixed items are added first, so the list's entries follow them. One item
                // per list element is then added, using key, content-type and content lambdas over
                // the same list, with the content also capturing onItemClick.
                LazyContentBuilder.addItem$default(builder, null, DownloadsComposables.firstItem, 3);
                LazyContentBuilder.addItem$default(builder, null, DownloadsComposables.secondItem, 3);
                ActionDispatcher2 dispatcher = new ActionDispatcher2(((byte)21));
                // The size is read once, when the builder runs, so later changes to the list do
                // not change how many items this call adds.
                int size = ((BaseList)items).size();
                ItemKeyLambda itemKey = new ItemKeyLambda(dispatcher, items, ((byte)7));
                QueryFilterFunction contentType = new QueryFilterFunction(items, ((byte)3));
                TabContentLambda content = new TabContentLambda(items, onItemClick, ((byte)0));
                builder.addItemAt(size, itemKey, contentType, new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, content));
                return Unit.INSTANCE;
            }
            case 9: {
                AnimationNode node = (AnimationNode)this.owner;
                PendingRequest request = (PendingRequest)this.argument;
                CompletionEvent event = (CompletionEvent)input;
                Unit unit = Unit.INSTANCE;
                DrawCacheEntry cacheEntry = node.cacheEntry;
                // Releases and clears the draw cache entry, then resumes and clears any pending
                // continuation with Unit; because both are cleared, a second invocation finds null
                // and repeats neither step.
                if(cacheEntry != null) {
                    cacheEntry.release();
                }

                node.cacheEntry = null;
                kotlinx.coroutines.d continuation = request.continuation;
                if(continuation != null) {
                    continuation.N(unit);
                }

                request.continuation = null;
                return unit;
            }
            case 10: {
                DispatchTarget target = (DispatchTarget)this.owner;
                HandlerEntry entry = (HandlerEntry)this.argument;
                Scope2 scope = (Scope2)input;
                // With a holder, the entry's handler is enqueued directly. Otherwise the
                // fallback's current holder receives a HandlerWrapper, which is also recorded in
                // the entry's queue. If both holder and fallback are null, CoroutineErrors.fail is
                // called, and if it returns, invoke returns null instead of a DeferredRemoval (tag
                // 1).
                TaggedHolder holder = target.holder;
                if(holder != null) {
                    TaggedHolder.enqueueHandler(holder, entry.handler);
                }
                else {
                    FallbackOwner fallback = target.fallback;
                    if(fallback == null) {
                        CoroutineErrors.fail("Unreachable");
                        return null;
                    }

                    HandlerQueue queue = entry.queue;
                    queue.getClass();
                    QueuedHandler queuedHandler = new QueuedHandler(null, queue);
                    HandlerWrapper wrapper = new HandlerWrapper(queue, queuedHandler);
                    // The wrapper is added to the queue's list before it is enqueued, so the queue
                    // already records it by the time the holder sees it.
                    queue.wrappers.add(wrapper);
                    TaggedHolder.enqueueHandler(fallback.current().holder, wrapper);
                }

                return new DeferredRemoval(target, entry, ((byte)1));
            }
            case 11: {
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable)this.owner;
                SpinnerState spinner = (SpinnerState)this.argument;
                ((LayerScope)input).getClass();
                // Example: with spinner progress 0.25 and an animation value of 1, the rotation is
                // 0.25·360·1 = 90 degrees; at an animation value of 0.5 it is 45.
                float fraction = ((Number)animatable.d()).floatValue();
                spinner.getClass();
                float offset = 0f * fraction;
                MutableLayerScope layer = (MutableLayerScope)input;
                layer.setTranslationX(offset);
                layer.setRotationZ(spinner.progress.getValue() * 360f * fraction);
                layer.setTranslationY(offset);
                layer.setTransformOrigin(LayerDefaults.CENTER);
                return Unit.INSTANCE;
            }
            case 12: {
                ItemRegistry registry = (ItemRegistry)this.owner;
                RegistryItem item = (RegistryItem)this.argument;
                ((Scope2)input).getClass();
                item.getClass();
                SnapshotStateList items = registry.items;
                // The contains check stops repeated invocations from adding the same item twice;
                // the DeferredRemoval uses tag 2.
                if(!items.contains(item)) {
                    items.add(item);
                }

                return new DeferredRemoval(registry, item, ((byte)2));
            }
            case 13: {
                DrawScope drawTarget = (DrawScope)this.owner;
                BlockGraphicsLayerModifier modifier = (BlockGraphicsLayerModifier)this.argument;
                // Places the input at offset (0, 0) relative to drawTarget, using the modifier's
                // layer block.
                DrawStyle.placeWithLayer(((DrawStyle)input), drawTarget, 0, 0, modifier.layerBlock, 4);
                return Unit.INSTANCE;
            }
            case 14: {
                TintSpec tint = (TintSpec)this.owner;
                FillBrush brush = (FillBrush)this.argument;
                androidx.compose.ui.graphics.drawscope.a drawScope = (androidx.compose.ui.graphics.drawscope.a)input;
                drawScope.getClass();
                // The call with the tint's color and blend mode runs before the brush call, so the
                // brush draws over it.
                androidx.compose.ui.graphics.drawscope.a.d0(drawScope, tint.color, 0L, 0L, 0f, null, null, tint.blendMode, 62);
                androidx.compose.ui.graphics.drawscope.a.m(drawScope, brush, 0L, 0L, 0f, null, 6, 62);
                return Unit.INSTANCE;
            }
            case 15: {
                ShapePath path = (ShapePath)this.owner;
                FillBrush brush = (FillBrush)this.argument;
                CanvasDrawScope drawScope = (CanvasDrawScope)((DrawContext)input);
                // The path call follows drawContent, so the path drawn with the brush appears
                // above the content.
                drawScope.drawContent();
                androidx.compose.ui.graphics.drawscope.a.w0(drawScope, path, brush, 0f, null, 60);
                return Unit.INSTANCE;
            }
            case 16: {
                PathHolder pathHolder = (PathHolder)this.owner;
                FillBrush brush = (FillBrush)this.argument;
                CanvasDrawScope drawScope = (CanvasDrawScope)((DrawContext)input);
                drawScope.drawContent();
                // Same order as the case above, but the path is read from the holder each time
                // invoke runs rather than captured.
                androidx.compose.ui.graphics.drawscope.a.w0(drawScope, pathHolder.path, brush, 0f, null, 60);
                return Unit.INSTANCE;
            }
            case 17: {
                LivestreamRepository repository = (LivestreamRepository)this.owner;
                Subscriber subscriber = (Subscriber)this.argument;
                Throwable cause = (Throwable)input;
                ((SubscriberSet)repository.subscribers).remove(subscriber);
                return Unit.INSTANCE;
            }
            case 18: {
                Integer value = (Integer)this.owner;
                String key = (String)this.argument;
                KeyValueWriter writer = (KeyValueWriter)input;
                writer.getClass();
                // Here owner carries the Integer value and argument the key, unlike most cases,
                // where owner is the object acted on.
                writer.put(key, value);
                return Unit.INSTANCE;
            }
            case 20: {
                AmsWebNavigator navigator = (AmsWebNavigator)this.owner;
                MutableBooleanState outcomeState = (MutableBooleanState)this.argument;
                DecisionModalOutcome outcome = (DecisionModalOutcome)input;
                outcome.getClass();
                // Stores the chosen outcome before dismissing the navigator; a null outcome throws
                // before either step happens.
                outcomeState.setValue(outcome);
                navigator.dismiss();
                return Unit.INSTANCE;
            }
            case 21: {
                DisplayNodeCheckbox checkbox = (DisplayNodeCheckbox)this.owner;
                MutableBooleanState checkedState = (MutableBooleanState)this.argument;
                Boolean checked = (Boolean)input;
                boolean isChecked = checked.booleanValue();
                // The state is updated first, and then a VALUE_CHANGE event carries the boolean as
                // "true" or "false".
                checkedState.setValue(checked);
                InputEventReporter.sendInputEvent$default(checkbox, DisplayListInputEventType.VALUE_CHANGE, String.valueOf(isChecked), 4);
                return Unit.INSTANCE;
            }
            case 22: {
                InputEventReporter sliderNode = (ImageNode2)this.owner;
                Animatable2 sliderValue = (Animatable2)this.argument;
                float value = ((Float)input).floatValue();
                sliderValue.setFloatValue(value);
                // The float is widened to double before String.valueOf, so 0.5f reports "0.5" but
                // 0.1f reports "0.10000000149011612".
                sliderNode.dispatchInputEvent(DisplayListInputEventType.VALUE_CHANGE, String.valueOf(((double)value)), Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 23: {
                AccessibilityManager accessibilityManager = (AccessibilityManager)this.owner;
                MutableBooleanState touchExplorationState = (MutableBooleanState)this.argument;
                ((Scope2)input).getClass();
                TouchExplorationListener listener = new TouchExplorationListener(touchExplorationState, ((byte)0));
                if(accessibilityManager != null) {
                    // The state is seeded with the current touch-exploration setting before the
                    // listener is added, so it holds the right value even if no change ever fires.
                    // With a null manager the listener is still created, and the DeferredRemoval
                    // (tag 3) is returned with null.
                    touchExplorationState.setValue(Boolean.valueOf(accessibilityManager.isTouchExplorationEnabled()));
                    accessibilityManager.addTouchExplorationStateChangeListener(listener);
                }

                return new DeferredRemoval(accessibilityManager, listener, ((byte)3));
            }
            case 24: {
                HighlightState highlight = (HighlightState)this.owner;
                FillBrush brush = (FillBrush)this.argument;
                CanvasDrawScope drawScope = (CanvasDrawScope)((DrawContext)input);
                drawScope.drawContent();
                // The brush call runs after the content, and only while the focused or hovered
                // state holds true.
                if((((Boolean)((MutableState)highlight.focused).getValue())).booleanValue() || (((Boolean)((MutableState)highlight.hovered).getValue())).booleanValue()) {
                    androidx.compose.ui.graphics.drawscope.a.m(drawScope, brush, 0L, 0L, 0f, null, 0, 126);
                }

                return Unit.INSTANCE;
            }
            case 25: {
                RecordDaoImpl dao = (RecordDaoImpl)this.owner;
                RecordEntity entity = (RecordEntity)this.argument;
                Continuation2 connection = (Continuation2)input;
                connection.getClass();
                // Passes the entity to the DAO's update adapter on the given connection.
                dao.updateAdapter.handle(connection, entity);
                return Unit.INSTANCE;
            }
            case 27: {
                DeviceSpecificGroupingDao_Impl dao = (DeviceSpecificGroupingDao_Impl)this.owner;
                DeviceGroupingEntity entity = (DeviceGroupingEntity)this.argument;
                Continuation2 connection = (Continuation2)input;
                connection.getClass();
                // Passes the entity to the insert of the DAO's flowFactory on the given
                // connection.
                dao.flowFactory.insert(connection, entity);
                return Unit.INSTANCE;
            }
            case 28: {
                DiskLruCache cache = (DiskLruCache)this.owner;
                DiskLruCache.Editor editor = (DiskLruCache.Editor)this.argument;
                ((IOException)input).getClass();
                synchronized(cache) {
                    // Holds the cache's monitor while calling the editor's c(); the IOException
                    // input is only null-checked.
                    editor.c();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
