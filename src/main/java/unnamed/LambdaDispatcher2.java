/*
 * One Function1 implementation serves many unrelated callbacks: the kind byte picks one of thirty
 * branches (0 to 28 plus default), and capture holds the object that branch works on. invoke casts
 * capture and the argument to the types that branch expects, so a wrong pairing fails with
 * ClassCastException. Most branches act for their side effect and return Unit.
 */
package unnamed;

import android.os.CancellationSignal;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;
import androidx.compose.ui.platform.ComposeView;
import androidx.datastore.core.CorruptionException;

import io.piano.android.analytics.model.VisitorIDType;

import java.io.IOException;
import java.util.Iterator;
import java.util.TimeZone;

import kotlin.text.Regex;

import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.cache.DiskLruCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.Lazy;
import androidx.sqlite.SQLiteConnection;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class LambdaDispatcher2 implements Function1 {
    public final byte kind;
    public final Object capture;

    /**
     * This constructor captures only the command and sets kind 13, the branch that formats edit
     * commands.
     */
    public LambdaDispatcher2(EditCommand bridge, KeyboardActionRunner keyboardActionRunner) {
        this.kind = 13;
        this.capture = bridge;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                CanvasNode canvasNode = (CanvasNode) this.capture;
                SQLiteConnection db = (SQLiteConnection) object;
                // Runs on the given connection the text derived from the node's parts, separated
                // by " ".
                DatabaseStatements.execute(db, kotlin.collections.a.G0(canvasNode.parts, " ", null, null, null, 62));
                return Unit.INSTANCE;
            case 1:
                CancellationSignal cancellationSignal = (CancellationSignal) this.capture;
                // A null throwable means normal completion and leaves the signal untouched; any
                // failure cancels it.
                if (((Throwable) object) != null) {
                    cancellationSignal.cancel();
                }
                return Unit.INSTANCE;
            case 2:
                LazyResourceOwner resourceOwner = (LazyResourceOwner) this.capture;
                PersistentHashMap persistentHashMap = (PersistentHashMap) object;
                // The first call creates the resource and stores it on the owner, so every later
                // call returns that same instance; the map argument plays no part.
                LazyResource resource = resourceOwner.resource;
                if (resource != null) {
                    return resource;
                }
                LazyResource newResource = new LazyResource(resourceOwner.ZERO_CODE);
                resourceOwner.resource = newResource;
                return newResource;
            case 3:
                OwnerIdSource ownerIdSource = (OwnerIdSource) this.capture;
                PersistentHashMap persistentHashMap2 = (PersistentHashMap) object;
                // Looks up the host view from the composition locals before searching its
                // ancestors for the tag.
                ProvidableCompositionLocal key = ViewLocals.localView;
                persistentHashMap2.getClass();
                View view = ((ViewHost) UiComponentBase.resolveProvider(persistentHashMap2, key)).view;
                Object foundTag = null;
                // Walks up the view tree until a view carries the tag.
                while (view != null) {
                    Object tag = view.getTag(ownerIdSource.tagKey());
                    if (tag != null) {
                        foundTag = tag;
                        break;
                    }
                    // The walk stops with null once a parent is not a View, for example at the
                    // view root.
                    ViewParent parent = androidx.core.viewtree.a.a(view);
                    view = parent instanceof View ? (View) parent : null;
                }
                return foundTag;
            case 4:
                ContentSlot2 contentSlot2 = (ContentSlot2) this.capture;
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) object;
                // The packed long holds the x float bits in its high 32 bits and the y float bits
                // in its low 32 bits.
                long position = layoutCoordinates.localToRoot(0L);
                int roundedX = Assertions.roundToInt(Float.intBitsToFloat((int) (position >> 32)));
                // Both coordinates are rounded and packed back together. Masking y keeps a
                // negative value from spilling into the x half: x 10.6 and y 3.2 become (11 << 32)
                // | 3.
                PixelBounds bounds = BoundsFactory.create(Assertions.roundToInt(Float.intBitsToFloat((int) (position & 4294967295L))) & 4294967295L | (long) roundedX << 32, layoutCoordinates.getSize());
                ((MutableState) contentSlot2.bounds).setValue(bounds);
                return Unit.INSTANCE;
            case 5:
                androidx.datastore.core.f fVar = (androidx.datastore.core.f) this.capture;
                Lazy lazy = fVar.j;
                Throwable th = (Throwable) object;
                // A non-null throwable is wrapped in ThrowableResult and passed on before any
                // cleanup.
                if (th != null) {
                    fVar.h.b(new ThrowableResult(th));
                }
                // The lazy value is closed only if it was already initialized, so completion never
                // forces its creation just to close it.
                if (lazy.isInitialized()) {
                    ((androidx.datastore.core.g) lazy.getValue()).close();
                }
                return Unit.INSTANCE;
            case 6:
                io.piano.android.analytics.a aVar = (io.piano.android.analytics.a) this.capture;
                VisitorIDType visitorIDType = (VisitorIDType) object;
                // Each visitor ID type maps to one field of the captured object; any other value
                // goes to Unreachable.fail.
                switch (visitorIDType) {
                    case ADVERTISING_ID:
                        return aVar.n;
                    case CUSTOM:
                        return aVar.j;
                    case GOOGLE_ADVERTISING_ID:
                        return aVar.k;
                    case HUAWEI_OPEN_ADVERTISING_ID:
                        return aVar.l;
                    case UUID:
                        return aVar.m;
                    default:
                        Unreachable.fail();
                        return null;
                }
            case 7:
                DiskLruCache diskLruCache = (DiskLruCache) this.capture;
                IOException iOException = (IOException) object;
                Regex regex = DiskLruCache.M;
                TimeZone timeZone = _UtilJvmKt.a;
                // The exception is not inspected; any IOException only sets the cache's D flag to
                // true.
                diskLruCache.D = true;
                return Unit.INSTANCE;
            case 8:
                coil3.disk.a aVar2 = (coil3.disk.a) this.capture;
                IOException iOException2 = (IOException) object;
                // As in case 7, any IOException only sets E to true.
                aVar2.E = true;
                return Unit.INSTANCE;
            case 9:
                ComposeView composeView = (ComposeView) this.capture;
                DisplayList displayList = (DisplayList) object;
                // A null list clears the title by applying null.
                if (displayList != null) {
                    FocusUtil.applyTitle(composeView, displayList.title);
                } else {
                    FocusUtil.applyTitle(composeView, null);
                }
                return Unit.INSTANCE;
            case 10:
                Dispatcher2 dispatcher2 = (Dispatcher2) this.capture;
                AnimatedNode node = (AnimatedNode) object;
                // A detached node's subtree is skipped entirely, and its fields stay as they are.
                if (!node.ZERO_CODE.isAttached) {
                    return TraversableNode$Companion$TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                }
                AnimatedNode placementAnimationNode = node.placementAnimationNode;
                if (placementAnimationNode != null) {
                    // The placement node is visited by a fresh kind-10 visitor, and its
                    // descendants are traversed only if that visit returns ContinueTraversal.
                    LambdaDispatcher2 visitor = new LambdaDispatcher2(dispatcher2, (byte) 10);
                    if (visitor.invoke(placementAnimationNode) == TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal) {
                        QueryKt.traverseDescendants(placementAnimationNode, visitor);
                    }
                }
                // Both fields are cleared only after the nested traversal, so the recursion still
                // reads the placement node.
                node.placementAnimationNode = null;
                node.lookaheadPositioningParams = null;
                return TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal;
            case 11:
                de.dradefen.apps.ui.compound.common.dragdrop.DragDropState dragDropState = (de.dradefen.apps.ui.compound.common.dragdrop.DragDropState) this.capture;
                long j = ((OffsetMath) object).packedValue;
                androidx.compose.foundation.lazy.LazyListState bVar = dragDropState.listState;
                // Hover tracking runs only while a drag is active; otherwise the offset is
                // ignored.
                if (dragDropState.isDragging) {
                    Iterator it2 = ((ListLayoutSnapshot) bVar.h()).visibleItems.iterator();
                    Object obj;
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object next = it2.next();
                        ListItemLayout itemLayout = (ListItemLayout) next;
                        int itemStart = itemLayout.offset;
                        int itemEnd = itemLayout.size + itemStart;
                        // The pointer y (low 32 bits) plus the viewport offset gives a list
                        // coordinate. For example, y 20.0 with offset 90 gives 110, which falls
                        // inside an item at offset 100 of size 50.
                        int pointerY = (int) (Float.intBitsToFloat((int) (j & 4294967295L)) + ((ListLayoutSnapshot) bVar.h()).viewportOffset);
                        // Both ends are inclusive, so a boundary pixel can match two neighbouring
                        // items; the first in visible order wins.
                        if (itemStart <= pointerY && pointerY <= itemEnd) {
                            obj = next;
                            break;
                        }
                    }
                    ListItemLayout hoveredItem = (ListItemLayout) obj;
                    // The drag key and offset are updated only when some item is under the
                    // pointer; otherwise they keep their previous values.
                    if (hoveredItem != null) {
                        Object obj2 = hoveredItem.key;
                        ((MutableState) dragDropState.draggedItemKey).setValue(obj2);
                        int i = hoveredItem.offset;
                        ((IntStateHolder) dragDropState.draggedItemOffset).setIntValue(i);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                EventFilter eventFilter = (EventFilter) this.capture;
                UiEvent uiEvent = (UiEvent) object;
                // Only TargetedUiEvent instances go through the filter; every other event passes
                // with true.
                return Boolean.valueOf(uiEvent instanceof TargetedUiEvent ? ((Boolean) eventFilter.invoke(uiEvent)).booleanValue() : true);
            case 13:
                EditCommand currentCommand = (EditCommand) this.capture;
                EditCommand command = (EditCommand) object;
                // The captured current command gets " > " and every other command gets three
                // spaces, so a dumped list stays aligned.
                String marker = currentCommand == command ? " > " : "   ";
                String description;
                if (command instanceof CommitTextCommand) {
                    CommitTextCommand commit = (CommitTextCommand) command;
                    description = TextFormat.joinWithInts("CommitTextCommand(text.length=", commit.annotatedString.text.length(), ", newCursorPosition=", ")", commit.newCursorPosition);
                } else if (command instanceof SetComposingTextCommand) {
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    description = TextFormat.joinWithInts("SetComposingTextCommand(text.length=", composing.annotatedString.text.length(), ", newCursorPosition=", ")", composing.newCursorPosition);
                } else if (command instanceof ComposingRegionCommand) {
                    description = ((ComposingRegionCommand) command).toString();
                } else if (command instanceof DeleteSurroundingText) {
                    description = ((DeleteSurroundingText) command).toString();
                } else if (command instanceof CodePointDeleteCommand) {
                    description = ((CodePointDeleteCommand) command).toString();
                } else if (command instanceof SelectionCommand) {
                    description = ((SelectionCommand) command).toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // For an unrecognised type the name comes from the Kotlin simple class name,
                    // with a placeholder when that name is null.
                    Class commandClass = command.getClass();
                    String simpleName = ReflectionAccess.factory.kotlinClassOf(commandClass).getSimpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return marker.concat(description);
            case 14:
                QueryContext queryContext = (QueryContext) this.capture;
                ((com.google.firebase.firestore.model.a) object).getClass();
                // The document only goes through a null check by getClass; the view is built from
                // the captured query alone.
                return new DocumentView(queryContext.query);
            case 15:
                DataStoreSerializer dataStoreSerializer = (DataStoreSerializer) this.capture;
                CorruptionException corruptionException = (CorruptionException) object;
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionException);
                // Corrupt session data is logged and replaced by a fresh record made from the
                // default provider.
                return new SessionDataRecord(dataStoreSerializer.defaultProvider.create(null), null, null);
            case 16:
                ArrayVector subscribers = (ArrayVector) this.capture;
                Token token = (Token) object;
                Object[] subscriberItems = subscribers.items;
                int subscriberCount = subscribers.size;
                // The loop stops at size rather than at the array length, because the items array
                // can hold slots beyond the live count.
                for (int i = 0; i < subscriberCount; i++) {
                    ((Subscriber) subscriberItems[i]).invalidate();
                }
                return Unit.INSTANCE;
            case 17:
                TypefaceResolver typefaceResolver = (TypefaceResolver) this.capture;
                TypefaceRequest typefaceRequest = (TypefaceRequest) object;
                FontWeightSpec weight = typefaceRequest.weight;
                int style = typefaceRequest.style;
                int synthesis = typefaceRequest.synthesis;
                Object cacheKey = typefaceRequest.cacheKey;
                // The request is rebuilt with its first field set to null while keeping weight,
                // style, synthesis and cacheKey. The resolved value is then returned.
                return typefaceResolver.resolve(new TypefaceRequest(null, weight, style, synthesis, cacheKey)).getValue();
            case 18:
                ChannelSink channelSink = (ChannelSink) this.capture;
                // The gate is static and only the first compareAndSet succeeds, so Unit is offered
                // at most once across every instance; later calls do nothing.
                if (OneShotGate.triggered.compareAndSet(false, true)) {
                    channelSink.offer(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 19:
                LayerDrawer layerDrawer = (LayerDrawer) this.capture;
                androidx.compose.ui.graphics.drawscope.a aVar4 = (androidx.compose.ui.graphics.drawscope.a) object;
                CanvasHandle canvas = aVar4.p0().p();
                Function2 composeFunction2 = layerDrawer.onDraw;
                // The draw callback is optional; when it is unset, nothing is drawn.
                if (composeFunction2 != null) {
                    composeFunction2.invoke(canvas, (androidx.compose.ui.graphics.layer.GraphicsLayer) aVar4.p0().c);
                }
                return Unit.INSTANCE;
            case 20:
                PainterHolder painterHolder = (PainterHolder) this.capture;
                DrawPainter drawPainter = (DrawPainter) object;
                // The holder is updated before the optional listener is told about the new
                // painter.
                painterHolder.update(drawPainter);
                Function1 function1 = painterHolder.onUpdate;
                if (function1 != null) {
                    function1.invoke(drawPainter);
                }
                return Unit.INSTANCE;
            case 21:
                TrackingToggle trackingToggle = (TrackingToggle) this.capture;
                // Unboxing means a null argument throws NullPointerException.
                boolean enabled = (Boolean) object;
                ((de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl) trackingToggle.repository).setTrackingEnabled(enabled);
                return Unit.INSTANCE;
            case 22:
                de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlineMediaPlayerImpl inlineMediaPlayerImpl = (de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlineMediaPlayerImpl) this.capture;
                ((Scope2) object).getClass();
                // Wraps the player in a ChildRecord tagged 10; the scope only goes through a null
                // check.
                return new ChildRecord(inlineMediaPlayerImpl, (byte) 10);
            case 23:
                RequestTracker requestTracker = (RequestTracker) this.capture;
                PendingRequest pendingRequest = (PendingRequest) object;
                ConnectionHandle connection = pendingRequest.connection;
                // The connection is closed and then nulled, so a second run does not close it
                // again.
                if (connection != null) {
                    connection.closeConnection();
                    pendingRequest.connection = null;
                }
                ArrayVector pendingRequests = requestTracker.pendingRequests;
                Object[] pendingItems = pendingRequests.items;
                int pendingCount = pendingRequests.size;
                // Linear search for the first entry equal to the request; -1 means it is absent
                // and nothing is removed.
                int index = 0;
                while (true) {
                    if (index >= pendingCount) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual((RequestKey) pendingItems[index], pendingRequest)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    pendingRequests.removeAt(index);
                }
                // onEmpty runs whenever the list ends up empty, including when the request was not
                // found and the list was already empty.
                if (pendingRequests.size == 0) {
                    requestTracker.onEmpty.invoke();
                }
                return Unit.INSTANCE;
            case 24:
                StateSlot stateSlot = (StateSlot) this.capture;
                return stateSlot.valueAt((Integer) object);
            case 25:
                androidx.compose.foundation.lazy.grid.b bVar2 = (androidx.compose.foundation.lazy.grid.b) this.capture;
                // The incoming delta is negated here, and the result is negated again on return,
                // so the caller gets back the amount consumed in its own sign.
                float floatValue = -((Float) object).floatValue();
                // When the delta is negative and c() is false, or positive and b() is false,
                // nothing is consumed.
                if (floatValue < 0.0f && !bVar2.c() || floatValue > 0.0f && !bVar2.b()) {
                    floatValue = 0.0f;
                } else {
                    // Any pending scroll must already be within plus or minus 0.5 when a drag
                    // starts; otherwise this throws.
                    if (!(Math.abs(bVar2.g) <= 0.5f)) {
                        Preconditions.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    bVar2.g += floatValue;
                    // Whole pixels are applied only once the pending amount exceeds half a pixel.
                    // For example, a pending 0.2 plus 0.4 gives 0.6, which rounds to a delta of 1.
                    if (Math.abs(bVar2.g) > 0.5f) {
                        float f2 = bVar2.g;
                        int delta = Assertions.roundToInt(f2);
                        // The delta is applied first to the current snapshot and then to any
                        // previous one. If either attempt returns null, the fallback path below is
                        // used.
                        MeasureSnapshot snapshot = ((MeasureSnapshot) ((MutableState) bVar2.e).getValue()).withScrollDelta(delta, !bVar2.b_2);
                        if (snapshot != null) {
                            MeasureSnapshot previous = bVar2.c;
                            if (previous != null) {
                                MeasureSnapshot shifted = previous.withScrollDelta(delta, true);
                                if (shifted != null) {
                                    bVar2.c = shifted;
                                } else {
                                    snapshot = null;
                                }
                            }
                        }
                        if (snapshot != null) {
                            bVar2.f(snapshot, bVar2.b_2, true);
                            bVar2.r.setValue(Unit.INSTANCE);
                            bVar2.h(f2 - bVar2.g, snapshot);
                        } else {
                            // The fallback asks the lookahead delegate to relayout and applies the
                            // scroll against g().
                            androidx.compose.ui.node.d lookaheadDelegate = bVar2.j;
                            if (lookaheadDelegate != null) {
                                lookaheadDelegate.l();
                            }
                            bVar2.h(f2 - bVar2.g, bVar2.g());
                        }
                    }
                    // A remainder still over half a pixel is removed from the consumed amount, and
                    // the pending value is reset to zero.
                    if (!(Math.abs(bVar2.g) <= 0.5f)) {
                        floatValue -= bVar2.g;
                        bVar2.g = 0.0f;
                    }
                }
                return Float.valueOf(-floatValue);
            case 26:
                WindowListener windowListener = (WindowListener) this.capture;
                Scope2 scope = (Scope2) object;
                // Wraps the window listener in a ChildRecord tagged 11; the scope is not read.
                return new ChildRecord(windowListener, (byte) 11);
            case 27:
                LayoutListener layoutListener = (LayoutListener) this.capture;
                Scope2 scope2 = (Scope2) object;
                // Wraps the layout listener in a ChildRecord tagged 13.
                return new ChildRecord(layoutListener, (byte) 13);
            case 28:
                KeyedItemOwner keyedItemOwner = (KeyedItemOwner) this.capture;
                ItemKeySource keySource = (ItemKeySource) keyedItemOwner.itemProvider.invoke();
                int itemCount = keySource.getItemCount();
                // Linear scan over the current provider's keys. The first equal key gives its
                // index, and -1 means the key is absent.
                for (int i6 = 0; i6 < itemCount; i6++) {
                    if (keySource.getKey(i6).equals(object)) {
                        return Integer.valueOf(i6);
                    }
                }
                return -1;
            default:
                // Measures the item at the given index, using the constraints stored on the
                // measurable.
                LazyItemMeasurable lazyItemMeasurable = (LazyItemMeasurable) this.capture;
                return lazyItemMeasurable.measure((Integer) object, lazyItemMeasurable.constraints);
        }
    }

    /**
     * The general constructor: kind selects the branch in invoke, and obj must match the type that
     * branch casts capture to.
     */
    public LambdaDispatcher2(Object obj, byte b) {
        this.kind = b;
        this.capture = obj;
    }
}
