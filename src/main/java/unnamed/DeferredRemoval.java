/*
 * Undoes one earlier registration, picked by the byte tag given to the constructor. Each kind
 * casts the two stored objects to the pair it expects, then removes a listener, disposes a handle,
 * clears a state or lowers a counter. The types are not checked when the object is built, so a
 * mismatched pair only fails with a ClassCastException when run executes. Kinds 15, 16 and the
 * default branch do more than one step: a versioned search and removal, request delivery, and
 * reference-counted teardown.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.compose.layouts.components.LayoutComponentsController;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableFloatState;

public final class DeferredRemoval implements Action0 {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in run. Values 0 through 20 each have a case, and any other value falls
     * to the default insets branch.
     */
    public final byte kind;

    /**
     * The first argument is the owner the removal acts on. The second is the registered item,
     * except in the default branch, where it is the View to detach from.
     */
    public DeferredRemoval(Object obj, Object obj2, byte i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            case 0: {
                WindowHolder windowHolder = (WindowHolder) obj2;
                // A null holder means nothing was registered, so the removal is skipped.
                if (windowHolder != null) {
                    windowHolder.listeners.remove((WindowCallback) obj);
                }
                return;
            }
            case 1: {
                MessageChannel channel = (MessageChannel) obj2;
                MessageListener listener = (MessageListener) obj;
                // One of primary or secondary on the channel is expected to be set, and the handle
                // matching the set one is disposed. If neither is set, the call ends in the
                // unreachable failure.
                if (channel.primary != null) {
                    listener.primaryHandle.dispose();
                } else if (channel.secondary != null) {
                    listener.secondaryHandle.dispose();
                } else {
                    Failures.unreachable("Unreachable");
                }
                return;
            }
            case 2: {
                Presenter presenter = (Presenter) obj2;
                PresenterCallback callback = (PresenterCallback) obj;
                presenter.callbacks.remove(callback);
                return;
            }
            case 3: {
                AccessibilityManager accessibilityManager = (AccessibilityManager) obj2;
                // A null manager means no listener was added, so there is nothing to remove.
                if (accessibilityManager != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener((TouchExplorationListener) obj);
                }
                return;
            }
            case 4:
                ((ModelNode) obj2).observers.remove((NodeObserver) obj);
                return;
            case 5: {
                androidx.compose.animation.core.e animation = (androidx.compose.animation.core.e) obj2;
                FrameListener frame = (FrameListener) obj;
                animation.a.j(frame);
                return;
            }
            case 6:
                ((StateSource) obj2).subscribers.remove(obj);
                return;
            case 7:
                ((LifecycleOwner) obj2).getLifecycle().removeObserver((LifecycleListener) obj);
                return;
            case 8:
                ((ValueWrapper) obj2).removeListener((ValueListener) obj);
                return;
            case 9: {
                LifecycleObserverHolder holder = (LifecycleObserverHolder) obj2;
                DestinationListener listener = (DestinationListener) obj;
                DestinationController controller = holder.controller;
                controller.listeners.remove(listener);
                return;
            }
            case 10:
                // Nothing is removed from a list here. Each node in the state's current value is
                // reported to the source's state through onRemoved, in list order.
                for (ModelNode modelNode : (List<ModelNode>) ((State) obj2).getValue()) {
                    ((ValueSource) obj).getState().onRemoved(modelNode);
                }
                return;
            case 11:
                ((LifecycleOwner) obj2).getLifecycle().removeObserver((LifecycleListener) obj);
                return;
            case 12: {
                PlayerModel playerModel = (PlayerModel) obj2;
                AbstractArdPlayer player;
                LayoutController layoutController;
                // The player's controller is cleared only if it is still the same instance that
                // was captured. A controller installed later by someone else is left in place, and
                // a null model or player compares as a null controller.
                if (playerModel != null && (player = ((PlayerViewModelBase) playerModel).player) != null) {
                    layoutController = player.getLayoutController();
                } else {
                    layoutController = null;
                }
                if (layoutController == (LayoutComponentsController) obj) {
                    ((PlayerViewModelBase) playerModel).player.setLayoutController(null);
                }
                return;
            }
            case 13: {
                SemanticsNode semanticsNode = (SemanticsNode) obj2;
                // Both the node and the container may be null, and the node is removed only when
                // both are present.
                if (semanticsNode != null) {
                    NodeContainer container = (NodeContainer) obj;
                    if (container != null) {
                        container.removeNode(semanticsNode);
                    }
                }
                return;
            }
            case 14: {
                SelectionHolder holder = (SelectionHolder) obj2;
                // Clears only if this registrar is still current. The backing state is also reset
                // to null, so readers of the state see no registrar.
                if (holder.registrar == (androidx.compose.foundation.text.selection.j) obj) {
                    holder.registrar = null;
                    ((MutableState) holder.state).setValue(null);
                }
                return;
            }
            case 15: {
                ObserverStack stack = (ObserverStack) obj2;
                SnapshotStateList snapshotStateList = stack.entries;
                int size = snapshotStateList.size();
                int index = size - 1;
                // The list version is recorded before the walk. If any step sees a different
                // version, the run reports concurrent modification and returns without removing
                // anything.
                int currentVersion = ComposeHelpers2.getCurrentVersion(snapshotStateList);
                int found;
                // search from the top for the entry of this observer
                while (true) {
                    if (index < 0) {
                        found = -1;
                        break;
                    }
                    if (ComposeHelpers2.getCurrentVersion(snapshotStateList) != currentVersion) {
                        Failures.concurrentModification();
                        return;
                    }
                    ComposeHelpers2.checkIndexInBounds(index, snapshotStateList.size());
                    Object entry = snapshotStateList.get(index);
                    // The index is decremented before the comparison, so a match sits at index +
                    // 1. For example, with size 3 and a match at the top, index goes from 2 to 1
                    // and found is 2.
                    index--;
                    if (((ObserverEntry) entry).observer == obj) {
                        found = index + 1;
                        break;
                    }
                }
                if (found != -1) {
                    // This is computed before removal. Only removing the top entry runs the
                    // pending action from the host's cache, and removing a lower entry leaves it
                    // untouched.
                    boolean wasLast = found == snapshotStateList.size() - 1;
                    snapshotStateList.remove(found);
                    if (wasLast) {
                        PendingAction pending = (PendingAction) ((MutableState) stack.host.lambdaCache).getValue();
                        if (pending != null) {
                            ((PendingActionImpl) pending).execute();
                        }
                    }
                }
                return;
            }
            case 16: {
                MutableBooleanState mutableBooleanState = (MutableBooleanState) obj2;
                // A stored request is wrapped in an event and handed to the handler if one is
                // present. The state is then cleared either way, so without a handler the request
                // is dropped.
                PendingRequest request = (PendingRequest) mutableBooleanState.getValue();
                if (request != null) {
                    RequestEvent event = new RequestEvent(request);
                    RequestHandler handler = (RequestHandler) obj;
                    if (handler != null) {
                        ((RequestHandlerImpl) handler).handle(event);
                    }
                    mutableBooleanState.setValue(null);
                }
                return;
            }
            case 17:
                ((androidx.compose.foundation.text.j) obj2).c.remove((Function1) obj);
                return;
            case 18:
                ((DragTracker) obj2).listeners.remove((DragListener) obj);
                return;
            case 19: {
                DragTracker tracker = (DragTracker) obj2;
                DragEvent event = (DragEvent) obj;
                // The drag info is read from the event's state at run time. Null means no item is
                // active and nothing is removed.
                DragInfo info = (DragInfo) ((MutableState) event.state).getValue();
                if (info != null) {
                    DragItem item = info.item;
                    tracker.activeItems.remove(item);
                }
                return;
            }
            case 20:
                ((DragTracker) obj2).activeItems.remove((DragItem) obj);
                return;
            default: {
                InsetsHolder holder = (InsetsHolder) obj2;
                View view = (View) obj;
                // The counter is a reference count. Teardown runs only when it reaches zero: with
                // two registrations, the first run leaves 1 and does nothing, and the second
                // detaches the insets listener, animation callback and attach listener.
                int count = holder.accessCount - 1;
                holder.accessCount = count;
                if (count == 0) {
                    WeakHashMap weakHashMap = FocusUtil.weakViews;
                    WindowInsetsCompatHelper.setInsetsListener(view, null);
                    InsetsAnimationHelper.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.attachListener);
                }
                return;
            }
        }
    }
}
