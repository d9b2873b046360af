/*
 * A single Function1 whose behaviour is picked by the byte tag given at construction. Each case
 * casts the two captured objects and the invocation argument to the types it expects, so a tag
 * paired with mismatched captures fails with ClassCastException. The cases cover database writes
 * through DAO adapters, Compose layout placement and drawing, navigation option setup, swapping a
 * lifecycle host, recomposer shutdown and building text-selection menu items. Most cases return
 * Unit.INSTANCE; cases 0, 2, 3 and 4 can return other objects. Tags without a case, such as 6, 7
 * and 22, run the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.runtime.Recomposer$State;

import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget$BottomTabRoot$Radio$RadioTab;
import de.dradefen.audiothek.framework.database.publisher.PublisherUserPreferencesDao_Impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class SwitchedLambda implements Function1 {
    /**
     * Fixed at construction and read on every invoke; any value with no matching case, including
     * negatives and values above 28, falls to the default placement branch.
     */
    public final byte $switchingField;
    public final Object firstCapture;
    public final Object secondCapture;

    public SwitchedLambda(Object firstCapture, Object secondCapture, byte switchingField) {
        this.$switchingField = switchingField;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.$switchingField) {
            case 0: {
                // Returns Unit when the input equals the captured string; otherwise it returns the
                // delegate's result cast to CheckResult. For example, with expected "a", input "a"
                // gives Unit and input "b" calls the delegate. A null input throws at getClass().
                final String expected = (String)this.firstCapture;
                final StringDelegateFunction stringDelegateFunction = (StringDelegateFunction)this.secondCapture;
                final String value = (String)o;
                value.getClass();
                if (value.equals(expected)) {
                    return Unit.INSTANCE;
                }
                return (CheckResult)stringDelegateFunction.invoke(value);
            }
            case 1: {
                final Node node = (Node)this.firstCapture;
                final SessionStore sessionStore = ((StateHolder)this.secondCapture).sessionStore;
                final NodeHolder nodeHolder = (NodeHolder)o;
                // The constraints are zeroed before the NodeGroup check, so even non-group nodes
                // leave the holder with primary and secondary set to 0.
                nodeHolder.getClass();
                final DefaultConstraints constraints = nodeHolder.constraints;
                constraints.primary = 0;
                constraints.secondary = 0;
                if (!(node instanceof NodeGroup)) {
                    return Unit.INSTANCE;
                }
                final int kind = Node.KIND;
                final Iterator iterator = MediaComposable.createProxy(node).iterator();
                Node next;
                Node current;
                // Pop up to the graph's start node unless the node's hierarchy already contains the current parent
                do {
                    // The loop ends in one of two ways. A proxy element that equals the current
                    // node's parent ends it with no further change; if there is no current node,
                    // the match is against null. Exhausting the elements ends it through the
                    // break, which sets popUpToId and saveState.
                    if (!iterator.hasNext()) {
                        final int groupKind = NodeGroup.KIND;
                        // popUpToId takes the id of the node chosen from the session graph
                        // sequence filtered through DispatchFunction tag 0.
                        nodeHolder.popUpToId = ((Node)kotlin.sequences.a.K(kotlin.sequences.a.I(sessionStore.graph(), new DispatchFunction((byte) 0)))).idInfo.id;
                        nodeHolder.saveState = true;
                        break;
                    }
                    next = (Node)iterator.next();
                    current = sessionStore.currentNode();
                } while (!Intrinsics.areEqual(next, current != null ? current.parent : null));
                return Unit.INSTANCE;
            }
            case 2: {
                final TaggedHolder taggedHolder = (TaggedHolder)this.firstCapture;
                final ScopeOwner scopeOwner = (ScopeOwner)this.secondCapture;
                final DisposableScope scope = (DisposableScope)o;
                // Attaching the owner happens eagerly on invoke; the returned ChildRecord wraps
                // the same owner, and the scope argument is not read.
                TaggedHolder.attach(taggedHolder, scopeOwner);
                return new ChildRecord(scopeOwner, (byte) 15);
            }
            case 3: {
                final State valueState = (State)this.firstCapture;
                final ValueSource valueSource = (ValueSource)this.secondCapture;
                final DisposableScope scope = (DisposableScope)o;
                // No work happens at invoke time beyond building the DeferredRemoval from the
                // captured state and source.
                return new DeferredRemoval(valueState, valueSource, (byte) 10);
            }
            case 4: {
                final StateHolder stateHolder2 = (StateHolder)this.firstCapture;
                final LifecycleHost lifecycleHost = (LifecycleHost)this.secondCapture;
                final DisposableScope scope = (DisposableScope)o;
                stateHolder2.getClass();
                lifecycleHost.getClass();
                final SessionStore store = stateHolder2.sessionStore;
                final PlayerSession session = store.session;
                // Nothing happens when the same host is passed again; otherwise the old host's
                // lifecycle, if both exist, gets onDetach before the new host is stored and sent
                // onAttach with the same session.
                if (!lifecycleHost.equals(store.lifecycleHost)) {
                    final LifecycleHost previousHost = store.lifecycleHost;
                    if (previousHost != null) {
                        final LifecycleCallback callback = previousHost.lifecycle();
                        if (callback != null) {
                            callback.onDetach(session);
                        }
                    }
                    store.lifecycleHost = lifecycleHost;
                    lifecycleHost.lifecycle().onAttach(session);
                }
                // ActionResult tag 2 is returned whether or not the host changed.
                return new ActionResult((byte) 2);
            }
            case 5: {
                final ListHolder listHolder = (ListHolder)this.firstCapture;
                final Function1 callback = (Function1)this.secondCapture;
                final LazyContentBuilder builder = (LazyContentBuilder)o;
                builder.getClass();
                // Items are appended in a fixed order: header, the callback-wrapping item,
                // subheader, then one item per RadioItem in list order.
                LazyContentBuilder.addItem(builder, null, ComposableSingletons.headerItem, 3);
                final ContentWrapper contentWrapper = new ContentWrapper(callback, (byte) 4);
                LazyContentBuilder.addItem(builder, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1445375087, true, contentWrapper), 3);
                LazyContentBuilder.addItem(builder, null, ComposableSingletons.subheaderItem, 3);
                for (final RadioItem radioItem : (ArrayList<RadioItem>)((ListOwner)listHolder).items) {
                    final ListItemContent content = new ListItemContent(listHolder, radioItem, callback, (byte) 14);
                    LazyContentBuilder.addItem(builder, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(240732592, true, content), 3);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final PlaceableLayoutModifier placeableLayoutModifier = (PlaceableLayoutModifier)this.firstCapture;
                final MeasuredContent content = (MeasuredContent)this.secondCapture;
                final Token token = (Token)o;
                final boolean clipEnabled = placeableLayoutModifier.clipEnabled;
                final float scaleX = placeableLayoutModifier.scaleX;
                // Offsets come from scaleX and scaleY rounded to pixels by the token; the flag
                // only selects placeRelative over place, and place is given a zIndex of 0.
                if (clipEnabled) {
                    Token.placeRelative(token, content, token.roundToPx(scaleX), token.roundToPx(placeableLayoutModifier.scaleY));
                } else {
                    token.place(content, token.roundToPx(scaleX), token.roundToPx(placeableLayoutModifier.scaleY), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final BoxOwner boxOwner = (BoxOwner)this.firstCapture;
                final MeasuredContent content = (MeasuredContent)this.secondCapture;
                final Token token = (Token)o;
                // The provider returns a packed long with x in the high 32 bits and y in the low
                // 32. For example, 0x0000000A00000014 places the content at x=10, y=20.
                final long offset = ((PackedOffset)boxOwner.offsetProvider.invoke(token)).packed;
                if (boxOwner.rtlAware) {
                    Token.placeAt(token, content, (int)(offset >> 32), (int)(offset & 0xFFFFFFFFL));
                }
                else {
                    Token.placeWithLayer(token, content, (int)(offset >> 32), (int)(offset & 0xFFFFFFFFL), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ((ValueDispatcher)this.firstCapture).invoke((InputSnapshot)this.secondCapture);
                return Unit.INSTANCE;
            }
            case 11: {
                final PaintSource paintSource = (PaintSource)this.firstCapture;
                final State fraction = (State)this.secondCapture;
                final DrawTarget drawTarget = (DrawTarget)o;
                drawTarget.getClass();
                final LayoutDrawTarget layoutDrawTarget = (LayoutDrawTarget)drawTarget;
                final androidx.compose.ui.graphics.drawscope.a scope = layoutDrawTarget.scope;
                // The content is drawn first, so the bar is painted over it; a fraction of 0 or
                // less draws nothing else.
                layoutDrawTarget.drawContent();
                if (((Number)fraction.getValue()).floatValue() > 0.0f) {
                    // scope.f() packs the size as float bits, with width in the high half and
                    // height in the low half.
                    final float width = Float.intBitsToFloat((int)(scope.f() >> 32));
                    // The bar is fraction times the full width and the full height. For example,
                    // width 200 and fraction 0.25 give a bar 50 wide whose left edge is at
                    // (200-50)/2 = 75.
                    final float filledWidth = ((Number)fraction.getValue()).floatValue() * width;
                    // Horizontally centered, top-aligned
                    final long topLeft = (long)Float.floatToRawIntBits((Float.intBitsToFloat((int)(scope.f() >> 32)) - filledWidth) / 2.0f) << 32
                            | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
                    final float height = Float.intBitsToFloat((int)(scope.f() & 0xFFFFFFFFL));
                    androidx.compose.ui.graphics.drawscope.a.m(drawTarget, paintSource, topLeft,
                            (long)Float.floatToRawIntBits(filledWidth) << 32
                            | Float.floatToRawIntBits(height) & 0xFFFFFFFFL, 0.0f, null, 9, 56);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final ShapeOwner shapeOwner = (ShapeOwner)this.firstCapture;
                final MeasuredContent content = (MeasuredContent)this.secondCapture;
                final Token token = (Token)o;
                final boolean rtlAware = shapeOwner.rtlAware;
                final float offsetX = shapeOwner.offsetX;
                if (rtlAware) {
                    // The logic matches case 8, but here rtlAware chooses placeRelative and
                    // offsetX/offsetY supply the rounded pixel offsets.
                    Token.placeRelative(token, content, token.roundToPx(offsetX), token.roundToPx(shapeOwner.offsetY));
                } else {
                    token.place(content, token.roundToPx(offsetX), token.roundToPx(shapeOwner.offsetY), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final PairCallback pairCallback = (PairCallback)this.firstCapture;
                final SearchApi searchApi = (SearchApi)this.secondCapture;
                // The callback receives the pointer's position together with the current value of
                // the search state.
                pairCallback.invoke(((PointerInput)o).position, searchApi.state().current);
                return Unit.INSTANCE;
            }
            case 14: {
                final State flowSource = (MutableState)this.firstCapture;
                final ArrayList list = (ArrayList)this.secondCapture;
                final Token token = (Token)o;
                final Function1 runner = new DrawCommandRunner(list, (byte) 2);
                // inPlacement is true only while the runner replays the captured list against the
                // token, and it is reset once the runner returns.
                token.inPlacement = true;
                runner.invoke(token);
                token.inPlacement = false;
                // The state is read after placement and the value is discarded.
                flowSource.getValue();
                return Unit.INSTANCE;
            }
            case 15: {
                final ListPresenter listPresenter = (ListPresenter)this.firstCapture;
                final PlayHistoryItem playHistoryItem = (PlayHistoryItem)this.secondCapture;
                final DbConnection connection = (DbConnection)o;
                // A null connection throws here before the insert runs; cases 16, 18, 19 and 20
                // follow the same pattern for their adapters.
                connection.getClass();
                listPresenter.writer.insert(connection, playHistoryItem);
                return Unit.INSTANCE;
            }
            case 16: {
                final CategoryController categoryController = (CategoryController)this.firstCapture;
                final CategoryEntity categoryEntity = (CategoryEntity)this.secondCapture;
                final DbConnection connection = (DbConnection)o;
                connection.getClass();
                categoryController.writer.update(connection, categoryEntity);
                return Unit.INSTANCE;
            }
            case 17: {
                final PublisherUserPreferencesDao_Impl publisherUserPreferencesDao_Impl = (PublisherUserPreferencesDao_Impl)this.firstCapture;
                final ArrayList list2 = (ArrayList)this.secondCapture;
                ((DbConnection)o).getClass();
                publisherUserPreferencesDao_Impl.getClass();
                int position = 0;
                for (final Object next : list2) {
                    final int nextPosition = position + 1;
                    // The negative-position check catches int overflow of the running index; on
                    // overflow the helper throws, and the following throw null is never reached.
                    if (position < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    final String value = (String)next;
                    value.getClass();
                    // Each string runs its own PublisherQuery paired with its zero-based position.
                    // For example, ["x","y"] yields ("x",0) then ("y",1). A null element throws at
                    // getClass() first.
                    androidx.room.util.a.b(publisherUserPreferencesDao_Impl.db, false, true, new PublisherQuery(value, position));
                    position = nextPosition;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final PublisherUserPreferencesDao_Impl publisherUserPreferencesDao_Impl2 = (PublisherUserPreferencesDao_Impl)this.firstCapture;
                final PublisherUserPreferencesEntity[] array = (PublisherUserPreferencesEntity[])this.secondCapture;
                final DbConnection connection = (DbConnection)o;
                connection.getClass();
                publisherUserPreferencesDao_Impl2.writeQueue.insertAll(connection, array);
                return Unit.INSTANCE;
            }
            case 19: {
                final QueueDao queueDao = (QueueDao)this.firstCapture;
                final QueueDatabaseItem queueDatabaseItem = (QueueDatabaseItem)this.secondCapture;
                final DbConnection connection = (DbConnection)o;
                connection.getClass();
                queueDao.updateAdapter.update(connection, queueDatabaseItem);
                return Unit.INSTANCE;
            }
            case 20: {
                final QueueDao queueDao2 = (QueueDao)this.firstCapture;
                final EpisodeRecord[] array2 = (EpisodeRecord[])this.secondCapture;
                final DbConnection connection = (DbConnection)o;
                connection.getClass();
                queueDao2.insertAdapter.insertAll(connection, array2);
                return Unit.INSTANCE;
            }
            case 21: {
                final State colorState = (State)this.firstCapture;
                final State widthState = (State)this.secondCapture;
                final androidx.compose.ui.graphics.drawscope.a scope = (androidx.compose.ui.graphics.drawscope.a)o;
                // The stroke width of 2 and the indicator radius are passed through scope.l0
                // before use.
                final float strokeWidth = scope.l0(2.0f);
                final long color = ((ColorConstants)colorState.getValue()).value;
                final float radius = scope.l0(RadioDimens.INDICATOR_SIZE / 2.0f);
                final float halfStroke = strokeWidth / 2.0f;
                final StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30);
                // Subtracting half the stroke keeps the ring's outer edge at the computed radius.
                // For example, a radius of 10 and a stroke of 2 draw at 9, spanning 8 to 10.
                androidx.compose.ui.graphics.drawscope.a.m0(scope, color, radius - halfStroke, 0L, strokeStyle, 108);
                // The inner circle is drawn only when the width state compares above zero, with
                // NoBrush.INSTANCE as its style, at that width less half the stroke.
                if (DpValue.compare(((DpValue)widthState.getValue()).value, 0.0f) > 0) {
                    androidx.compose.ui.graphics.drawscope.a.m0(scope, ((ColorConstants)colorState.getValue()).value,
                            scope.l0(((DpValue)widthState.getValue()).value) - halfStroke, 0L, NoBrush.INSTANCE, 108);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final ValueSink valueSink = (ValueSink)this.firstCapture;
                final AuthStore authStore = (AuthStore)this.secondCapture;
                // The sink is completed before the optional auth store sees the same value.
                valueSink.complete(o);
                if (authStore != null) {
                    authStore.accept(o);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final androidx.compose.runtime.i recomposer = (androidx.compose.runtime.i)this.firstCapture;
                final Throwable cause = (Throwable)this.secondCapture;
                final Throwable failure = (Throwable)o;
                Throwable closeCause = null;
                // Holding recomposer.c makes the cause, e_2 and state updates one step for any
                // code that also locks it.
                synchronized (recomposer.c) {
                    // With no cause, closeCause stays null and the failure is dropped. With a
                    // cause, any non-cancellation failure is added to it as suppressed, and the
                    // cause becomes closeCause. For example, cause IOException and failure
                    // IllegalStateException give e_2 = the IOException carrying the other as
                    // suppressed.
                    if (cause != null) {
                        if (failure != null) {
                            if (!(failure instanceof CancellationException)) {
                                closeCause = failure;
                            }
                            if (closeCause != null) {
                                ErrorUtils.addSuppressed(cause, closeCause);
                            }
                        }
                        closeCause = cause;
                    }
                    recomposer.e_2 = closeCause;
                    // The state is set to ShutDown in every path, even when both throwables are
                    // null.
                    recomposer.u.setValue(Recomposer$State.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final BrushPaint brushPaint = (BrushPaint)this.firstCapture;
                final PaintSource paintSource = (PaintSource)this.secondCapture;
                final DrawTarget drawTarget = (DrawTarget)o;
                drawTarget.getClass();
                ((LayoutDrawTarget)drawTarget).drawContent();
                androidx.compose.ui.graphics.drawscope.a.m(drawTarget, brushPaint, 0L, 0L, 0.0f, null, 3, 62);
                androidx.compose.ui.graphics.drawscope.a.m(drawTarget, paintSource, 0L, 0L, 0.0f, null, 6, 62);
                return Unit.INSTANCE;
            }
            case 26: {
                final StateDelegatingMeasurer stateDelegatingMeasurer = (StateDelegatingMeasurer)this.firstCapture;
                final PaletteSpec paletteSpec = (PaletteSpec)this.secondCapture;
                final InputSnapshot snapshot = (InputSnapshot)o;
                final PendingUpdate pendingUpdate = new PendingUpdate(paletteSpec, snapshot);
                ((MutableValue)stateDelegatingMeasurer.state).setValue(pendingUpdate);
                return Unit.INSTANCE;
            }
            case 27: {
                final androidx.compose.foundation.text.selection.j selectionManager = (androidx.compose.foundation.text.selection.j)this.firstCapture;
                final Function1 callback = (Function1)this.secondCapture;
                final SelectionRange range = (SelectionRange)o;
                // The selection manager is updated with the range before the callback sees it.
                selectionManager.p(range);
                callback.invoke(range);
                return Unit.INSTANCE;
            }
            case 28: {
                final androidx.compose.foundation.text.selection.j selectionManager = (androidx.compose.foundation.text.selection.j)this.firstCapture;
                final Context context = (Context)this.secondCapture;
                final MenuBuilderScope menuScope = (MenuBuilderScope)o;
                // The menu section is bracketed by separators, with Copy added only when l()
                // returns true and Select All added only when the loop clears allSelected.
                menuScope.separator();
                final MenuItemList menuItems = menuScope.items;
                final TextContextMenuItems copy = TextContextMenuItems.Copy;
                final boolean canCopy = selectionManager.l();
                final SelectionAction copyAction = new SelectionAction(selectionManager, (byte) 6);
                final Resources resources = context.getResources();
                final MenuClickHandler copyHandler = new MenuClickHandler(copyAction, null, (byte) 0);
                if (canCopy) {
                    menuItems.add(new TextMenuItem(copy.getKey(), resources.getString(copy.getStringId_9Hzcbyc()), copy.getDrawableId_3I4p1mQ(), copyHandler));
                }
                final TextContextMenuItems selectAll = TextContextMenuItems.SelectAll;
                final SelectableRegistry registry = selectionManager.a_2;
                final ArrayList selectables = registry.sort(selectionManager.n());
                // Select All is offered unless every non-empty selectable is already fully selected
                int allSelected = 1;
                // An empty list leaves allSelected at 1, so Select All is not offered. Selectables
                // with empty text are skipped.
                if (!selectables.isEmpty()) {
                    final int size = selectables.size();
                    for (int index = 0; index < size; index++) {
                        final Selectable selectable = (Selectable)selectables.get(index);
                        final StyledText styledText = selectable.textContent();
                        if (styledText.text.length() != 0) {
                            final SelectionRange selectionRange = (SelectionRange)registry.selectionMap().get(selectable.selectableId);
                            // A missing range or a range length unequal to the text length counts
                            // as not fully selected. Math.abs handles ranges whose start is after
                            // their end. For example, text "hello" with range 0..5 is full, while
                            // 1..5 gives 4, which is not 5.
                            if (selectionRange == null || Math.abs(selectionRange.start.offset - selectionRange.end.offset) != styledText.text.length()) {
                                allSelected = 0;
                                break;
                            }
                        }
                    }
                }
                final SelectionAction selectAllAction = new SelectionAction(selectionManager, (byte) 7);
                final SelectionAction selectAllClick = new SelectionAction(selectionManager, (byte) 8);
                final Resources resources2 = context.getResources();
                // The click handler pairs two SelectionAction tags, 8 first and 7 second.
                final MenuClickHandler selectAllHandler = new MenuClickHandler(selectAllClick, selectAllAction, (byte) 0);
                if (allSelected == 0) {
                    menuItems.add(new TextMenuItem(selectAll.getKey(), resources2.getString(selectAll.getStringId_9Hzcbyc()), selectAll.getDrawableId_3I4p1mQ(), selectAllHandler));
                }
                menuScope.separator();
                return Unit.INSTANCE;
            }
            default: {
                final MeasuredContent content = (MeasuredContent)this.firstCapture;
                final LayerOwner layerOwner = (LayerOwner)this.secondCapture;
                // Any tag without its own case places the content at 0,0 using the owner's layer
                // block.
                Token.placeWithLayer((Token)o, content, 0, 0, layerOwner.layerBlock, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
